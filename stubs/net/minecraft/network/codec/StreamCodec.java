// Stand-in for Minecraft 1.21.1: a packet codec.
package net.minecraft.network.codec;

public record StreamCodec<B, V>(StreamEncoder<B, V> encoder, StreamDecoder<B, V> decoder) {
    public interface StreamEncoder<O, T> {
        void encode(O buffer, T value);
    }

    public interface StreamDecoder<I, T> {
        T decode(I buffer);
    }

    public static <B, V> StreamCodec<B, V> of(StreamEncoder<B, V> encoder, StreamDecoder<B, V> decoder) {
        return new StreamCodec<>(encoder, decoder);
    }
}

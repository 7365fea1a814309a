// Stand-in for Minecraft 1.21.1: a packet buffer.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.UUID;

public class RegistryFriendlyByteBuf {
    /**
     * Fixed at 65536 bytes here; Netty's buffer grows as it is written.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);

    public RegistryFriendlyByteBuf writeUUID(UUID uuid) {
        buffer.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID readUUID() { return new UUID(buffer.getLong(), buffer.getLong()); }

    /** Turns the written bytes around for reading, as they arrive at the other side. */
    public RegistryFriendlyByteBuf flip() {
        buffer.flip();
        return this;
    }
}

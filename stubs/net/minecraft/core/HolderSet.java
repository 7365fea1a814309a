// Stand-in for Minecraft 1.21.1: a list of registry references.
package net.minecraft.core;

import java.util.*;

public record HolderSet<T>(List<Holder<T>> holders) implements Iterable<Holder<T>> {
    public static <T> HolderSet<T> direct(List<Holder<T>> holders) { return new HolderSet<>(holders); }
    public boolean contains(Holder<T> holder) { return holders.contains(holder); }
    @Override public Iterator<Holder<T>> iterator() { return holders.iterator(); }
}

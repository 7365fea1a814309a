// Stand-in for Minecraft 1.21.1: a block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() { return name; }
    public List<T> getPossibleValues() { return values; }
    /**
     * Minecraft names enum values by their serialized name, not by the lowercased constant name.
     */
    public String getName(T value) { return value instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : value.toString(); }
    public Optional<T> getValue(String text) { return values.stream().filter(value -> getName(value).equals(text)).findFirst(); }
}

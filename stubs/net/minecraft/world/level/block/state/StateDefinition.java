// Stand-in for Minecraft 1.21.1: the properties a block's states carry.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
    private StateDefinition() {
    }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
        }

        public Builder<O, S> add(Property<?>... added) {
            // Repeated properties are kept in this stub; Minecraft's builder throws on a property
            // name it already has.
            properties.addAll(List.of(added));
            return this;
        }

        /** The first possible value of each property. */
        public BlockState any(Block block) {
            Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
            properties.forEach(property -> values.put(property, property.getPossibleValues().get(0)));
            return new BlockState(block, values);
        }
    }
}

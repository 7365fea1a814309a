// Stand-in for Minecraft 1.21.1: a feature and its config; trees placed plainly.
package net.minecraft.world.level.levelgen.feature;

import java.util.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public record ConfiguredFeature<FC, F>(String type, JsonObject config) {
    /**
     * Minecraft hands placement to the feature itself and returns whether anything was placed;
     * this stub reads only tree configs: a straight trunk of base_height blocks, a square of
     * foliage over the top three layers, and decorators filling air next to leaves. Random
     * heights, foliage shapes and all other config fields are ignored.
     */
    public void place(ServerLevel level, RandomSource random, BlockPos origin) {
        if (!"minecraft:tree".equals(type)) {
            throw new UnsupportedOperationException("Only trees are placed here, not " + type);
        }
        int height = config.getAsJsonObject("trunk_placer").get("base_height").getAsInt();
        BlockState trunk = state(config.getAsJsonObject("trunk_provider"));
        for (int y = 0; y < height; y++) {
            level.setBlock(origin.offset(0, y, 0), trunk, 3);
        }
        int radius = config.getAsJsonObject("foliage_placer").get("radius").getAsInt();
        BlockState foliage = state(config.getAsJsonObject("foliage_provider"));
        List<BlockPos> leaves = new ArrayList<>();
        for (int y = height - 2; y <= height; y++) {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos pos = origin.offset(x, y, z);
                    if (level.getBlockState(pos).isAir()) {
                        level.setBlock(pos, foliage, 3);
                        leaves.add(pos);
                    }
                }
            }
        }
        for (JsonElement element : config.getAsJsonArray("decorators")) {
            JsonObject decorator = element.getAsJsonObject();
            float probability = decorator.get("probability").getAsFloat();
            BlockState attached = state(decorator.getAsJsonObject("block_provider"));
            for (BlockPos leaf : leaves) {
                for (JsonElement direction : decorator.getAsJsonArray("directions")) {
                    BlockPos pos = leaf.relative(Direction.valueOf(direction.getAsString().toUpperCase()));
                    if (level.getBlockState(pos).isAir() && random.nextFloat() < probability) {
                        level.setBlock(pos, attached, 3);
                    }
                }
            }
        }
    }

    /** A simple state provider's block state, by block name and property values. */
    private static BlockState state(JsonObject provider) {
        JsonObject json = provider.getAsJsonObject("state");
        BlockState state = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(json.get("Name").getAsString())).defaultBlockState();
        if (json.has("Properties")) {
            for (var entry : json.getAsJsonObject("Properties").entrySet()) {
                state = withValue(state, entry.getKey(), entry.getValue().getAsString());
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, String name, String value) {
        for (Property<?> property : state.values().keySet()) {
            if (property.getName().equals(name)) {
                @SuppressWarnings("unchecked")
                Property<T> typed = (Property<T>) property;
                return state.setValue(typed, typed.getValue(value).orElseThrow());
            }
        }
        throw new IllegalArgumentException("No property " + name + " on " + state);
    }
}

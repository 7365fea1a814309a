// Stand-in for Minecraft 1.21.1: the vanilla blocks in use.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Holds only six vanilla blocks, whereas Minecraft registers its full set.
 */
public final class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().noCollission()));
    public static final Block DIRT = register("dirt", new Block(Properties.of().strength(0.5F, 0.5F)));
    public static final Block GRASS_BLOCK = register("grass_block", new Block(Properties.of().strength(0.6F, 0.6F).randomTicks()));
    public static final Block OAK_LOG = register("oak_log", new Block(Properties.of().strength(2.0F, 2.0F)));
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(Properties.of().strength(0.2F, 0.2F).noOcclusion()));
    public static final Block FLOWER_POT = register("flower_pot", new FlowerPotBlock(null, () -> AIR, Properties.of().instabreak().noOcclusion()));

    private Blocks() {
    }

    private static Block register(String path, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.fromNamespaceAndPath("minecraft", path), block);
    }
}

/*
 * Creates two plain blocks and their BlockItems once, when the class loads, and hands them to
 * NeoForge's RegisterEvent helpers. registerBlocks serves the block event and registerItems the
 * item event. Each item reuses its block's id, so looking up a block's registry key in the item
 * registry finds that block's item.
 */
package com.telnomex.pbtw.campfire;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Orange and purple campfire pots, named as Cobblemon's own colours are.
 */
public final class PbtwCampfirePotRegistry {
    /**
     * Block and item are both registered under this id, which is how the tests get from a pot
     * block to its item.
     */
    public static final ResourceLocation ORANGE_CAMPFIRE_POT_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "campfire_pot_orange");
    public static final ResourceLocation PURPLE_CAMPFIRE_POT_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "campfire_pot_purple");

    /**
     * The pots are drawn with cutout, so they do not occlude their neighbours.
     */
    public static final Block ORANGE_CAMPFIRE_POT_BLOCK = new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).noOcclusion());
    public static final Block PURPLE_CAMPFIRE_POT_BLOCK = new Block(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE).noOcclusion());

    /**
     * Wraps the block field above, so this item places exactly the instance that registerBlocks
     * registers.
     */
    public static final Item ORANGE_CAMPFIRE_POT_ITEM = new BlockItem(ORANGE_CAMPFIRE_POT_BLOCK, new Item.Properties());
    public static final Item PURPLE_CAMPFIRE_POT_ITEM = new BlockItem(PURPLE_CAMPFIRE_POT_BLOCK, new Item.Properties());

    private PbtwCampfirePotRegistry() {
    }

    public static void registerBlocks(RegisterEvent.RegisterHelper<Block> helper) {
        helper.register(ORANGE_CAMPFIRE_POT_ID, ORANGE_CAMPFIRE_POT_BLOCK);
        helper.register(PURPLE_CAMPFIRE_POT_ID, PURPLE_CAMPFIRE_POT_BLOCK);
    }

    public static void registerItems(RegisterEvent.RegisterHelper<Item> helper) {
        helper.register(ORANGE_CAMPFIRE_POT_ID, ORANGE_CAMPFIRE_POT_ITEM);
        helper.register(PURPLE_CAMPFIRE_POT_ID, PURPLE_CAMPFIRE_POT_ITEM);
    }
}

/*
 * Creates and registers the apricorn content: two fruit blocks, two saplings, two potted saplings
 * and their items, keyed by the pbtw IDs below. All instances are built once when the class loads.
 * registerBlocks and registerItems hand them to the matching RegisterEvent helpers, and
 * getCreativeItems lists a subset for a creative tab. registerPottedPlants links each sapling ID
 * to its potted block on the vanilla flower pot.
 */
package com.telnomex.pbtw.apricorn;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class PbtwApricornRegistry {
    /**
     * Each apricorn ID and sapling ID names both a block and an item. The seed IDs name only
     * items, and the potted IDs name only blocks.
     */
    public static final ResourceLocation ORANGE_APRICORN_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "orange_apricorn");
    public static final ResourceLocation PURPLE_APRICORN_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "purple_apricorn");
    public static final ResourceLocation ORANGE_APRICORN_SAPLING_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "orange_apricorn_sapling");
    public static final ResourceLocation PURPLE_APRICORN_SAPLING_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "purple_apricorn_sapling");
    public static final ResourceLocation POTTED_ORANGE_APRICORN_SAPLING_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "potted_orange_apricorn_sapling");
    public static final ResourceLocation POTTED_PURPLE_APRICORN_SAPLING_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "potted_purple_apricorn_sapling");
    public static final ResourceLocation ORANGE_APRICORN_SEED_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "orange_apricorn_seed");
    public static final ResourceLocation PURPLE_APRICORN_SEED_ID = ResourceLocation.fromNamespaceAndPath("pbtw", "purple_apricorn_seed");

    /**
     * These configured-feature keys are what each sapling's TreeGrower grows into. They are keys
     * only, resolved when a tree is grown.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> ORANGE_APRICORN_TREE = ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("pbtw", "orange_apricorn_tree"));
    public static final ResourceKey<ConfiguredFeature<?, ?>> PURPLE_APRICORN_TREE = ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.fromNamespaceAndPath("pbtw", "purple_apricorn_tree"));

    /**
     * Fruit blocks take oak log hardness and blast resistance, receive random ticks, and skip
     * occlusion so neighbouring faces still render.
     */
    private static final BlockBehaviour.Properties ORANGE_PROPERTIES = BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_ORANGE)
            .randomTicks()
            .strength(Blocks.OAK_LOG.defaultDestroyTime(), Blocks.OAK_LOG.getExplosionResistance())
            .sound(SoundType.WOOD)
            .noOcclusion();

    private static final BlockBehaviour.Properties PURPLE_PROPERTIES = BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_PURPLE)
            .randomTicks()
            .strength(Blocks.OAK_LOG.defaultDestroyTime(), Blocks.OAK_LOG.getExplosionResistance())
            .sound(SoundType.WOOD)
            .noOcclusion();

    /**
     * Saplings have no collision, break instantly and are destroyed rather than moved when pushed.
     * Both colours share this one properties object.
     */
    private static final BlockBehaviour.Properties SAPLING_PROPERTIES = BlockBehaviour.Properties.of()
            .mapColor(MapColor.PLANT)
            .noCollission()
            .randomTicks()
            .instabreak()
            .sound(SoundType.GRASS)
            .pushReaction(PushReaction.DESTROY);

    /**
     * Created at class load and registered later through registerBlocks. The items below take
     * these exact instances.
     */
    public static final PbtwApricornBlock ORANGE_APRICORN_BLOCK = new PbtwApricornBlock(ORANGE_PROPERTIES);
    public static final PbtwApricornBlock PURPLE_APRICORN_BLOCK = new PbtwApricornBlock(PURPLE_PROPERTIES);
    public static final PbtwApricornSaplingBlock ORANGE_APRICORN_SAPLING_BLOCK = new PbtwApricornSaplingBlock(SAPLING_PROPERTIES, "orange_apricorn", ORANGE_APRICORN_TREE);
    public static final PbtwApricornSaplingBlock PURPLE_APRICORN_SAPLING_BLOCK = new PbtwApricornSaplingBlock(SAPLING_PROPERTIES, "purple_apricorn", PURPLE_APRICORN_TREE);
    /**
     * The two suppliers give the empty pot and the plant it holds. The lambdas defer reading those
     * fields until the pot asks for them.
     */
    public static final Block POTTED_ORANGE_APRICORN_SAPLING_BLOCK = new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, () -> ORANGE_APRICORN_SAPLING_BLOCK, BlockBehaviour.Properties.of().instabreak().noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block POTTED_PURPLE_APRICORN_SAPLING_BLOCK = new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, () -> PURPLE_APRICORN_SAPLING_BLOCK, BlockBehaviour.Properties.of().instabreak().noOcclusion().pushReaction(PushReaction.DESTROY));

    public static final Item ORANGE_APRICORN_ITEM = new PbtwApricornItem(ORANGE_APRICORN_BLOCK);
    public static final Item PURPLE_APRICORN_ITEM = new PbtwApricornItem(PURPLE_APRICORN_BLOCK);
    /**
     * Seed items place the sapling block by default but also hold the matching fruit block, which
     * PbtwApricornSeedItem tries to place first.
     */
    public static final Item ORANGE_APRICORN_SEED_ITEM = new PbtwApricornSeedItem(ORANGE_APRICORN_SAPLING_BLOCK, ORANGE_APRICORN_BLOCK);
    public static final Item PURPLE_APRICORN_SEED_ITEM = new PbtwApricornSeedItem(PURPLE_APRICORN_SAPLING_BLOCK, PURPLE_APRICORN_BLOCK);
    /**
     * Plain block items for the saplings, registered under the sapling IDs.
     */
    public static final Item ORANGE_APRICORN_SAPLING_ITEM = new BlockItem(ORANGE_APRICORN_SAPLING_BLOCK, new Item.Properties());
    public static final Item PURPLE_APRICORN_SAPLING_ITEM = new BlockItem(PURPLE_APRICORN_SAPLING_BLOCK, new Item.Properties());

    /**
     * Static holder only, so it has no instances.
     */
    private PbtwApricornRegistry() {
    }

    /**
     * Registers the six blocks under their IDs, and must be given the Block registry's helper.
     */
    public static void registerBlocks(RegisterEvent.RegisterHelper<Block> helper) {
        helper.register(ORANGE_APRICORN_ID, ORANGE_APRICORN_BLOCK);
        helper.register(PURPLE_APRICORN_ID, PURPLE_APRICORN_BLOCK);
        helper.register(ORANGE_APRICORN_SAPLING_ID, ORANGE_APRICORN_SAPLING_BLOCK);
        helper.register(PURPLE_APRICORN_SAPLING_ID, PURPLE_APRICORN_SAPLING_BLOCK);
        helper.register(POTTED_ORANGE_APRICORN_SAPLING_ID, POTTED_ORANGE_APRICORN_SAPLING_BLOCK);
        helper.register(POTTED_PURPLE_APRICORN_SAPLING_ID, POTTED_PURPLE_APRICORN_SAPLING_BLOCK);
    }

    /**
     * The apricorn and sapling items reuse their block IDs, so each item shares its name with the
     * block it places. The seed items have IDs of their own.
     */
    public static void registerItems(RegisterEvent.RegisterHelper<Item> helper) {
        helper.register(ORANGE_APRICORN_ID, ORANGE_APRICORN_ITEM);
        helper.register(PURPLE_APRICORN_ID, PURPLE_APRICORN_ITEM);
        helper.register(ORANGE_APRICORN_SEED_ID, ORANGE_APRICORN_SEED_ITEM);
        helper.register(PURPLE_APRICORN_SEED_ID, PURPLE_APRICORN_SEED_ITEM);
        helper.register(ORANGE_APRICORN_SAPLING_ID, ORANGE_APRICORN_SAPLING_ITEM);
        helper.register(PURPLE_APRICORN_SAPLING_ID, PURPLE_APRICORN_SAPLING_ITEM);
    }

    /**
     * Only the fruit and seed items are listed, so neither the sapling items nor the potted blocks
     * appear here.
     */
    public static List<ItemLike> getCreativeItems() {
        return List.of(ORANGE_APRICORN_ITEM, PURPLE_APRICORN_ITEM, ORANGE_APRICORN_SEED_ITEM, PURPLE_APRICORN_SEED_ITEM);
    }

    /**
     * Lets a sapling be put into an empty flower pot, turning the pot into the matching potted
     * block. Each entry is keyed by the sapling's ID, so these keys must match the IDs used in
     * registerBlocks.
     */
    public static void registerPottedPlants() {
        FlowerPotBlock pot = (FlowerPotBlock) Blocks.FLOWER_POT;
        pot.addPlant(ORANGE_APRICORN_SAPLING_ID, () -> POTTED_ORANGE_APRICORN_SAPLING_BLOCK);
        pot.addPlant(PURPLE_APRICORN_SAPLING_ID, () -> POTTED_PURPLE_APRICORN_SAPLING_BLOCK);
    }
}

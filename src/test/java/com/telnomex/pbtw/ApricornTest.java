/*
 * Boots a server level once in a temporary directory and runs apricorns, seeds, saplings, the
 * biome modifier, campfire pots and Pokédexes through it. Two shared players are used, one
 * creative and one survival. The helper use puts items in the first inventory slot and clicks a
 * block face, and set places a block with full updates. All tests share one level, so each works
 * at its own x coordinate (0, 10, 20, 40, 60, 80) to keep their blocks apart.
 */
package com.telnomex.pbtw;

import static com.telnomex.pbtw.apricorn.PbtwApricornRegistry.*;
import static org.junit.jupiter.api.Assertions.*;
import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.item.PokedexItem;
import com.telnomex.pbtw.apricorn.*;
import com.telnomex.pbtw.campfire.PbtwCampfirePotRegistry;
import com.telnomex.pbtw.pokedex.PbtwPokedexRegistry;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.world.*;
import org.junit.jupiter.api.*;
import standin.Launcher;

class ApricornTest {
    static ServerLevel level;
    static ServerPlayer creative;
    static ServerPlayer survival;

    @BeforeAll
    static void start() throws Exception {
        level = Launcher.boot(Files.createTempDirectory("pbtw")).level;
        // instabuild makes this player creative; the first test needs it for a placement that the
        // survival player's attempt fails.
        creative = new ServerPlayer(level.getServer(), level);
        creative.getAbilities().instabuild = true;
        survival = new ServerPlayer(level.getServer(), level);
    }

    static InteractionResult use(ServerPlayer player, Item item, BlockPos pos, Direction face) {
        // A null item empties slot 0; otherwise the slot gets a fresh stack of four on each call,
        // so counts never carry over between calls.
        player.getInventory().items.set(0, item == null ? ItemStack.EMPTY : new ItemStack(item, 4));
        // The hit location is null; only the face and block position are passed.
        return player.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(null, face, pos, false));
    }

    static BlockPos set(int x, int y, int z, Block block) {
        BlockPos pos = new BlockPos(x, y, z);
        // Flag 3 updates neighbours as well as clients, which lets replacing the leaves with air
        // remove a hanging apricorn.
        level.setBlock(pos, block.defaultBlockState(), 3);
        return pos;
    }

    @Test
    void apricornsHangOnLeavesRipenAndGiveTheirApricorn() {
        BlockPos leaves = set(0, 64, 0, Blocks.OAK_LEAVES);
        BlockPos at = leaves.relative(Direction.NORTH);
        // The survival player's attempt with the apricorn item fails and leaves the spot empty.
        assertEquals(InteractionResult.FAIL, use(survival, ORANGE_APRICORN_ITEM, leaves, Direction.NORTH));
        assertTrue(level.getBlockState(at).isAir());
        use(creative, ORANGE_APRICORN_ITEM, leaves, Direction.NORTH);
        // Clicking the north face of leaves at (0, 64, 0) puts the block at (0, 64, -1), facing
        // south back at the leaves.
        assertEquals(ORANGE_APRICORN_BLOCK.defaultBlockState().setValue(PbtwApricornBlock.FACING, Direction.SOUTH), level.getBlockState(at));
        // Five ticks, two more than needed, check that the age stops at MAX_AGE.
        for (int tick = 0; tick < 5; tick++) {
            level.getBlockState(at).randomTick(level, at, level.random);
        }
        assertEquals(3, level.getBlockState(at).getValue(PbtwApricornBlock.AGE));
        assertEquals(InteractionResult.SUCCESS, use(survival, null, at, Direction.NORTH));
        assertEquals(0, level.getBlockState(at).getValue(PbtwApricornBlock.AGE));
        // The harvested apricorn is the last entity added to the level.
        ItemStack drop = ((ItemEntity) level.getAllEntities().get(level.getAllEntities().size() - 1)).getItem();
        assertEquals("1 pbtw:orange_apricorn", drop.toString());
        set(0, 64, 0, Blocks.AIR);
        assertTrue(level.getBlockState(at).isAir());
    }

    @Test
    void seedsPlaceTheApricornAgainstLeavesAndTheSaplingElsewhere() {
        BlockPos leaves = set(10, 64, 0, Blocks.OAK_LEAVES);
        // The east face of leaves at (10, 64, 0) gives an apricorn at (11, 64, 0) facing west.
        use(survival, PURPLE_APRICORN_SEED_ITEM, leaves, Direction.EAST);
        assertEquals(PURPLE_APRICORN_BLOCK.defaultBlockState().setValue(PbtwApricornBlock.FACING, Direction.WEST), level.getBlockState(leaves.relative(Direction.EAST)));
        // The top of leaves holds no apricorn, and a sapling needs dirt below.
        assertEquals(InteractionResult.FAIL, use(survival, PURPLE_APRICORN_SEED_ITEM, leaves, Direction.UP));
        set(20, 63, -1, Blocks.DIRT);
        // The seed clicks the north face of this dirt, so the sapling lands at (20, 64, -1), which
        // has the dirt at (20, 63, -1) below it.
        BlockPos wall = set(20, 64, 0, Blocks.DIRT);
        use(survival, PURPLE_APRICORN_SEED_ITEM, wall, Direction.NORTH);
        assertSame(PURPLE_APRICORN_SAPLING_BLOCK, level.getBlockState(wall.relative(Direction.NORTH)).getBlock());
    }

    @Test
    void saplingsGrowTheirConfiguredTreeOrStayWithoutOne() {
        set(40, 63, 0, Blocks.DIRT);
        BlockPos sapling = set(40, 64, 0, ORANGE_APRICORN_SAPLING_BLOCK);
        // One random tick grows the tree, and the sapling's own spot becomes an apricorn log.
        level.getBlockState(sapling).randomTick(level, sapling, level.random);
        assertSame(CobblemonItems.APRICORN_LOG, level.getBlockState(sapling).getBlock());
        int apricorns = 0;
        // Scans the 7 by 7 by 7 box reaching three blocks to each side and up to six above the
        // sapling. Every orange apricorn found must still be able to survive where it stands, and
        // at least one must exist.
        for (int x = -3; x <= 3; x++) {
            for (int y = 0; y <= 6; y++) {
                for (int z = -3; z <= 3; z++) {
                    BlockPos pos = sapling.offset(x, y, z);
                    if (level.getBlockState(pos).is(ORANGE_APRICORN_BLOCK)) {
                        assertTrue(level.getBlockState(pos).canSurvive(level, pos));
                        apricorns++;
                    }
                }
            }
        }
        assertTrue(apricorns > 0);
        set(60, 63, 0, Blocks.DIRT);
        // The configured feature key pbtw:no_tree names no tree, so a tick must leave this sapling
        // in place.
        Block noTree = new PbtwApricornSaplingBlock(BlockBehaviour.Properties.of().randomTicks(), "none",
                ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.parse("pbtw:no_tree")));
        BlockPos stays = set(60, 64, 0, noTree);
        level.getBlockState(stays).randomTick(level, stays, level.random);
        assertSame(noTree, level.getBlockState(stays).getBlock());
    }

    @Test
    void flowerPotsTakeApricornSaplings() {
        BlockPos pot = set(80, 64, 0, Blocks.FLOWER_POT);
        // Using the sapling item on a flower pot's top turns the pot into the matching potted
        // block.
        use(survival, ORANGE_APRICORN_SAPLING_ITEM, pot, Direction.UP);
        assertSame(POTTED_ORANGE_APRICORN_SAPLING_BLOCK, level.getBlockState(pot).getBlock());
    }

    @Test
    void listedBiomesGainEachTreeFeatureOnce() {
        Biome forest = BuiltInRegistries.BIOME.get(ResourceLocation.parse("minecraft:forest"));
        PlacedFeature orange = BuiltInRegistries.PLACED_FEATURE.get(ResourceLocation.parse("pbtw:orange_apricorn_tree"));
        PlacedFeature purple = BuiltInRegistries.PLACED_FEATURE.get(ResourceLocation.parse("pbtw:purple_apricorn_tree"));
        // The forest gains exactly the orange tree and then the purple tree in vegetal decoration,
        // and plains gains nothing.
        assertEquals(List.of(orange, purple), forest.getFeatures(Decoration.VEGETAL_DECORATION).stream().map(Holder::value).toList());
        assertTrue(BuiltInRegistries.BIOME.get(ResourceLocation.parse("minecraft:plains")).getFeatures(Decoration.VEGETAL_DECORATION).isEmpty());
        // A feature the biome already has, or one listed twice, is added once.
        Biome fresh = new Biome();
        // Orange is listed twice and the forest already has it, so the forest stays at 2 features
        // and the new biome gets 1.
        BiomeModifier modifier = new PbtwApricornBiomeModifier(HolderSet.direct(List.of(Holder.direct(forest), Holder.direct(fresh))),
                HolderSet.direct(List.of(Holder.direct(orange), Holder.direct(orange))), Decoration.VEGETAL_DECORATION);
        for (Biome biome : List.of(forest, fresh)) {
            modifier.modify(Holder.direct(biome), BiomeModifier.Phase.ADD, new ModifiableBiomeInfo.BiomeInfo.Builder(biome));
        }
        assertEquals(2, forest.getFeatures(Decoration.VEGETAL_DECORATION).size());
        assertEquals(1, fresh.getFeatures(Decoration.VEGETAL_DECORATION).size());
    }

    @Test
    void campfirePotsAndPokedexesAreRegistered() {
        for (Block pot : List.of(PbtwCampfirePotRegistry.ORANGE_CAMPFIRE_POT_BLOCK, PbtwCampfirePotRegistry.PURPLE_CAMPFIRE_POT_BLOCK)) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(pot);
            assertSame(pot, ((BlockItem) BuiltInRegistries.ITEM.get(id)).getBlock());
            // Each pot's block id also names a BlockItem for the same block; the pot does not
            // occlude, and its chunk render type is cutout.
            assertFalse(pot.defaultBlockState().canOcclude());
            assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(pot.defaultBlockState()));
        }
        assertInstanceOf(PokedexItem.class, BuiltInRegistries.ITEM.get(PbtwPokedexRegistry.ORANGE_POKEDEX_ID));
        assertInstanceOf(PokedexItem.class, BuiltInRegistries.ITEM.get(PbtwPokedexRegistry.PURPLE_POKEDEX_ID));
    }
}

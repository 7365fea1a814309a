// Stand-in for Cobblemon 1.6: the Cobblemon blocks and items that the mod and its data name, registered with their balls and tabs.
package com.cobblemon.mod.common;

import java.util.List;
import com.cobblemon.mod.common.api.pokeball.PokeBalls;
import com.cobblemon.mod.common.item.*;
import com.cobblemon.mod.common.item.group.CobblemonItemGroups;
import com.cobblemon.mod.common.item.interactive.PokerodItem;
import com.cobblemon.mod.common.pokeball.PokeBall;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class CobblemonItems {
    public static final Block APRICORN_LOG = new Block(BlockBehaviour.Properties.of().strength(2.0F, 2.0F));
    public static final Block APRICORN_LEAVES = new LeavesBlock(BlockBehaviour.Properties.of().strength(0.2F, 0.2F).randomTicks().noOcclusion());
    public static final Block CAMPFIRE_POT_YELLOW_BLOCK = new Block(BlockBehaviour.Properties.of().noOcclusion());
    public static final PokeBallItem POKE_BALL = ball("poke_ball");
    public static final PokeBallItem MASTER_BALL = ball("master_ball");
    public static final PokeBallItem ANCIENT_POKE_BALL = ball("ancient_poke_ball");
    public static final PokeBallItem ANCIENT_ORIGIN_BALL = ball("ancient_origin_ball");
    public static final Item POKE_ROD = new PokerodItem(id("poke_ball"), new Item.Properties().stacksTo(1).durability(256));
    public static final Item POKEDEX_WHITE = new PokedexItem("white");
    public static final Item WHITE_APRICORN = new Item(new Item.Properties());
    public static final Item WHITE_APRICORN_SEED = new Item(new Item.Properties());
    public static final Item CAMPFIRE_POT_YELLOW = new BlockItem(CAMPFIRE_POT_YELLOW_BLOCK, new Item.Properties());
    public static final Item HELIX_FOSSIL = new Item(new Item.Properties());

    private CobblemonItems() {
    }

    private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("cobblemon", path); }

    private static PokeBallItem ball(String path) {
        PokeBall ball = new PokeBall(id(path), null, List.of());
        PokeBalls.INSTANCE.register(ball);
        return new PokeBallItem(ball);
    }

    /** Cobblemon's own registration, which comes before the mods that depend on it. */
    public static void register() {
        Registry.register(BuiltInRegistries.BLOCK, id("apricorn_log"), APRICORN_LOG);
        Registry.register(BuiltInRegistries.BLOCK, id("apricorn_leaves"), APRICORN_LEAVES);
        Registry.register(BuiltInRegistries.BLOCK, id("campfire_pot_yellow"), CAMPFIRE_POT_YELLOW_BLOCK);
        for (Item item : List.of(POKE_BALL, MASTER_BALL, ANCIENT_POKE_BALL, ANCIENT_ORIGIN_BALL)) {
            Registry.register(BuiltInRegistries.ITEM, ((PokeBallItem) item).getPokeBall().getName(), item);
        }
        Registry.register(BuiltInRegistries.ITEM, id("poke_rod"), POKE_ROD);
        Registry.register(BuiltInRegistries.ITEM, id("pokedex_white"), POKEDEX_WHITE);
        Registry.register(BuiltInRegistries.ITEM, id("white_apricorn"), WHITE_APRICORN);
        Registry.register(BuiltInRegistries.ITEM, id("white_apricorn_seed"), WHITE_APRICORN_SEED);
        Registry.register(BuiltInRegistries.ITEM, id("campfire_pot_yellow"), CAMPFIRE_POT_YELLOW);
        Registry.register(BuiltInRegistries.ITEM, id("helix_fossil"), HELIX_FOSSIL);
        CobblemonItemGroups.register();
    }
}

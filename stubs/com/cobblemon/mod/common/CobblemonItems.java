// Stand-in for Cobblemon 1.6: the blocks and items that the mod and its data name, registered when first touched.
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
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class CobblemonItems {
    public static final Block APRICORN_LOG = block("apricorn_log", new Block(Properties.of().strength(2.0F, 2.0F)));
    public static final Block APRICORN_LEAVES = block("apricorn_leaves", new LeavesBlock(Properties.of().strength(0.2F, 0.2F).noOcclusion()));
    public static final Item CAMPFIRE_POT_YELLOW = item("campfire_pot_yellow", new BlockItem(block("campfire_pot_yellow", new Block(Properties.of().noOcclusion())), new Item.Properties()));
    public static final PokeBallItem POKE_BALL = ball("poke_ball");
    public static final PokeBallItem MASTER_BALL = ball("master_ball");
    public static final PokeBallItem ANCIENT_POKE_BALL = ball("ancient_poke_ball");
    public static final PokeBallItem ANCIENT_ORIGIN_BALL = ball("ancient_origin_ball");
    public static final Item POKE_ROD = item("poke_rod", new PokerodItem(id("poke_ball"), new Item.Properties().stacksTo(1).durability(256)));
    public static final Item POKEDEX_WHITE = item("pokedex_white", new PokedexItem("white"));
    public static final Item WHITE_APRICORN = item("white_apricorn", new Item(new Item.Properties()));
    public static final Item WHITE_APRICORN_SEED = item("white_apricorn_seed", new Item(new Item.Properties()));
    public static final Item HELIX_FOSSIL = item("helix_fossil", new Item(new Item.Properties()));

    private CobblemonItems() {
    }

    /** Cobblemon's own registration, which comes before the mods that depend on it: its content, then its tabs. */
    public static void register() {
        CobblemonItemGroups.register();
    }

    private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("cobblemon", path); }
    private static <T extends Block> T block(String path, T block) { return Registry.register(BuiltInRegistries.BLOCK, id(path), block); }
    private static <T extends Item> T item(String path, T item) { return Registry.register(BuiltInRegistries.ITEM, id(path), item); }

    private static PokeBallItem ball(String path) {
        // Each ball here gets a null catch-rate modifier and no capture effects, so
        // PokeBall.catchRate returns the base rate unchanged; in Cobblemon, balls such as the
        // Master Ball carry their own modifiers.
        PokeBall ball = new PokeBall(id(path), null, List.of());
        PokeBalls.INSTANCE.register(ball);
        return item(path, new PokeBallItem(ball));
    }
}

// Stand-in for Cobblemon 1.6: its creative tabs.
package com.cobblemon.mod.common.item.group;

import java.util.List;
import com.cobblemon.mod.common.CobblemonItems;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

public final class CobblemonItemGroups {
    private static final ResourceKey<CreativeModeTab> UTILITY_ITEMS_KEY = key("utility_item");
    private static final ResourceKey<CreativeModeTab> AGRICULTURE_KEY = key("agriculture");
    private static final ResourceKey<CreativeModeTab> BLOCKS_KEY = key("blocks");
    private static final ResourceKey<CreativeModeTab> ARCHAEOLOGY_KEY = key("archaeology");

    private CobblemonItemGroups() {
    }

    private static ResourceKey<CreativeModeTab> key(String path) {
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.fromNamespaceAndPath("cobblemon", path));
    }

    public static ResourceKey<CreativeModeTab> getUTILITY_ITEMS_KEY() { return UTILITY_ITEMS_KEY; }
    public static ResourceKey<CreativeModeTab> getAGRICULTURE_KEY() { return AGRICULTURE_KEY; }
    public static ResourceKey<CreativeModeTab> getBLOCKS_KEY() { return BLOCKS_KEY; }
    public static ResourceKey<CreativeModeTab> getARCHAEOLOGY_KEY() { return ARCHAEOLOGY_KEY; }

    /**
     * Each tab gets only these few items and no title or icon here; Cobblemon's tabs hold many
     * more.
     */
    public static void register() {
        tab(UTILITY_ITEMS_KEY, CobblemonItems.POKE_BALL, CobblemonItems.ANCIENT_POKE_BALL, CobblemonItems.MASTER_BALL,
                CobblemonItems.ANCIENT_ORIGIN_BALL, CobblemonItems.POKE_ROD, CobblemonItems.POKEDEX_WHITE);
        tab(AGRICULTURE_KEY, CobblemonItems.WHITE_APRICORN, CobblemonItems.WHITE_APRICORN_SEED);
        tab(BLOCKS_KEY, CobblemonItems.CAMPFIRE_POT_YELLOW);
        tab(ARCHAEOLOGY_KEY, CobblemonItems.HELIX_FOSSIL);
    }

    private static void tab(ResourceKey<CreativeModeTab> key, ItemLike... items) {
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key.location(), new CreativeModeTab(() -> List.of(items)));
    }
}

/*
 * Hooks the mod's content into NeoForge events. onRegister registers codecs and, depending on the
 * config switches, the blocks and items of each sub-registry. onCreativeTabs places those items
 * into Cobblemon's tabs and the compat mod's tabs, and onCommonSetup queues follow-up setup. Tab
 * placement is anchor based: each insert goes after an existing entry found in the tab and returns
 * the new stack, so the next item chains after it. When no anchor exists or the insert is
 * rejected, the item is appended instead, and each insert first checks the tab so an item is not
 * added twice.
 */
package com.telnomex.pbtw;

import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.item.group.CobblemonItemGroups;
import com.telnomex.pbtw.apricorn.PbtwApricornBiomeModifier;
import com.telnomex.pbtw.apricorn.PbtwApricornRegistry;
import com.telnomex.pbtw.ball.PbtwBallIngredientRegistry;
import com.telnomex.pbtw.ball.PbtwBallRegistry;
import com.telnomex.pbtw.ball.PbtwNuzlockeHandler;
import com.telnomex.pbtw.campfire.PbtwCampfirePotRegistry;
import com.telnomex.pbtw.compat.PbtwBallSwapCondition;
import com.telnomex.pbtw.compat.create.PbtwCreateCompatCondition;
import com.telnomex.pbtw.compat.create.PbtwCreateCompatRegistry;
import com.telnomex.pbtw.pokedex.PbtwPokedexRegistry;
import com.telnomex.pbtw.rod.PbtwRodRegistry;

import java.util.Collection;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class PbtwRegistries {
    private PbtwRegistries() {
    }

    public static void onRegister(RegisterEvent event) {
        // The biome modifier codec and both condition codecs are registered before the DISABLED
        // return, so these ids stay registered even when the rest of the mod is off.
        event.register(NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS.key(), helper ->
                helper.register(ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, "apricorn_features"),
                        PbtwApricornBiomeModifier.CODEC));
        event.register(NeoForgeRegistries.CONDITION_SERIALIZERS.key(), helper ->
                helper.register(ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, "create_compat_enabled"),
                        PbtwCreateCompatCondition.CODEC));
        event.register(NeoForgeRegistries.CONDITION_SERIALIZERS.key(), helper ->
                helper.register(ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, "ball_swapping_enabled"),
                        PbtwBallSwapCondition.CODEC));

        if (PokeballstotheWalls.DISABLED) return;

        // These switches gate registration, so content exists only if its switch was true at this
        // point. The tab and setup handlers check the same switches and look items up by id before
        // using them.
        if (Config.enableBalls) {
            event.register(BuiltInRegistries.ITEM.key(), PbtwBallIngredientRegistry::registerItems);
            event.register(BuiltInRegistries.ITEM.key(), helper -> PbtwBallRegistry.INSTANCE.registerItems());
            event.register(BuiltInRegistries.ITEM.key(), PbtwRodRegistry::registerItems);
        }
        if (Config.enableApricorns) {
            event.register(BuiltInRegistries.BLOCK.key(), PbtwApricornRegistry::registerBlocks);
            event.register(BuiltInRegistries.ITEM.key(), PbtwApricornRegistry::registerItems);
            // Campfire pots and the pokedex items are gated by the apricorn switch, not by their
            // own switches.
            event.register(BuiltInRegistries.BLOCK.key(), PbtwCampfirePotRegistry::registerBlocks);
            event.register(BuiltInRegistries.ITEM.key(), PbtwCampfirePotRegistry::registerItems);
            event.register(BuiltInRegistries.ITEM.key(), PbtwPokedexRegistry::registerItems);
        }
        // Compat items need both the switch and one of the two mod ids accepted by isCcboLoaded.
        if (Config.enableCreateCompatRecipes && isCcboLoaded()) {
            event.register(BuiltInRegistries.ITEM.key(), PbtwCreateCompatRegistry::registerItems);
        }
    }

    /**
     * Called for each creative tab being built, and each block below matches one tab key. The
     * utility-items tab is handled by three blocks in order: balls and rods first, then the
     * pokedexes, then the temporary ball placed after the pokedexes.
     */
    public static void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        if (PokeballstotheWalls.DISABLED) {
            return;
        }

        if (Config.enableBalls && event.getTabKey().equals(CobblemonItemGroups.getUTILITY_ITEMS_KEY())) {
            Collection<PokeBallItem> ballItems = PbtwBallRegistry.INSTANCE.getBallItemsSorted();
            // Candidates are tried in order, so new balls go after the ancient origin ball if
            // present, else after the master ball, else after the poke ball.
            ItemStack anchor = findAnchor(event,
                    CobblemonItems.ANCIENT_ORIGIN_BALL,
                    CobblemonItems.MASTER_BALL,
                    CobblemonItems.POKE_BALL);
            ItemStack ancientWhiteAnchor = findAnchor(event,
                    ResourceLocation.fromNamespaceAndPath("cobblemon", "ancient_poke_ball"));
            ItemStack ancientCoralStack = null;
            ItemStack ancientMauveStack = null;

            // Balls are iterated in getBallItemsSorted order, and the anchor moves to each
            // inserted stack so the tab keeps that order. For example, with the anchor at the
            // master ball and sorted balls A then B, A goes after the master ball and B goes after
            // A.
            for (PokeBallItem item : ballItems) {
                ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(item.asItem());
                if (itemId != null) {
                    String path = itemId.getPath();
                    // The two ancient balls are held back before the duplicate check and placed
                    // later beside the ancient poke ball, outside the sorted run.
                    if ("ancient_coral_ball".equals(path)) {
                        ancientCoralStack = new ItemStack(item);
                        continue;
                    }
                    if ("ancient_mauve_ball".equals(path)) {
                        ancientMauveStack = new ItemStack(item);
                        continue;
                    }
                }
                if (containsItem(event, item)) {
                    continue;
                }
                ItemStack stack = new ItemStack(item);
                if (anchor != null) {
                    // If insertAfter rejects the anchor with IllegalArgumentException, the stack
                    // is appended to the end of the tab instead.
                    try {
                        event.insertAfter(anchor, stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
                    } catch (IllegalArgumentException ex) {
                        event.accept(stack);
                    }
                } else {
                    event.accept(stack);
                }
                // Even an appended stack becomes the next anchor, which keeps later balls chained
                // after it.
                anchor = stack;
            }

            // The ancient balls go next to Cobblemon's ancient poke ball when it is present
            if (ancientCoralStack != null || ancientMauveStack != null) {
                // When the ancient poke ball is absent, this falls back to the current anchor: the
                // last ball inserted above, or the original anchor if none was inserted. Coral is
                // then chained first, followed by mauve.
                ItemStack insertAnchor = ancientWhiteAnchor != null ? ancientWhiteAnchor : anchor;
                if (ancientCoralStack != null && !containsItem(event, ancientCoralStack.getItem())) {
                    insertAnchor = insertStack(event, insertAnchor, ancientCoralStack);
                }
                if (ancientMauveStack != null && !containsItem(event, ancientMauveStack.getItem())) {
                    insertAnchor = insertStack(event, insertAnchor, ancientMauveStack);
                }
                // Rods fall back to this anchor, so they follow the ancient balls when no rod is
                // already in the tab.
                anchor = insertAnchor;
            }

            Collection<Item> rodItems = PbtwRodRegistry.getRodItemsSorted();
            // Picks the last tab entry whose path contains _rod, so new rods go after the existing
            // rods rather than among them.
            ItemStack rodAnchor = findLastAnchorByPathContains(event, "_rod");
            if (rodAnchor == null) {
                rodAnchor = anchor;
            }
            for (Item item : rodItems) {
                if (containsItem(event, item)) {
                    continue;
                }
                // Each rod becomes the anchor for the next, keeping getRodItemsSorted order.
                rodAnchor = insertStack(event, rodAnchor, new ItemStack(item));
            }
        }

        // Orange goes after white, then purple after orange, because insertIfPresent returns the
        // inserted stack. If orange is unregistered or already present, the anchor stays on white
        // and purple lands directly after white.
        if (Config.enableApricorns && event.getTabKey().equals(CobblemonItemGroups.getAGRICULTURE_KEY())) {
            ItemStack anchor = findAnchor(event, ResourceLocation.fromNamespaceAndPath("cobblemon", "white_apricorn"));
            anchor = insertIfPresent(event, anchor, PbtwApricornRegistry.ORANGE_APRICORN_ID);
            insertIfPresent(event, anchor, PbtwApricornRegistry.PURPLE_APRICORN_ID);
            // Seeds start from their own anchor so they are not chained after the fruit.
            ItemStack seedAnchor = findAnchor(event, ResourceLocation.fromNamespaceAndPath("cobblemon", "white_apricorn_seed"));
            seedAnchor = insertIfPresent(event, seedAnchor, PbtwApricornRegistry.ORANGE_APRICORN_SEED_ID);
            insertIfPresent(event, seedAnchor, PbtwApricornRegistry.PURPLE_APRICORN_SEED_ID);
        }

        if (Config.enableApricorns && event.getTabKey().equals(CobblemonItemGroups.getBLOCKS_KEY())) {
            ItemStack anchor = findAnchor(event, ResourceLocation.fromNamespaceAndPath("cobblemon", "campfire_pot_yellow"));
            anchor = insertIfPresent(event, anchor, PbtwCampfirePotRegistry.ORANGE_CAMPFIRE_POT_ID);
            insertIfPresent(event, anchor, PbtwCampfirePotRegistry.PURPLE_CAMPFIRE_POT_ID);
        }

        if (Config.enableBalls && event.getTabKey().equals(CobblemonItemGroups.getARCHAEOLOGY_KEY())) {
            // The glyph is looked up by id and skipped when absent. insertFirst puts it at the
            // very start of the archaeology tab.
            Optional<Item> itemOpt = BuiltInRegistries.ITEM.getOptional(PbtwBallIngredientRegistry.ANCIENT_GLYPH_ID);
            if (itemOpt.isPresent()) {
                ItemLike item = itemOpt.get();
                if (!containsItem(event, item)) {
                    event.insertFirst(new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
                }
            }
        }

        if (Config.enableCreateCompatRecipes && isCcboLoaded() && event.getTabKey().equals(CCBO_ITEMS_TAB)) {
            // Removes the compat mod's apricorn_punch entry from its items tab, then chains the
            // half apricorns after the white half and the bits after the white bits.
            removeIfPresent(event, ResourceLocation.fromNamespaceAndPath("createmonballsoverhaul", "apricorn_punch"));
            ItemStack anchor = findAnchor(event, ResourceLocation.fromNamespaceAndPath("createmonballsoverhaul", "half_white_apricorn"));
            anchor = insertIfPresent(event, anchor, ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, "half_orange_apricorn"));
            anchor = insertIfPresent(event, anchor, ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, "half_purple_apricorn"));
            // findAnchor starts a new chain here. If white_apricorn_bits is missing, the anchor
            // becomes null and the bits are appended at the end.
            anchor = findAnchor(event, ResourceLocation.fromNamespaceAndPath("createmonballsoverhaul", "white_apricorn_bits"));
            anchor = insertIfPresent(event, anchor, ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, "orange_apricorn_bits"));
            insertIfPresent(event, anchor, ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, "purple_apricorn_bits"));
        }

        if (Config.enableCreateCompatRecipes && isCcboLoaded() && event.getTabKey().equals(CCBO_LIDS_TAB)) {
            ItemStack anchor = findAnchor(event, ResourceLocation.fromNamespaceAndPath("createmonballsoverhaul", "white_ball_lid"));
            anchor = insertIfPresent(event, anchor, ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, "orange_ball_lid"));
            anchor = insertIfPresent(event, anchor, ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, "purple_ball_lid"));
            anchor = findAnchor(event, ResourceLocation.fromNamespaceAndPath("createmonballsoverhaul", "coated_white_ball_lid"));
            anchor = insertIfPresent(event, anchor, ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, "coated_orange_ball_lid"));
            anchor = insertIfPresent(event, anchor, ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, "coated_purple_ball_lid"));
            // Ball lids chain after the blank lid in BALL_IDS order, each id suffixed with _lid.
            // The luster, ancient coral and ancient mauve ids are skipped, so no lid for them is
            // inserted into this tab.
            anchor = findAnchor(event, ResourceLocation.fromNamespaceAndPath("createmonballsoverhaul", "blank_ball_lid"));
            for (String ballId : PbtwCreateCompatRegistry.BALL_IDS) {
                if ("luster_ball".equals(ballId) || "ancient_coral_ball".equals(ballId) || "ancient_mauve_ball".equals(ballId)) {
                    continue;
                }
                anchor = insertIfPresent(event, anchor, ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, ballId + "_lid"));
            }
        }

        if (Config.enableApricorns && event.getTabKey().equals(CobblemonItemGroups.getUTILITY_ITEMS_KEY())) {
            ItemStack anchor = findAnchor(event, ResourceLocation.fromNamespaceAndPath("cobblemon", "pokedex_white"));
            anchor = insertIfPresent(event, anchor, PbtwPokedexRegistry.ORANGE_POKEDEX_ID);
            insertIfPresent(event, anchor, PbtwPokedexRegistry.PURPLE_POKEDEX_ID);
        }

        if (Config.enableBalls && Config.enableBallSwapping && event.getTabKey().equals(CobblemonItemGroups.getUTILITY_ITEMS_KEY())) {
            // The temporary ball goes after the last pokedex present, trying purple, then orange,
            // then white, then the poke ball. This relies on the pokedex block above having
            // already run in the same call.
            ItemStack anchor = findAnchor(event, PbtwPokedexRegistry.PURPLE_POKEDEX_ID);
            if (anchor == null) {
                anchor = findAnchor(event, PbtwPokedexRegistry.ORANGE_POKEDEX_ID);
            }
            if (anchor == null) {
                anchor = findAnchor(event, ResourceLocation.fromNamespaceAndPath("cobblemon", "pokedex_white"));
            }
            if (anchor == null) {
                anchor = findAnchor(event, CobblemonItems.POKE_BALL);
            }
            insertIfPresent(event, anchor, PbtwBallIngredientRegistry.TEMPORARY_BALL_ID);
        }
    }

    public static void onCommonSetup(FMLCommonSetupEvent event) {
        if (PokeballstotheWalls.DISABLED) {
            return;
        }
        if (Config.enableBalls) {
            // enqueueWork runs each task on the main thread rather than during parallel setup.
            // Each task is queued only when its content was registered under the same switch.
            event.enqueueWork(PbtwNuzlockeHandler::register);
        }
        if (Config.enableApricorns) {
            event.enqueueWork(PbtwApricornRegistry::registerPottedPlants);
        }
    }

    /**
     * Checks parent tab entries only. ItemStack.is compares the item alone, so stacks with
     * different components still count as present.
     */
    private static boolean containsItem(BuildCreativeModeTabContentsEvent event, ItemLike item) {
        for (ItemStack entry : event.getParentEntries()) {
            if (entry.is(item.asItem())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Candidate order is priority order: the first candidate found anywhere in the tab wins, even
     * if a later candidate appears earlier in the tab. Returns null when none is present.
     */
    private static ItemStack findAnchor(BuildCreativeModeTabContentsEvent event, ItemLike... candidates) {
        for (ItemLike candidate : candidates) {
            for (ItemStack entry : event.getParentEntries()) {
                if (entry.is(candidate.asItem())) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first tab entry whose id path equals any given path, ignoring the namespace, or
     * null if there is none.
     */
    private static ItemStack findAnchorByPath(BuildCreativeModeTabContentsEvent event, String... paths) {
        for (ItemStack entry : event.getParentEntries()) {
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(entry.getItem());
            if (id == null) {
                continue;
            }
            String path = id.getPath();
            for (String candidate : paths) {
                if (path.equals(candidate)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Keeps scanning and returns the last matching entry, ignoring the namespace. For example, the
     * entries poke_ball, good_rod and super_rod yield super_rod for "_rod".
     */
    private static ItemStack findLastAnchorByPathContains(BuildCreativeModeTabContentsEvent event, String... substrings) {
        ItemStack anchor = null;
        for (ItemStack entry : event.getParentEntries()) {
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(entry.getItem());
            if (id == null) {
                continue;
            }
            String path = id.getPath();
            for (String substring : substrings) {
                if (path.contains(substring)) {
                    anchor = entry;
                    break;
                }
            }
        }
        return anchor;
    }

    /**
     * Keys for the compat mod's two tabs. They match only tabs registered under exactly these ids.
     */
    private static final ResourceKey<CreativeModeTab> CCBO_ITEMS_TAB = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            ResourceLocation.fromNamespaceAndPath("createmonballsoverhaul", "create_cobblemon_balls_overhaul_items_tab")
    );
    private static final ResourceKey<CreativeModeTab> CCBO_LIDS_TAB = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            ResourceLocation.fromNamespaceAndPath("createmonballsoverhaul", "create_cobblemon_balls_overhaul_lids_tab")
    );

    /**
     * Returns the new stack so callers can chain from it. When the id is unregistered or the item
     * is already in the tab, it returns the given anchor unchanged, so the chain keeps its
     * position.
     */
    private static ItemStack insertIfPresent(BuildCreativeModeTabContentsEvent event, ItemStack anchor, ResourceLocation itemId) {
        Optional<Item> itemOpt = BuiltInRegistries.ITEM.getOptional(itemId);
        if (itemOpt.isEmpty()) {
            return anchor;
        }
        ItemLike item = itemOpt.get();
        if (containsItem(event, item)) {
            return anchor;
        }
        ItemStack stack = new ItemStack(item);
        if (anchor != null) {
            try {
                event.insertAfter(anchor, stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            } catch (IllegalArgumentException ex) {
                event.accept(stack);
            }
        } else {
            event.accept(stack);
        }
        return stack;
    }

    /**
     * Unregistered ids are ignored. Otherwise the item is removed from both the parent tab and the
     * search tab.
     */
    private static void removeIfPresent(BuildCreativeModeTabContentsEvent event, ResourceLocation itemId) {
        Optional<Item> itemOpt = BuiltInRegistries.ITEM.getOptional(itemId);
        if (itemOpt.isEmpty()) {
            return;
        }
        event.remove(new ItemStack(itemOpt.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }

    /**
     * Looks the item up by id and returns null when the id is not registered. Callers pass that
     * null on, which makes their inserts append at the end.
     */
    private static ItemStack findAnchor(BuildCreativeModeTabContentsEvent event, ResourceLocation itemId) {
        Optional<Item> itemOpt = BuiltInRegistries.ITEM.getOptional(itemId);
        if (itemOpt.isEmpty()) {
            return null;
        }
        return findAnchor(event, itemOpt.get());
    }

    /**
     * Uses the same placement as insertIfPresent but without the registry or duplicate checks, so
     * each caller checks containsItem first.
     */
    private static ItemStack insertStack(BuildCreativeModeTabContentsEvent event, ItemStack anchor, ItemStack stack) {
        if (anchor != null) {
            try {
                event.insertAfter(anchor, stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            } catch (IllegalArgumentException ex) {
                event.accept(stack);
            }
        } else {
            event.accept(stack);
        }
        return stack;
    }

    private static boolean isCcboLoaded() {
        // Either of the two mod ids counts as the compat mod being loaded.
        return ModList.get().isLoaded("createmonballsoverhaul")
                || ModList.get().isLoaded("createcobblemonballsoverhaul");
    }
}

/*
 * Builds one Cobblemon PokeBall and one PokeBallItem for each id in PbtwRodRegistry.BALL_IDS. Each
 * ball is registered with PokeBalls before its item goes into the item registry. The catch-rate
 * modifier and capture effects are chosen from the id string. Every registered item is kept in
 * insertion order in items, which getBallItemsSorted reads.
 */
package com.telnomex.pbtw.ball;

import com.cobblemon.mod.common.api.pokeball.PokeBalls;
import com.cobblemon.mod.common.api.pokeball.catching.CaptureEffect;
import com.cobblemon.mod.common.api.pokeball.catching.CatchRateModifier;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokeball.PokeBall;
import com.telnomex.pbtw.PokeballstotheWalls;
import com.telnomex.pbtw.rod.PbtwRodRegistry;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares one Poké Ball item per ball id. Each ball is also made known to Cobblemon under its id,
 * so a caught ball resolves by name.
 */
public final class PbtwBallRegistry {
    public static final PbtwBallRegistry INSTANCE = new PbtwBallRegistry();

    /**
     * Holds only the ids this class registered itself; skipped ids never enter it.
     */
    private final Map<ResourceLocation, PokeBallItem> items = new LinkedHashMap<>();

    private PbtwBallRegistry() {
    }

    /**
     * Registers straight into the item registry, so it runs inside the item RegisterEvent.
     */
    public void registerItems() {
        for (String ballId : PbtwRodRegistry.BALL_IDS) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(PokeballstotheWalls.MODID, ballId);
            // Ids already in the item registry are logged and skipped, as the other registries do.
            if (BuiltInRegistries.ITEM.containsKey(id)) {
                PokeballstotheWalls.LOGGER.warn("Item id already registered; skipping {}", id);
                continue;
            }
            PokeBall ball = new PokeBall(id, catchRateModifier(ballId), captureEffects(ballId));
            PokeBalls.INSTANCE.register(ball);
            items.put(id, Registry.register(BuiltInRegistries.ITEM, id, new PokeBallItem(ball)));
        }
    }

    /**
     * Only the Shiny Ball changes the catch rate; every other ball leaves it alone.
     */
    private static CatchRateModifier catchRateModifier(String ballId) {
        return "shiny_ball".equals(ballId) ? new ShinyBallCatchRateModifier() : null;
    }

    private static List<CaptureEffect> captureEffects(String ballId) {
        // Only luster_ball and nuzlocke_ball get an effect, one each; every other id gets an empty
        // list rather than null.
        return switch (ballId) {
            case "luster_ball" -> List.of(new LusterCaptureEffect());
            case "nuzlocke_ball" -> List.of(new NuzlockeCaptureEffect());
            default -> List.of();
        };
    }

    /**
     * Sorted by the full id string, as the rods are.
     */
    public Collection<PokeBallItem> getBallItemsSorted() {
        // Sorts into a fresh list on each call and leaves items untouched. For example,
        // pbtw:ace_ball comes before pbtw:ancient_ball because 'c' sorts before 'n'.
        return items.entrySet().stream()
                .sorted(Comparator.comparing(entry -> entry.getKey().toString()))
                .map(Map.Entry::getValue)
                .toList();
    }
}

// Stand-in for the XP bar mod's overlay; its XP layer reads the Pokémon id first.
package com.cobblemonxpbar.client;

import java.util.*;
import java.util.function.IntFunction;
import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public final class XPBarOverlay {
    public static final Map<String, IntFunction<String>> LAYERS = new LinkedHashMap<>();
    private static final Map<UUID, Integer> DRAWN = new HashMap<>();

    private XPBarOverlay() {
    }

    public static void registerOverlays() {
        IntFunction<Pokemon> slotPokemon = slot -> Cobblemon.INSTANCE.getStorage().getParty((ServerPlayer) Minecraft.getInstance().player).get(slot);
        LAYERS.put("frame", slot -> "frame " + slot);
        LAYERS.put("slot", slot -> "slot " + (slot + 1));
        LAYERS.put("xp", slot -> {
            Pokemon pokemon = slotPokemon.apply(slot);
            int times = DRAWN.merge(pokemon.getUuid(), 1, Integer::sum);
            return pokemon == null ? "" : "xp bar drawn " + times + " times";
        });
    }
}

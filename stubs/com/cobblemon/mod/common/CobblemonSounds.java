// Stand-in for Cobblemon 1.6: the sounds that the mod plays.
package com.cobblemon.mod.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public final class CobblemonSounds {
    public static final SoundEvent CAMPFIRE_POT_OPEN = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("cobblemon", "block.campfire_pot.open"));
    public static final SoundEvent CAMPFIRE_POT_CLOSE = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("cobblemon", "block.campfire_pot.close"));

    private CobblemonSounds() {
    }
}

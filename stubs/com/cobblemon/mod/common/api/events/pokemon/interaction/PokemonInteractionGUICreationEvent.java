// Stand-in for Cobblemon 1.6: an interaction wheel is built.
package com.cobblemon.mod.common.api.events.pokemon.interaction;

import java.util.*;
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption;

public record PokemonInteractionGUICreationEvent(UUID pokemonID, List<InteractWheelOption> options) {
    public UUID getPokemonID() { return pokemonID; }
    public void addFillingOption(InteractWheelOption option) { options.add(option); }
}

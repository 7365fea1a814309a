// Stand-in for Cobblemon 1.6: the interaction wheel of a Pokémon is being built; handlers add options.
package com.cobblemon.mod.common.api.events.pokemon.interaction;

import java.util.*;
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption;

public class PokemonInteractionGUICreationEvent {
    private final UUID pokemonID;
    private final List<InteractWheelOption> options = new ArrayList<>();

    public PokemonInteractionGUICreationEvent(UUID pokemonID) { this.pokemonID = pokemonID; }
    public UUID getPokemonID() { return pokemonID; }
    public List<InteractWheelOption> getOptions() { return options; }
    public void addFillingOption(InteractWheelOption option) { options.add(option); }
}

// Stand-in for Cobblemon 1.6: a Pokémon entity; its sneaking owner opens the wheel.
package com.cobblemon.mod.common.entity.pokemon;

import java.util.ArrayList;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.interaction.PokemonInteractionGUICreationEvent;
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelGUI;
import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.client.Minecraft;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PokemonEntity extends LivingEntity {
    private static final EntityDataAccessor<String> CAUGHT_BALL = new EntityDataAccessor<>(1);
    private final Pokemon pokemon;

    public PokemonEntity(Level level, Pokemon pokemon) {
        // Every Pokémon gets the same fixed 0.9 by 0.9 size here, where Cobblemon takes the size
        // from the species form.
        super(level, 0.9F, 0.9F);
        this.pokemon = pokemon;
        if (pokemon.getCaughtBall() != null) {
            getEntityData().set(CAUGHT_BALL, pokemon.getCaughtBall().getName().toString());
        }
    }

    public static EntityDataAccessor<String> getCAUGHT_BALL() { return CAUGHT_BALL; }
    public Pokemon getPokemon() { return pokemon; }
    @Override public InteractionResult interact(Player player, InteractionHand hand) { return mobInteract(player, hand); }

    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (!player.isCrouching() || !pokemon.belongsTo(player)) {
            return InteractionResult.PASS;
        }
        // The server tells the owner's client to open the wheel.
        PokemonInteractionGUICreationEvent event = CobblemonEvents.POKEMON_INTERACTION_GUI_CREATION.post(new PokemonInteractionGUICreationEvent(getUUID(), new ArrayList<>()));
        // The screen is set on the local client directly, with no packet from the server as in
        // Cobblemon.
        Minecraft.getInstance().setScreen(new InteractWheelGUI(event.options()));
        return InteractionResult.SUCCESS;
    }
}

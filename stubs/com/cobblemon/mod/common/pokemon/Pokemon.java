// Stand-in for Cobblemon 1.6: a Pokémon.
package com.cobblemon.mod.common.pokemon;

import java.util.UUID;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.PokemonFaintedEvent;
import com.cobblemon.mod.common.api.storage.party.PlayerPartyStore;
import com.cobblemon.mod.common.pokeball.PokeBall;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Pokemon {
    private final UUID uuid = UUID.randomUUID();
    private final String species;
    private boolean shiny;
    private PokeBall caughtBall;
    private int currentHealth = 20;
    private ItemStack heldItem = ItemStack.EMPTY;
    private PlayerPartyStore store;

    public Pokemon(String species) { this.species = species; }
    public UUID getUuid() { return uuid; }
    public boolean getShiny() { return shiny; }
    public void setShiny(boolean shiny) { this.shiny = shiny; }
    public PokeBall getCaughtBall() { return caughtBall; }
    public void setCaughtBall(PokeBall caughtBall) { this.caughtBall = caughtBall; }
    public boolean isFainted() { return currentHealth <= 0; }

    /** Reaching zero health posts the faint event. */
    public void setCurrentHealth(int health) {
        boolean wasFainted = isFainted();
        // Stored as given, with no clamping to the zero to maximum-HP range that Cobblemon
        // applies.
        currentHealth = health;
        if (!wasFainted && isFainted()) {
            CobblemonEvents.POKEMON_FAINTED.post(new PokemonFaintedEvent(this));
        }
    }

    public ItemStack getHeldItem() { return heldItem; }
    public void setHeldItem(ItemStack heldItem) { this.heldItem = heldItem; }

    public ItemStack removeHeldItem() {
        ItemStack removed = heldItem;
        heldItem = ItemStack.EMPTY;
        return removed;
    }

    public void setStore(PlayerPartyStore store) { this.store = store; }
    public boolean isPlayerOwned() { return store != null; }
    public ServerPlayer getOwnerPlayer() { return store == null ? null : store.getPlayer(); }
    public boolean belongsTo(Player player) { return store != null && store.getPlayer().getUUID().equals(player.getUUID()); }
    /**
     * showTitle is ignored and the raw species string is shown, where Cobblemon shows the nickname
     * or translated species name.
     */
    public MutableComponent getDisplayName(boolean showTitle) { return Component.literal(species); }
}

/*
 * Adds a client-side option to Cobblemon's Pokémon interaction wheel that asks the server to
 * change the Pokémon's ball. The option appears only when the mod is not disabled and both ball
 * config flags are on. It is enabled only while the player holds a PokeBallItem in the main hand
 * and has the temporary ball item in the offhand or any inventory slot. Selecting it checks again,
 * sends a ChangeBallPayload with the Pokémon's ID, and closes the screen. register must run before
 * any wheel is built.
 */
package com.telnomex.pbtw.client;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.interaction.PokemonInteractionGUICreationEvent;
import com.cobblemon.mod.common.client.gui.interact.wheel.InteractWheelOption;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.telnomex.pbtw.Config;
import com.telnomex.pbtw.PokeballstotheWalls;
import com.telnomex.pbtw.ball.PbtwBallIngredientRegistry;
import com.telnomex.pbtw.network.ChangeBallPayload;

import kotlin.Unit;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;

import org.joml.Vector3f;

public final class PbtwInteractionWheel {
    private static final ResourceLocation ICON = ResourceLocation.fromNamespaceAndPath(
        "pbtw",
        "textures/gui/interact/interact_wheel_icon_cosmetic_item.png"
    );

    private static final String TOOLTIP_KEY = "pbtw.ui.interact.change_ball";

    private PbtwInteractionWheel() {
    }

    public static void register() {
        CobblemonEvents.POKEMON_INTERACTION_GUI_CREATION.subscribe(Priority.NORMAL, PbtwInteractionWheel::onGuiCreation);
    }

    private static Unit onGuiCreation(PokemonInteractionGUICreationEvent event) {
        if (PokeballstotheWalls.DISABLED || !Config.enableBalls || !Config.enableBallSwapping) {
            return Unit.INSTANCE;
        }

        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null) {
            return Unit.INSTANCE;
        }

        ItemStack mainHand = minecraft.player.getMainHandItem();
        // Computed once when the wheel is built, so it can be out of date by the time the option
        // is clicked.
        boolean enabled = mainHand.getItem() instanceof PokeBallItem && hasTemporaryBall(minecraft.player);

        InteractWheelOption option = new InteractWheelOption(
            ICON,
            null,
            enabled,
            TOOLTIP_KEY,
            () -> new Vector3f(1f, 1f, 1f),
            () -> {
                if (minecraft.player == null) {
                    return Unit.INSTANCE;
                }

                ItemStack currentMain = minecraft.player.getMainHandItem();
                // The same check is repeated at click time because the held item or inventory may
                // have changed while the wheel was open.
                if (currentMain.getItem() instanceof PokeBallItem && hasTemporaryBall(minecraft.player)) {
                    PacketDistributor.sendToServer(new ChangeBallPayload(event.getPokemonID()));
                    // The screen closes only when the request was actually sent.
                    minecraft.setScreen(null);
                }

                return Unit.INSTANCE;
            }
        );

        event.addFillingOption(option);
        return Unit.INSTANCE;
    }

    private static boolean hasTemporaryBall(Player player) {
        if (player.getOffhandItem().is(PbtwBallIngredientRegistry.TEMPORARY_BALL_ITEM)) {
            return true;
        }

        Inventory inventory = player.getInventory();
        int size = inventory.getContainerSize();
        // Scans every container slot by index and stops at the first match.
        for (int i = 0; i < size; i++) {
            if (inventory.getItem(i).is(PbtwBallIngredientRegistry.TEMPORARY_BALL_ITEM)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Client-only entry point. It registers the standard config screen for this mod, and during client
 * setup it registers the tooltip generator and the interaction wheel and gives the two campfire
 * pot blocks a cutout render layer.
 */
package com.telnomex.pbtw;

import com.cobblemon.mod.common.client.tooltips.TooltipManager;
import com.telnomex.pbtw.campfire.PbtwCampfirePotRegistry;
import com.telnomex.pbtw.client.PbtwInteractionWheel;
import com.telnomex.pbtw.client.PbtwTooltipGenerator;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = PokeballstotheWalls.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = PokeballstotheWalls.MODID, value = Dist.CLIENT)
public class PokeballstotheWallsClient {
    public PokeballstotheWallsClient(ModContainer container) {
        // ConfigurationScreen::new builds the in-game config screen from the mod's registered
        // config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs this body on the main thread rather than during parallel mod setup.
        event.enqueueWork(() -> {
            if (PokeballstotheWalls.DISABLED) {
                return;
            }
            TooltipManager.INSTANCE.registerTooltipGenerator(new PbtwTooltipGenerator());
            PbtwInteractionWheel.register();
            // The pot blocks are registered only when apricorns were enabled, so the render layer
            // is set only then. Cutout discards fully transparent texture pixels so the pot's open
            // parts render see-through.
            if (Config.enableApricorns) {
                ItemBlockRenderTypes.setRenderLayer(PbtwCampfirePotRegistry.ORANGE_CAMPFIRE_POT_BLOCK, RenderType.cutout());
                ItemBlockRenderTypes.setRenderLayer(PbtwCampfirePotRegistry.PURPLE_CAMPFIRE_POT_BLOCK, RenderType.cutout());
            }
        });
    }
}

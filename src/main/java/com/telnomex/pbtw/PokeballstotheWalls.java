/*
 * Mod entry point. It always adds the registry listener, and unless DISABLED it also registers the
 * common config, the config, creative tab, setup and payload listeners, and the interaction
 * events.
 */
package com.telnomex.pbtw;

import com.mojang.logging.LogUtils;
import com.telnomex.pbtw.interaction.PbtwInteractionEvents;
import com.telnomex.pbtw.network.PbtwNetwork;

import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(PokeballstotheWalls.MODID)
public class PokeballstotheWalls {
    public static final String MODID = "pbtw";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Computed once when the class loads. onRegister, the creative tab and setup handlers, and the
     * client setup all check it before doing their work.
     */
    public static final boolean DISABLED = ModList.get().isLoaded("gravelmon");

    public PokeballstotheWalls(IEventBus modEventBus, ModContainer modContainer) {
        // Added before the DISABLED check so the biome modifier and condition codecs are
        // registered even when disabled. onRegister itself skips everything after them.
        modEventBus.addListener(PbtwRegistries::onRegister);
        if (DISABLED) {
            LOGGER.warn("Gravelmon detected. PBTW disabled.");
            return;
        }
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        modEventBus.addListener(Config::onConfigEvent);
        // LOWEST priority makes this listener run after higher-priority listeners of the event, so
        // entries they add can serve as anchors.
        modEventBus.addListener(EventPriority.LOWEST, PbtwRegistries::onCreativeTabs);
        modEventBus.addListener(PbtwRegistries::onCommonSetup);
        modEventBus.addListener(PbtwNetwork::registerPayloads);
        PbtwInteractionEvents.register();
    }
}

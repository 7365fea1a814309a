/*
 * Registers the ball-swap packet as client-to-server under version "1". This happens only when the
 * mod is enabled and both balls and ball swapping are on; otherwise no handler exists for it.
 */
package com.telnomex.pbtw.network;

import com.telnomex.pbtw.Config;
import com.telnomex.pbtw.PokeballstotheWalls;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PbtwNetwork {
    private static final String VERSION = "1";

    private PbtwNetwork() {
    }

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        if (PokeballstotheWalls.DISABLED || !Config.enableBalls || !Config.enableBallSwapping) {
            return;
        }
        PayloadRegistrar registrar = event.registrar(VERSION);
        // playToServer registers only the client-to-server direction.
        registrar.playToServer(ChangeBallPayload.TYPE, ChangeBallPayload.STREAM_CODEC, ChangeBallPayload::handle);
    }
}

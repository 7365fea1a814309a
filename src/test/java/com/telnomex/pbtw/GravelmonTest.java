/*
 * Boots with gravelmon present while capturing standard error. It checks that the mod logs that it
 * is disabled. It also checks that the mod leaves only three serializer ids in its namespace
 * across the block, item, biome modifier serializer and condition serializer registries.
 */
package com.telnomex.pbtw;

import static org.junit.jupiter.api.Assertions.*;
import java.io.*;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class GravelmonTest {
    @Test
    void gravelmonLeavesOnlyTheThreeCodecs() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Standard error is swapped before boot and restored in finally, so a failing boot does
        // not leave the rest of the run writing into this buffer.
        System.setErr(new PrintStream(log, true));
        try {
            Launcher.boot(Files.createTempDirectory("pbtw"), "gravelmon");
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Gravelmon detected. PBTW disabled."));
        List<String> ids = Stream.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS, NeoForgeRegistries.CONDITION_SERIALIZERS)
                .flatMap(registry -> registry.entries().keySet().stream())
                .filter(id -> id.getNamespace().equals("pbtw")).map(ResourceLocation::toString).toList();
        // The order follows the registries in the stream, so the biome modifier id comes before
        // the two condition ids, and no block or item id may appear.
        assertEquals(List.of("pbtw:apricorn_features", "pbtw:create_compat_enabled", "pbtw:ball_swapping_enabled"), ids);
    }
}

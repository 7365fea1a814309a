// Stand-in for NeoForge's loader and a single-player game; prints what the mod did.
package standin;

import java.io.*;
import java.lang.reflect.Constructor;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import com.cobblemon.mod.common.CobblemonItems;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.google.gson.*;
import com.mojang.serialization.MapCodec;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.world.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;

public final class Launcher {
    public final Map<String, ModContainer> mods = new LinkedHashMap<>();
    public final Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
    public final ServerLevel level = Minecraft.getInstance().getSingleplayerServer().overworld();

    /** Extra mod ids to load may be given, e.g. gravelmon. */
    public static void main(String[] args) throws Exception {
        Launcher game = boot(Path.of("."), args);
        BuiltInRegistries.REGISTRY.forEach((key, registry) -> System.out.println("registered " + key + ": "
                + registry.entries().keySet().stream().filter(id -> id.getNamespace().equals("pbtw")).toList()));
        System.out.println("config: " + Files.readAllLines(Path.of("config", "pbtw-common.toml")).stream().filter(l -> !l.startsWith("#")).toList());
        BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> System.out.println("tab " + id + ": " + tab.getDisplayItems()));
        BuiltInRegistries.BIOME.entries().forEach((id, biome) -> System.out.println("biome " + id + " gained: " + biome.getFeatures(
                GenerationStep.Decoration.VEGETAL_DECORATION).stream().map(f -> BuiltInRegistries.PLACED_FEATURE.getKey(f.value())).toList()));
        System.out.println("recipes loaded: " + game.recipes.keySet());
    }

    /** Starts the game with the given extra mods loaded and its config in gameDir/config. */
    public static Launcher boot(Path gameDir, String... extraMods) throws Exception {
        Set<String> modIds = new HashSet<>(List.of("minecraft", "neoforge", "cobblemon", "pbtw"));
        modIds.addAll(List.of(extraMods));
        ModList.set(modIds);
        Launcher game = new Launcher();
        game.constructMods();
        for (ModContainer container : game.mods.values()) {
            for (ModConfig config : container.getConfigs()) {
                Path file = Files.createDirectories(gameDir.resolve("config")).resolve(config.getFileName());
                try (CommentedFileConfig data = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
                    data.load();
                    if (config.getSpec().acceptConfig(data)) {
                        data.save();
                    }
                }
                container.getEventBus().post(new ModConfigEvent.Loading(config));
            }
        }
        Blocks.AIR.asItem();
        CobblemonItems.register();
        if (modIds.contains("createmonballsoverhaul") || modIds.contains("createcobblemonballsoverhaul")) {
            CreateBallsOverhaul.register();
        }
        // RegisterEvent fires only for these four registries, whereas NeoForge fires it once for
        // every registry.
        for (Registry<?> registry : List.of(NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS, NeoForgeRegistries.CONDITION_SERIALIZERS, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM)) {
            game.post(new RegisterEvent(registry));
        }
        game.post(new RegisterPayloadHandlersEvent());
        game.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        game.post(new FMLClientSetupEvent()).runEnqueuedWork();
        BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> game.post(new BuildCreativeModeTabContentsEvent(
                ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), tab.generate())).getParentEntries().forEach(tab.getDisplayItems()::add));
        game.loadData();
        return game;
    }

    private <E extends Event> E post(E event) {
        // Every EventBusSubscriber class goes on its mod's bus whatever its bus setting, while
        // NeoForge sends those left at the default to the game bus.
        mods.values().forEach(container -> container.getEventBus().post(event));
        return event;
    }

    /** Finds the @Mod and @EventBusSubscriber classes in the mod's root by their bytecode, as the loader does, loading no other class. */
    private void constructMods() throws Exception {
        List<Class<?>> modClasses = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        Path root = Path.of(Launcher.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String bytes = new String(Files.readAllBytes(file), java.nio.charset.StandardCharsets.ISO_8859_1);
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                if (bytes.contains("Lnet/neoforged/fml/common/Mod;")) {
                    modClasses.add(Class.forName(name, false, Launcher.class.getClassLoader()));
                }
                if (bytes.contains("Lnet/neoforged/fml/common/EventBusSubscriber;")) {
                    subscribers.add(Class.forName(name, false, Launcher.class.getClassLoader()));
                }
            }
        }
        for (Class<?> modClass : modClasses) {
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod != null && List.of(mod.dist()).contains(Dist.CLIENT)) {
                ModContainer container = mods.computeIfAbsent(mod.value(), id -> new ModContainer(id, BusBuilder.builder().build()));
                Constructor<?> constructor = modClass.getDeclaredConstructors()[0];
                Object[] args = new Object[constructor.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    Class<?> type = constructor.getParameterTypes()[i];
                    args[i] = type == IEventBus.class ? container.getEventBus() : type == ModContainer.class ? container : Dist.CLIENT;
                }
                constructor.newInstance(args);
            }
        }
        for (Class<?> subscriber : subscribers) {
            EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
            if (annotation != null && List.of(annotation.value()).contains(Dist.CLIENT)) {
                mods.get(annotation.modid()).getEventBus().register(subscriber);
            }
        }
    }

    /** Loads the data on the classpath as a starting server does, then the language. */
    private void loadData() throws IOException {
        // Only these five vanilla biomes exist, each an empty Biome, so biome modifiers reach no
        // other biome.
        for (String biome : List.of("plains", "forest", "birch_forest", "flower_forest", "desert")) {
            Registry.register(BuiltInRegistries.BIOME, ResourceLocation.withDefaultNamespace(biome), new Biome());
        }
        eachJson("data", "worldgen/configured_feature", (id, json) -> Registry.register(BuiltInRegistries.CONFIGURED_FEATURE, id,
                new ConfiguredFeature<>(json.get("type").getAsString(), json.getAsJsonObject("config"))));
        eachJson("data", "worldgen/placed_feature", (id, json) -> Registry.register(BuiltInRegistries.PLACED_FEATURE, id, new PlacedFeature(
                Holder.direct(BuiltInRegistries.CONFIGURED_FEATURE.get(ResourceLocation.parse(json.get("feature").getAsString()))),
                json.getAsJsonArray("placement").asList())));
        eachJson("data", "neoforge/biome_modifier", (id, json) -> {
            BiomeModifier modifier = decode(NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS, json);
            for (Biome biome : BuiltInRegistries.BIOME.entries().values()) {
                // Each modifier runs once per phase with a fresh builder per call, unlike
                // NeoForge, which carries one builder per biome through all phases in order.
                for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
                    modifier.modify(Holder.direct(biome), phase, new ModifiableBiomeInfo.BiomeInfo.Builder(biome));
                }
            }
        });
        eachJson("data", "recipe", (id, json) -> {
            JsonArray conditions = json.has("neoforge:conditions") ? json.getAsJsonArray("neoforge:conditions") : new JsonArray();
            // Conditions are tested against the empty context, so a condition that looks up tags
            // sees none, unlike on a running server.
            if (conditions.asList().stream().allMatch(c -> decode(NeoForgeRegistries.CONDITION_SERIALIZERS, c.getAsJsonObject()).test(ICondition.IContext.EMPTY))) {
                recipes.put(id, json);
            }
        });
        Map<String, String> lang = new HashMap<>();
        // Only files named en_us are read, and a key met again in a later file replaces the
        // earlier text.
        eachJson("assets", "lang", (id, json) -> json.entrySet().stream().filter(entry -> id.getPath().equals("en_us")).forEach(entry -> lang.put(entry.getKey(), entry.getValue().getAsString())));
        Language.inject(new Language(lang));
    }

    /** Decodes with the codec registered under the object's type. */
    private static <T> T decode(Registry<? extends MapCodec<? extends T>> codecs, JsonObject json) {
        return codecs.getOptional(ResourceLocation.parse(json.get("type").getAsString()))
                .orElseThrow(() -> new IllegalArgumentException("Unknown type " + json.get("type"))).decode(json);
    }

    /** Each JSON file in <kind>/<namespace>/<folder>/ on the classpath, by its id. */
    private static void eachJson(String kind, String folder, BiConsumer<ResourceLocation, JsonObject> action) throws IOException {
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources(kind))) {
            try (Stream<Path> namespaces = Files.list(Path.of(URI.create(url.toString())))) {
                for (Path namespace : namespaces.filter(namespace -> Files.isDirectory(namespace.resolve(folder))).toList()) {
                    try (Stream<Path> files = Files.walk(namespace.resolve(folder))) {
                        for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                            try (Reader reader = Files.newBufferedReader(file)) {
                                action.accept(ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString(), namespace.resolve(folder)
                                        .relativize(file).toString().replaceAll("\\.json$", "")), JsonParser.parseReader(reader).getAsJsonObject());
                            }
                        }
                    }
                }
            }
        }
    }
}

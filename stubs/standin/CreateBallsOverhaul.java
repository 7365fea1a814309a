// Stand-in for the Create ball-making mod: its named items and two tabs.
package standin;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class CreateBallsOverhaul {
    private CreateBallsOverhaul() {
    }

    public static void register() {
        tab("create_cobblemon_balls_overhaul_items_tab", "apricorn_punch", "half_white_apricorn", "white_apricorn_bits");
        tab("create_cobblemon_balls_overhaul_lids_tab", "white_ball_lid", "coated_white_ball_lid", "blank_ball_lid");
    }

    private static void tab(String tab, String... items) {
        List<ItemLike> entries = new ArrayList<>();
        for (String path : items) {
            entries.add(Registry.register(BuiltInRegistries.ITEM, id(path), new Item(new Item.Properties())));
        }
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, id(tab), new CreativeModeTab(() -> entries));
    }

    private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("createmonballsoverhaul", path); }
}

// Stand-in for NeoForge 21.1's flower pot: fills with a plant on use.
package net.minecraft.world.level.block;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots = new HashMap<>();
    private final Supplier<? extends Block> plant;

    /**
     * The emptyPot argument is ignored, so each pot keeps its own map; in NeoForge a filled pot
     * reads the empty pot's map through it.
     */
    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> plant, Properties properties) {
        super(properties);
        this.plant = plant;
    }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) { fullPots.put(flower, fullPot); }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(stack.getItem() instanceof BlockItem blockItem) || plant.get() != Blocks.AIR) {
            return InteractionResult.PASS;
        }
        Supplier<? extends Block> fullPot = fullPots.get(BuiltInRegistries.BLOCK.getKey(blockItem.getBlock()));
        if (fullPot == null) {
            return InteractionResult.PASS;
        }
        level.setBlock(pos, fullPot.get().defaultBlockState(), 3);
        if (!player.getAbilities().instabuild) {
            stack.shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}

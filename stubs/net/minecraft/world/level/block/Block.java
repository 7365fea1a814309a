// Stand-in for Minecraft 1.21.1: a block type with its default state.
package net.minecraft.world.level.block;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
    private final FeatureFlagSet requiredFeatures = new FeatureFlagSet(Set.of("vanilla"));
    private BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        this.defaultState = builder.any(this);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void registerDefaultState(BlockState state) { this.defaultState = state; }
    public final BlockState defaultBlockState() { return defaultState; }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    public Properties properties() { return properties; }
    public boolean isEnabled(FeatureFlagSet enabled) { return requiredFeatures.isSubsetOf(enabled); }
    public float defaultDestroyTime() { return properties.destroyTimeValue(); }
    public float getExplosionResistance() { return properties.explosionResistanceValue(); }
    /**
     * Null for a block with no item here; Minecraft returns air.
     */
    @Override public Item asItem() { return Item.BY_BLOCK.get(this); }

    /**
     * Unlike Minecraft, this drops empty stacks too, ignores doTileDrops and adds no random
     * offset.
     */
    public static void popResource(Level level, BlockPos pos, ItemStack stack) {
        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }
}

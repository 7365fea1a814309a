/*
 * Seed item that places its apricorn fruit block when it can, and otherwise falls back to placing
 * the sapling it was built with. getApricornBlock exposes the fruit block it is paired with.
 */
package com.telnomex.pbtw.apricorn;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PbtwApricornSeedItem extends ItemNameBlockItem {
    private final PbtwApricornBlock apricornBlock;

    public PbtwApricornSeedItem(PbtwApricornSaplingBlock saplingBlock, PbtwApricornBlock apricornBlock) {
        super(saplingBlock, new Item.Properties());
        this.apricornBlock = apricornBlock;
    }

    public PbtwApricornBlock getApricornBlock() {
        return apricornBlock;
    }

    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        Level level = context.getLevel();
        // The fruit block is tried only when its feature flags are enabled in this level. A null
        // placement state or a failed canPlace check also leads to the sapling fallback.
        if (apricornBlock.isEnabled(level.enabledFeatures())) {
            BlockState state = apricornBlock.getStateForPlacement(context);
            // canPlace is the inherited BlockItem check, so the fruit state faces the same
            // placement rules as the sapling.
            if (state != null && canPlace(context, state)) {
                return state;
            }
        }
        return super.getPlacementState(context);
    }
}

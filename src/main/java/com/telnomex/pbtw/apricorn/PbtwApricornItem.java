/*
 * Item form of an apricorn block that keeps the item's own name, and that only creative players
 * can place as a block.
 */
package com.telnomex.pbtw.apricorn;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;

public class PbtwApricornItem extends ItemNameBlockItem {
    public PbtwApricornItem(PbtwApricornBlock block) {
        super(block, new Item.Properties());
    }

    @Override
    protected boolean canPlace(BlockPlaceContext context, BlockState state) {
        Player player = context.getPlayer();
        // A placement with no player attached falls through to the normal checks instead of being
        // refused.
        if (player != null && !player.isCreative()) {
            return false;
        }
        return super.canPlace(context, state);
    }
}

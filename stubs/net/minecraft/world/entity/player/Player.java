// Stand-in for Minecraft 1.21.1: a player; its clicks go the game's way, events included.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private boolean crouching;

    public Player(Level level) { super(level, 0.6F, 1.8F); }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    public boolean isCreative() { return abilities.instabuild; }
    public boolean isCrouching() { return crouching; }
    public void setShiftKeyDown(boolean crouching) { this.crouching = crouching; }
    public ItemStack getMainHandItem() { return inventory.getSelected(); }
    public ItemStack getOffhandItem() { return inventory.offhand.get(0); }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : getOffhandItem(); }

    public void sendSystemMessage(Component message) {
    }

    /** The server's handling of a right click on an entity. */
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteractSpecific specific = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(this, hand, target));
        if (specific.isCanceled()) {
            return specific.getCancellationResult();
        }
        PlayerInteractEvent.EntityInteract plain = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
        // Unlike Minecraft, a PASS from the entity does not fall through to the held item's
        // interactLivingEntity.
        return plain.isCanceled() ? plain.getCancellationResult() : target.interact(this, hand);
    }

    /** The server's handling of a right click with an item in the air. */
    public InteractionResult useItem(InteractionHand hand) {
        // No spectator or cooldown check runs first here, unlike Minecraft.
        PlayerInteractEvent.RightClickItem event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(this, hand));
        if (event.isCanceled()) {
            return event.getCancellationResult();
        }
        ItemStack stack = getItemInHand(hand);
        return stack.isEmpty() ? InteractionResult.PASS : stack.getItem().use(level(), this, hand);
    }

    /** The server's handling of a right click on a block. */
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        // Unlike Minecraft, no RightClickBlock event is posted, and crouching with an item in hand
        // does not skip the block's own use.
        ItemStack stack = getItemInHand(hand);
        BlockState state = level().getBlockState(hit.getBlockPos());
        InteractionResult result = state.useItemOn(stack, level(), this, hand, hit);
        if (result == InteractionResult.PASS) {
            result = state.useWithoutItem(level(), this, hit);
        }
        if (result == InteractionResult.PASS && !stack.isEmpty()) {
            result = stack.getItem().useOn(new BlockPlaceContext(level(), this, hand, stack, hit));
        }
        return result;
    }
}

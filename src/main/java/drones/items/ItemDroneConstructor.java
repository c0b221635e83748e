/*
 * Spawns a player drone at the player's position, owned by the player's id, and removes one item
 * from the stack in the hand used. Only the server side spawns; both sides report success.
 */
package drones.items;

import drones.entities.EntityPlayerDrone;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Used, builds a player drone at the user, owned by the user, and uses up one item.
 */
public class ItemDroneConstructor extends Item
{
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		// The client side skips this, so exactly one drone appears, in the server world.
		if (!world.field_72995_K)
		{
			EntityPlayerDrone drone = new EntityPlayerDrone(world);
			drone.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			drone.setOwnerId(player.func_110124_au());
			world.func_72838_d(drone);
			// The same stack is returned, one smaller; an item used with a count of one leaves it
			// empty.
			stack.func_190918_g(1);
		}
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}
}

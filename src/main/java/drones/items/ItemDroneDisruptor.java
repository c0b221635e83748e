package drones.items;

import drones.Drones;
import drones.entities.EntityDrone;
import drones.network.DisruptorMessage;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Used, destroys the hostile drones around the user and sends the spark rings to the clients near
 * by; uses up one item.
 */
public class ItemDroneDisruptor extends Item
{
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		ItemStack stack = player.func_184586_b(hand);
		if (!world.field_72995_K)
		{
			// 576 is 24 squared, the reach of the drones' own attacks. Player drones are spared.
			for (Entity entity : world.field_72996_f)
			{
				// The squared distance is compared, so a drone exactly 24 blocks away is kept.
				if (entity instanceof EntityDrone && entity.func_70068_e(player) < 576.0D)
				{
					entity.func_70106_y();
				}
			}
			// Goes to clients in the user's dimension within 64 blocks, even when no drone was
			// destroyed. The position is narrowed to floats to fit the message.
			Drones.NETWORK.sendToAllAround(new DisruptorMessage((float)player.field_70165_t, (float)player.field_70163_u, (float)player.field_70161_v), new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0D));
			// Uses up one item on every use, whether or not any drone was near.
			stack.func_190918_g(1);
		}
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}
}

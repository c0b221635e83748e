/*
 * Tests the drone disruptor: using it removes hostile drones near the user, keeps distant ones and
 * player drones, and empties the hand. On the client world, it logs firework sparks whose average
 * position is the user's. A client world and a client-side copy of the player are placed in the
 * Minecraft singleton so the particle code has a world to log into.
 */
package drones.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import drones.Drones;
import drones.TestGame;
import drones.entities.EntityDrone;
import drones.entities.EntityPlayerDrone;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class ItemDroneDisruptorTest
{
	@Test
	void destroysTheHostileDronesAroundItsUserAndTheClientDrawsThreeSparkRingsThere()
	{
		World world = TestGame.server();
		World client = new World(true);
		EntityPlayer player = TestGame.player(world, 0.5D, 0.5D);
		// The client player shares the server player's profile and stands at (0.5, 1, 0.5).
		Minecraft.func_71410_x().field_71441_e = client;
		Minecraft.func_71410_x().field_71439_g = TestGame.spawn(new EntityPlayer(client, player.func_146103_bH()), 0.5D, 1.0D, 0.5D);
		EntityDrone near = TestGame.spawn(new EntityDrone(world), 10.5D, 1.0D, 0.5D);
		EntityDrone far = TestGame.spawn(new EntityDrone(world), 40.5D, 1.0D, 0.5D);
		EntityPlayerDrone guard = TestGame.spawn(new EntityPlayerDrone(world), 3.5D, 1.0D, 0.5D);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Drones.DRONE_DISRUPTOR));

		Drones.DRONE_DISRUPTOR.func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertTrue(near.field_70128_L);
		assertFalse(far.field_70128_L);
		assertFalse(guard.field_70128_L);
		assertTrue(player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());

		// Each spark line is "particle FIREWORKS_SPARK" followed by numbers; the first two tokens
		// are skipped and the rest parsed, and the first three values are used as the position.
		List<double[]> sparks = client.log.stream().filter(line -> line.startsWith("particle FIREWORKS_SPARK ")).map(line -> Arrays.stream(line.split(" ")).skip(2).mapToDouble(Double::parseDouble).toArray()).toList();
		// 108 sparks in all; across three rings that is 36 each.
		assertEquals(108, sparks.size());
		// Each ring is even around the user, so the sparks' mean position is the user's.
		for (int axis = 0; axis < 3; axis++)
		{
			final int a = axis;
			// The mean of each coordinate must be within 1.0E-4 of the user's position (0.5, 1.0,
			// 0.5).
			assertEquals(new double[] {0.5D, 1.0D, 0.5D}[axis], sparks.stream().mapToDouble(spark -> spark[a]).average().getAsDouble(), 1.0E-4D);
		}
	}
}

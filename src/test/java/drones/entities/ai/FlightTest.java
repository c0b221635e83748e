/*
 * Tests drone movement: one move-helper update sets the motion toward a goal and turns the drone
 * to face its target. The navigator finds a path around a stone wall through air blocks only, and
 * the drone follows it past the wall.
 */
package drones.entities.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import drones.TestGame;
import drones.entities.EntityDrone;

import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class FlightTest
{
	private final World world = TestGame.server();

	@Test
	void moveHelperSteersTowardItsGoalAndFacesItsTarget()
	{
		EntityDrone drone = TestGame.spawn(new EntityDrone(world), 0.5D, 5.0D, 0.5D);
		// The goal is 10 blocks along +x at the same height; one update gives motions of 0.1, 0.15
		// and 0 on x, y and z.
		drone.func_70605_aq().func_75642_a(10.5D, 5.0D, 0.5D, 1.0D);
		drone.func_70605_aq().func_75641_c();
		assertEquals(0.1D, drone.field_70159_w, 1.0E-9D);
		assertEquals(0.15D, drone.field_70181_x, 1.0E-9D);
		assertEquals(0.0D, drone.field_70179_y, 1.0E-9D);

		// With the target player along +x, both yaw fields become -90.
		drone.func_70624_b(TestGame.player(world, 10.5D, 0.5D));
		drone.func_70605_aq().func_75641_c();
		assertEquals(-90.0F, drone.field_70177_z, 1.0E-3F);
		assertEquals(-90.0F, drone.field_70761_aq, 1.0E-3F);
	}

	@Test
	void navigatorFindsAPathThroughOpenAirAroundAWallAndFollowsIt()
	{
		// A stone wall at x 5, y 1 to 6, z -3 to 3, stands between the drone at x 0.5 and the goal
		// at x 10.
		for (int y = 1; y <= 6; y++)
		{
			for (int z = -3; z <= 3; z++)
			{
				world.func_175656_a(new BlockPos(5, y, z), Blocks.field_150348_b.func_176223_P());
			}
		}
		TestGame.player(world, 20.5D, 0.5D);
		EntityDrone drone = TestGame.spawn(new EntityDrone(world), 0.5D, 2.0D, 0.5D);
		Path path = drone.func_70661_as().func_179680_a(new BlockPos(10, 2, 0));
		PathPoint end = path.func_75870_c();
		assertEquals(new PathPoint(10, 2, 0), end);
		for (int i = 0; i < path.func_75874_d(); i++)
		{
			PathPoint point = path.func_75877_a(i);
			// Every point on the path must be an air block.
			assertTrue(world.func_175623_d(new BlockPos(point.field_75839_a, point.field_75837_b, point.field_75838_c)));
		}

		drone.func_70661_as().func_75484_a(path, 1.0D);
		TestGame.tick(world, 200);
		// Past x 6 is beyond the wall's far face.
		assertTrue(drone.field_70165_t > 6.0D, "the drone got past the wall");
	}
}

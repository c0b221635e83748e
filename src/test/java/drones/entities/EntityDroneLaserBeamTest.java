/*
 * Exercises the laser beam entity in a server test world. A beam fired by a player drone takes its
 * damage off a living target and sets it alight only while LASER_FIRE_DAMAGE is on, while a beam
 * built from coordinates alone leaves its target unlit. Beams fly past players and player drones,
 * die at a solid block, and otherwise live for a fixed number of ticks. The fire helper aims each
 * beam from the shared shooter and spawns it there.
 */
package drones.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import drones.TestGame;
import drones.configs.ConfigHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EntityDroneLaserBeamTest
{
	private final World world = TestGame.server();
	/**
	 * Every beam passed to fire starts at this shooter's position, (0.5, 1, 0.5).
	 */
	private final EntityPlayerDrone shooter = TestGame.spawn(new EntityPlayerDrone(world), 0.5D, 1.0D, 0.5D);

	@AfterEach
	void reset()
	{
		TestGame.resetConfig();
	}

	private EntityDroneLaserBeam fire(EntityDroneLaserBeam beam, Entity target)
	{
		// The three offsets are target minus shooter, with y raised by 0.2; for the target at
		// (0.5, 1, 6.5) they come to (0, 0.2, 6.0).
		beam.func_70186_c(target.field_70165_t - shooter.field_70165_t, target.field_70163_u + 0.2D - shooter.field_70163_u, target.field_70161_v - shooter.field_70161_v, 1.0F, 0.0F);
		return TestGame.spawn(beam, shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v);
	}

	@Test
	void hurtsALivingTargetByItsDamageAndSetsItOnFireWhenAPlayerDroneFiredIt()
	{
		TestGame.player(world, -10.5D, 0.5D);
		EntityLivingBase target = TestGame.spawn(new EntityDrone(world), 0.5D, 1.0D, 6.5D);
		EntityDroneLaserBeam beam = fire(new EntityDroneLaserBeam(world, shooter, 2.5F), target);
		EntityLivingBase unlit = TestGame.spawn(new EntityDrone(world), 6.5D, 1.0D, 0.5D);
		// Built from coordinates instead of a shooter, so no drone fired it; the test expects it
		// to die on its target but leave that target unlit.
		EntityDroneLaserBeam unfired = fire(new EntityDroneLaserBeam(world, 0.5D, 1.0D, 0.5D), unlit);
		// The assertions expect every beam to have reached its target, about six blocks away,
		// within these eight ticks.
		TestGame.tick(world, 8);
		assertTrue(beam.field_70128_L);
		assertEquals(target.func_110138_aP() - 2.5F, target.func_110143_aJ());
		assertTrue(target.func_70027_ad());
		assertTrue(unfired.field_70128_L);
		assertFalse(unlit.func_70027_ad());

		// With fire damage off, the 2.5 damage still applies but no fire; the new target sits at x
		// -5.5, away from the earlier ones.
		ConfigHandler.LASER_FIRE_DAMAGE = false;
		EntityLivingBase other = TestGame.spawn(new EntityDrone(world), -5.5D, 1.0D, 0.5D);
		fire(new EntityDroneLaserBeam(world, shooter, 2.5F), other);
		TestGame.tick(world, 8);
		assertEquals(other.func_110138_aP() - 2.5F, other.func_110143_aJ());
		assertFalse(other.func_70027_ad());
	}

	@Test
	void passesPlayersAndPlayerDronesStopsAtBlocksAndExpiresAfter140Ticks()
	{
		EntityPlayer player = TestGame.player(world, 0.5D, 4.5D);
		EntityPlayerDrone friend = TestGame.spawn(new EntityPlayerDrone(world), 4.5D, 1.0D, 0.5D);
		EntityDroneLaserBeam throughPlayer = fire(new EntityDroneLaserBeam(world, shooter, 4.0F), player);
		EntityDroneLaserBeam throughFriend = fire(new EntityDroneLaserBeam(world, shooter, 4.0F), friend);
		// Stone at (0, 1, -6) lies between the shooter and the drone at z -8.5, so atWall has to
		// die at the block and never reach the drone.
		world.func_175656_a(new BlockPos(0, 1, -6), Blocks.field_150348_b.func_176223_P());
		EntityDroneLaserBeam atWall = fire(new EntityDroneLaserBeam(world, shooter, 4.0F), TestGame.spawn(new EntityDrone(world), 0.5D, 1.0D, -8.5D));
		TestGame.tick(world, 8);
		// Twenty is the player's health untouched, so the beam aimed at the player passed through
		// without harm.
		assertEquals(20.0F, player.func_110143_aJ());
		assertEquals(friend.func_110138_aP(), friend.func_110143_aJ());
		assertFalse(throughPlayer.field_70128_L);
		assertFalse(throughFriend.field_70128_L);
		assertTrue(atWall.field_70128_L);
		// After 8 + 132 = 140 ticks the beam is still alive, and one more tick removes it, which
		// puts its lifetime edge between tick 140 and tick 141.
		TestGame.tick(world, 132);
		assertFalse(throughPlayer.field_70128_L);
		TestGame.tick(world, 1);
		assertTrue(throughPlayer.field_70128_L);
	}
}

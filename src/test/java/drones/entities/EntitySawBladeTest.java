/*
 * Tests the saw blade: how it bounces and keeps its count under "bounces", how it breaks on the
 * fifth bounce with an explosion only when enabled, and how it hits living targets that are not
 * drones, crediting the thrower. Also tested are optional block breaking and removal when stuck or
 * in peaceful. The blade helper spawns a blade with a set motion, saved writes its NBT, and
 * fifthBounce and breaks each build a fresh world and read back its log or its blocks.
 */
package drones.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import drones.TestGame;
import drones.configs.ConfigHandler;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EntitySawBladeTest
{
	private final World world = TestGame.server();

	@AfterEach
	void reset()
	{
		TestGame.resetConfig();
	}

	private static EntitySawBlade blade(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		EntitySawBlade blade = TestGame.spawn(new EntitySawBlade(world), x, y, z);
		blade.field_70159_w = motionX;
		blade.field_70181_x = motionY;
		blade.field_70179_y = motionZ;
		return blade;
	}

	private static NBTTagCompound saved(EntitySawBlade blade)
	{
		NBTTagCompound tag = new NBTTagCompound();
		blade.func_70014_b(tag);
		return tag;
	}

	@Test
	void bouncesOffFloorsAndWallsAndKeepsItsCountThroughSaveAndLoad()
	{
		// The floor blade falls at 0.4 from y 1.2; the wall blade moves at 0.4 along +x toward
		// stone at x 5, starting 0.3 from its face.
		EntitySawBlade floor = blade(world, 0.5D, 1.2D, 0.5D, 0.0D, -0.4D, 0.0D);
		world.func_175656_a(new BlockPos(5, 1, 0), Blocks.field_150348_b.func_176223_P());
		EntitySawBlade wall = blade(world, 4.7D, 1.5D, 0.5D, 0.4D, 0.0D, 0.0D);
		TestGame.tick(world, 1);
		// -0.4 turns to 0.5 on the floor, less one tick of gravity; the wall keeps 0.3 of x.
		assertEquals(0.48D, floor.field_70181_x, 1.0E-6D);
		assertEquals(-0.12D, wall.field_70159_w, 1.0E-6D);
		// The wall hit counts as one bounce.
		assertEquals(1, saved(wall).func_74762_e("bounces"));

		EntitySawBlade loaded = new EntitySawBlade(world);
		// The floor blade also counts 1, and the count survives a load.
		loaded.func_70037_a(saved(floor));
		assertEquals(1, saved(loaded).func_74762_e("bounces"));
	}

	@Test
	void breaksOnTheFifthBounceAndExplodesOnlyWhenEnabledPastItsDelay()
	{
		// One "event 2001" line marks the break, and an explosion appears only with SAW_EXPLODE
		// on.
		assertEquals(1, fifthBounce().stream().filter(line -> line.startsWith("event 2001")).count());
		assertFalse(fifthBounce().stream().anyMatch(line -> line.startsWith("explosion")));
		ConfigHandler.SAW_EXPLODE = true;
		assertTrue(fifthBounce().stream().anyMatch(line -> line.startsWith("explosion")));
		// 100000 days in ticks is past the int range.
		ConfigHandler.SAW_EXPLODE_DELAY = 100000;
		// A huge delay suppresses the explosion in a fresh world even with SAW_EXPLODE on.
		assertFalse(fifthBounce().stream().anyMatch(line -> line.startsWith("explosion")));
	}

	private static java.util.List<String> fifthBounce()
	{
		World world = TestGame.server();
		EntitySawBlade blade = blade(world, 0.5D, 1.2D, 0.5D, 0.0D, -0.4D, 0.0D);
		NBTTagCompound tag = new NBTTagCompound();
		// Loading 4 bounces leaves the blade one short, so the floor hit on the next tick is its
		// fifth and it must be dead.
		tag.func_74768_a("bounces", 4);
		blade.func_70037_a(tag);
		TestGame.tick(world, 1);
		assertTrue(blade.field_70128_L);
		// Returns the world's log so the caller can look for the break event or an explosion.
		return world.log;
	}

	@Test
	void startsAtItsThrowerAndHitsALivingNonDroneForFourInItsThrowersNameAndPassesDrones()
	{
		EntityDrone thrower = TestGame.spawn(new EntityDrone(world), 0.5D, 1.0D, -8.5D);
		// The thrower constructor places the blade at the thrower's z.
		assertEquals(-8.5D, new EntitySawBlade(world, thrower).field_70161_v);
		EntityPlayer player = TestGame.player(world, 0.5D, 0.5D);
		// Moved to z -1.5 with a z motion of 0.5, so it reaches the player at z 0.5 within the
		// four ticks.
		EntitySawBlade blade = TestGame.spawn(new EntitySawBlade(world, thrower), 0.5D, 1.5D, -1.5D);
		blade.field_70179_y = 0.5D;
		EntityDrone drone = TestGame.spawn(new EntityDrone(world), 10.5D, 1.0D, 0.5D);
		// This blade crosses the drone's position at x 10.5 and must do no harm and stay alive.
		EntitySawBlade passing = blade(world, 10.5D, 1.2D, -1.5D, 0.0D, 0.0D, 0.5D);
		TestGame.tick(world, 4);
		// 20 less 4 leaves 16, and the player's attacker is the throwing drone, not the blade.
		assertEquals(16.0F, player.func_110143_aJ());
		assertTrue(blade.field_70128_L);
		assertSame(thrower, player.func_70643_av());
		assertEquals(drone.func_110138_aP(), drone.func_110143_aJ());
		assertFalse(passing.field_70128_L);
	}

	@Test
	void breaksTheBlockItHitsOnlyWhenEnabledPastItsDelayAndNeverBedrock()
	{
		// Stone stays by default and breaks once SAW_BLOCK_BREAK is on; bedrock never breaks; a
		// huge delay stops the break.
		assertFalse(breaks(Blocks.field_150348_b));
		ConfigHandler.SAW_BLOCK_BREAK = true;
		assertTrue(breaks(Blocks.field_150348_b));
		assertFalse(breaks(Blocks.field_150357_h));
		ConfigHandler.SAW_BLOCK_BREAK_DELAY = 100000;
		assertFalse(breaks(Blocks.field_150348_b));
	}

	private static boolean breaks(Block block)
	{
		World world = TestGame.server();
		world.func_175656_a(new BlockPos(5, 1, 0), block.func_176223_P());
		// The same wall setup as the bounce test: the blade hits the block's face within one tick.
		blade(world, 4.7D, 1.5D, 0.5D, 0.4D, 0.0D, 0.0D);
		TestGame.tick(world, 1);
		// True when the block's position is air after the tick.
		return world.func_175623_d(new BlockPos(5, 1, 0));
	}

	@Test
	void isRemovedInPeacefulAndWhenStuck()
	{
		// A blade in mid-air with x motion survives a tick, a blade at rest on the ground is
		// removed, and peaceful then removes the flying one.
		EntitySawBlade flying = blade(world, 0.5D, 5.0D, 0.5D, 0.3D, 0.0D, 0.0D);
		EntitySawBlade resting = blade(world, 5.5D, 1.0D, 0.5D, 0.0D, 0.0D, 0.0D);
		TestGame.tick(world, 1);
		assertFalse(flying.field_70128_L);
		assertTrue(resting.field_70128_L);
		world.setDifficulty(EnumDifficulty.PEACEFUL);
		TestGame.tick(world, 1);
		assertTrue(flying.field_70128_L);
	}
}

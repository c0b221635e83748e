/*
 * Tests the hostile drone's rules: when it may spawn (delay in days, collisions, liquid, block
 * light), its removal before the delay, its chunk cap by time of day, target choice from the
 * config, health, damage and slowness from the config, the range at which it throws its saw, its
 * drops, and how its saw flag is saved. The helpers throwsSaw and drops each set up one scenario
 * and report what appeared in the world's entity list. Config fields are static and reset after
 * every test.
 */
package drones.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import drones.TestGame;
import drones.configs.ConfigHandler;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EntityDroneTest
{
	private final World world = TestGame.server();

	@AfterEach
	void reset()
	{
		TestGame.resetConfig();
	}

	@Test
	void spawnsOnlyPastTheDelayWhereNothingCollidesNoLiquidIsAndBlockLightIsBelowEight()
	{
		EntityDrone drone = new EntityDrone(world);
		drone.func_70107_b(0.5D, 5.0D, 0.5D);
		// At time 0 with nothing nearby the check passes; each step below changes one condition
		// and expects a failure.
		assertTrue(drone.func_70601_bi());
		// Block light 8 at the drone's block fails the check; it is set back to 0 so the later
		// failures come from other causes.
		world.func_175653_a(EnumSkyBlock.BLOCK, new BlockPos(0, 5, 0), 8);
		assertFalse(drone.func_70601_bi());
		world.func_175653_a(EnumSkyBlock.BLOCK, new BlockPos(0, 5, 0), 0);
		// Time 1000 fails; the later steps use time 30000 so the delay is not what fails them.
		world.func_72877_b(1000L);
		assertFalse(drone.func_70601_bi());
		world.func_72877_b(30000L);
		// A second drone at the drone's own position makes the collision check fail.
		TestGame.spawn(new EntityDrone(world), 0.5D, 5.0D, 0.5D);
		assertFalse(drone.func_70601_bi());
		drone.func_70107_b(10.5D, 0.5D, 10.5D);
		assertFalse(drone.func_70601_bi());
		// Water at (10, 5, 10) makes the check fail when the drone stands in that block.
		world.func_175656_a(new BlockPos(10, 5, 10), Blocks.field_150355_j.func_176223_P());
		drone.func_70107_b(10.5D, 5.0D, 10.5D);
		assertFalse(drone.func_70601_bi());
	}

	@Test
	void isRemovedOnTheServerBeforeTheSpawnDelayAndLongDelaysDoNotWrap()
	{
		TestGame.player(world, 0.5D, 0.5D);
		// A drone three blocks from the player at time 0 survives its tick; after the clock moves
		// to 1000, the next server tick removes it.
		EntityDrone drone = TestGame.spawn(new EntityDrone(world), 3.5D, 1.0D, 0.5D);
		TestGame.tick(world, 1);
		assertFalse(drone.field_70128_L);
		world.func_72877_b(1000L);
		TestGame.tick(world, 1);
		assertTrue(drone.field_70128_L);

		// 100000 days in ticks is past the int range.
		ConfigHandler.DRONE_SPAWN_DELAY = 100000;
		// Time 30000 is past the one-day default, so only the huge delay can make the check fail
		// and the following tick remove the drone.
		world.func_72877_b(30000L);
		EntityDrone late = TestGame.spawn(new EntityDrone(world), 3.5D, 1.0D, 0.5D);
		assertFalse(late.func_70601_bi());
		TestGame.tick(world, 1);
		assertTrue(late.field_70128_L);
	}

	@Test
	void chunkCapFollowsDayAndNightAndBrightBlockLightFailsTheLightCheck()
	{
		EntityDrone drone = TestGame.spawn(new EntityDrone(world), 0.5D, 1.0D, 0.5D);
		// The cap is 1 at time 0 and 3 at time 37000.
		assertEquals(1, drone.func_70641_bl());
		world.func_72877_b(37000L);
		assertEquals(3, drone.func_70641_bl());
		// Block light 7 passes the light check and 8 fails, the same edge the spawn test relies
		// on.
		world.func_175653_a(EnumSkyBlock.BLOCK, new BlockPos(0, 1, 0), 7);
		assertTrue(drone.func_70814_o());
		world.func_175653_a(EnumSkyBlock.BLOCK, new BlockPos(0, 1, 0), 8);
		assertFalse(drone.func_70814_o());
	}

	@Test
	void targetsPlayersAndMonstersOrEverythingWhenTheConfigSays()
	{
		// With both attack flags off only players are targeted; with both on, monsters and then
		// all living entities are added in that order.
		assertEquals(List.of(EntityPlayer.class), targetClasses(new EntityDrone(world)));
		ConfigHandler.DRONE_ATTACK_MOBS = true;
		ConfigHandler.DRONE_ATTACK_CREATURES = true;
		assertEquals(List.of(EntityPlayer.class, EntityMob.class, EntityLivingBase.class), targetClasses(new EntityDrone(world)));
	}

	private static List<Class<?>> targetClasses(EntityDrone drone)
	{
		// Picks every nearest-attackable-target task from the drone's target task list and keeps
		// its target class, in task order.
		return drone.field_70715_bh.field_75782_a.stream().filter(entry -> entry.field_75733_a instanceof EntityAINearestAttackableTarget).<Class<?>>map(entry -> ((EntityAINearestAttackableTarget<?>)entry.field_75733_a).field_75307_b).toList();
	}

	@Test
	void healthDamageAndSlownessComeFromTheConfigAndFallsDoNoHarm()
	{
		ConfigHandler.DRONE_HEALTH = 30.0F;
		ConfigHandler.DRONE_ATTACK_DAMAGE = 7.0F;
		ConfigHandler.SLOWNESS_EFFECT_DURATION = 3;
		// The config is set before spawning, so the new drone starts at 30 health.
		EntityDrone drone = TestGame.spawn(new EntityDrone(world), 1.5D, 1.0D, 0.5D);
		EntityPlayer player = TestGame.player(world, 0.5D, 0.5D);
		assertEquals(30.0F, drone.func_110143_aJ());
		assertTrue(drone.func_70652_k(player));
		// The player's 20 health less 7 damage gives 13, and a configured duration of 3 yields an
		// effect of 60, that is 20 for each configured unit.
		assertEquals(13.0F, player.func_110143_aJ());
		assertEquals(60, player.func_70660_b(MobEffects.field_76421_d).func_76459_b());

		// A duration of 0 applies no slowness effect at all.
		ConfigHandler.SLOWNESS_EFFECT_DURATION = 0;
		EntityPlayer other = TestGame.player(world, 0.5D, 1.5D);
		assertTrue(drone.func_70652_k(other));
		assertNull(other.func_70660_b(MobEffects.field_76421_d));

		// A fall of 10 leaves health at 30.
		drone.func_180430_e(10.0F, 1.0F);
		assertEquals(30.0F, drone.func_110143_aJ());
	}

	@Test
	void throwsItsOneSawOnlyAtATargetSixToTwentyFourBlocksAwayInSight()
	{
		// Each call uses a fresh world, so saws left from an earlier call are never counted.
		assertTrue(throwsSaw(TestGame.server(), 12.0D));
		assertFalse(throwsSaw(TestGame.server(), 4.0D));
		assertFalse(throwsSaw(TestGame.server(), 30.0D));
		World walled = TestGame.server();
		for (int y = 1; y < 4; y++)
		{
			// A stone column at z -6, y 1 to 3, stands between the drone at z -11.5 and the player
			// at z 0.5 and blocks the line of sight.
			walled.func_175656_a(new BlockPos(0, y, -6), Blocks.field_150348_b.func_176223_P());
		}
		assertFalse(throwsSaw(walled, 12.0D));
		World peaceful = TestGame.server();
		// Peaceful difficulty stops the throw even at a distance that works otherwise.
		peaceful.setDifficulty(EnumDifficulty.PEACEFUL);
		assertFalse(throwsSaw(peaceful, 12.0D));
		// With the delay at 0 days, a world at time 20000 still gets no throw.
		ConfigHandler.DRONE_SPAWN_DELAY = 0;
		World firstDay = TestGame.server();
		firstDay.func_72877_b(20000L);
		assertFalse(throwsSaw(firstDay, 12.0D));
	}

	private static boolean throwsSaw(World world, double distance)
	{
		EntityPlayer player = TestGame.player(world, 0.5D, 0.5D);
		// The drone stands distance blocks from the player along z, at y 1.
		EntityDrone drone = TestGame.spawn(new EntityDrone(world), 0.5D, 1.0D, 0.5D - distance);
		drone.func_70624_b(player);
		// Two ticks give the drone's AI the chance to throw.
		TestGame.tick(world, 2);
		long saws = world.field_72996_f.stream().filter(entity -> entity instanceof EntitySawBlade).count();
		// Ties the blade count to the flag: no blade while getSaw is true, exactly one once it is
		// false.
		assertEquals(saws, drone.getSaw() ? 0 : 1);
		return saws == 1;
	}

	@Test
	void eachKindDropsWhatItsRollsNameOnlyWithDropsOnAndTheIngotOnlyWithLibVulpes()
	{
		// Registers an item under libvulpes:productingot so that drop can resolve; the finally
		// block removes it and the mod id so later tests don't see them.
		Item ingot = new Item().setRegistryName("libvulpes", "productingot");
		Item.field_150901_e.put(ingot.getRegistryName(), ingot);
		try
		{
			// Seed 8005 makes every roll of both kinds come up.
			assertEquals(List.of("Jordan's Birthday Cake@0", "minecraft:iron_ingot@0", "minecraft:redstone@0"), drops(new EntityDrone(world)));
			assertEquals(List.of("Definitely Not Quillmore's Birthday Cake@0", "minecraft:iron_ingot@0", "minecraft:redstone@0"), drops(new EntityPlayerDrone(world)));
			// With "libVulpes" among the loaded mod ids, the drone also drops the ingot, with
			// damage value 7.
			Loader.loadedModIds.add("libVulpes");
			assertEquals(List.of("Jordan's Birthday Cake@0", "minecraft:iron_ingot@0", "minecraft:redstone@0", "libvulpes:productingot@7"), drops(new EntityDrone(world)));
			// With DRONE_DROPS off, the drone drops nothing.
			ConfigHandler.DRONE_DROPS = false;
			assertEquals(List.of(), drops(new EntityDrone(world)));
		}
		finally
		{
			Loader.loadedModIds.remove("libVulpes");
			Item.field_150901_e.remove(ingot.getRegistryName());
		}
	}

	private List<String> drops(EntityLiving drone)
	{
		// Clearing the entity list first means only this drone's drops are collected.
		world.field_72996_f.clear();
		TestGame.spawn(drone, 0.5D, 1.0D, 0.5D);
		// The seed is set after spawning and just before the killing damage, so the death rolls
		// draw from it.
		world.field_73012_v.setSeed(8005L);
		drone.func_70097_a(DamageSource.field_76379_h, 100.0F);
		// Each dropped stack becomes "display name@damage value", in the order the items entered
		// the world.
		return world.field_72996_f.stream().filter(entity -> entity instanceof EntityItem).map(entity -> ((EntityItem)entity).func_92059_d()).map(stack -> stack.func_82833_r() + "@" + stack.func_77952_i()).toList();
	}

	@Test
	void keepsItsSawFlagThroughSaveAndLoadAndThroughSpawnData()
	{
		// Both flag values are checked, and each reader starts with the opposite value, so a pass
		// shows the value was read rather than left as it was.
		for (boolean saw : new boolean[] {true, false})
		{
			EntityDrone drone = new EntityDrone(world);
			drone.setSaw(saw);
			NBTTagCompound tag = new NBTTagCompound();
			drone.func_70014_b(tag);
			EntityDrone loaded = new EntityDrone(world);
			loaded.setSaw(!saw);
			loaded.func_70037_a(tag);
			assertEquals(saw, loaded.getSaw());

			// The same round trip through spawn data, read into a drone in a client-side world.
			ByteBuf buffer = Unpooled.buffer();
			drone.writeSpawnData(buffer);
			EntityDrone onClient = new EntityDrone(new World(true));
			onClient.setSaw(!saw);
			onClient.readSpawnData(buffer);
			assertEquals(saw, onClient.getSaw());
		}
	}
}

/*
 * Tests the player drone: the constructor item builds one owned by its user, and the drone follows
 * its owner and takes targets from the owner's fights. It also covers the spare rules in
 * shouldAttackEntity, laser timing and range, melee damage, never despawning, and saving the
 * owner, including an old tag that holds only a name. Each test shares a server world and an owner
 * at (0.5, 0.5), and the drone helper spawns a drone at y 1 with that owner's id.
 */
package drones.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import drones.Drones;
import drones.TestGame;
import drones.configs.ConfigHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EntityPlayerDroneTest
{
	private final World world = TestGame.server();
	private final EntityPlayer owner = TestGame.player(world, 0.5D, 0.5D);

	@AfterEach
	void reset()
	{
		TestGame.resetConfig();
	}

	private EntityPlayerDrone drone(EntityPlayer owner, double x, double z)
	{
		EntityPlayerDrone drone = TestGame.spawn(new EntityPlayerDrone(world), x, 1.0D, z);
		// A null owner leaves the owner id null and gives an ownerless drone.
		drone.setOwnerId(owner == null ? null : owner.func_110124_au());
		return drone;
	}

	@Test
	void theDroneConstructorBuildsOneDroneOwnedByItsUser()
	{
		owner.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Drones.DRONE_CONSTRUCTOR));
		// Using the item in the main hand must report SUCCESS, spawn exactly one player drone
		// owned by the user and empty the hand.
		assertEquals(EnumActionResult.SUCCESS, Drones.DRONE_CONSTRUCTOR.func_77659_a(world, owner, EnumHand.MAIN_HAND).func_188397_a());
		List<EntityPlayerDrone> drones = world.field_72996_f.stream().filter(entity -> entity instanceof EntityPlayerDrone).map(entity -> (EntityPlayerDrone)entity).toList();
		assertEquals(1, drones.size());
		assertSame(owner, drones.get(0).getOwner());
		assertTrue(owner.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
	}

	@Test
	void followsAnOwnerFartherThanTenBlocks()
	{
		// The drone starts 20 blocks away; after 100 ticks its squared distance must be under 100,
		// that is, within 10 blocks.
		EntityPlayerDrone drone = drone(owner, 20.5D, 0.5D);
		TestGame.tick(world, 100);
		assertTrue(drone.func_70068_e(owner) < 10.0D * 10.0D);
	}

	@Test
	void takesItsOwnersAttackerAndItsOwnersTargetButNotWhatItMustSpare()
	{
		// One tick runs before the hit and one after, so the drone must take up the attacker
		// within a single tick.
		EntityPlayerDrone drone = drone(owner, 2.5D, 0.5D);
		TestGame.tick(world, 1);
		EntityDrone attacker = TestGame.spawn(new EntityDrone(world), 0.5D, 1.0D, 12.5D);
		// The owner takes damage from the hostile drone, which makes that drone the owner's
		// attacker.
		owner.func_70097_a(DamageSource.func_76358_a(attacker), 1.0F);
		TestGame.tick(world, 1);
		assertSame(attacker, drone.func_70638_az());

		// The attacker is removed so the next target can only come from what the owner hits.
		attacker.func_70106_y();
		// The owner hits a creeper, which the drone must leave alone, then an untamed horse, which
		// it must take.
		EntityCreeper creeper = TestGame.spawn(new EntityCreeper(world), 0.5D, 1.0D, -10.5D);
		creeper.func_70097_a(DamageSource.func_76358_a(owner), 1.0F);
		TestGame.tick(world, 2);
		assertNull(drone.func_70638_az());
		EntityHorse horse = TestGame.spawn(new EntityHorse(world), 5.5D, 1.0D, -10.5D);
		horse.func_70097_a(DamageSource.func_76358_a(owner), 1.0F);
		TestGame.tick(world, 1);
		assertSame(horse, drone.func_70638_az());
	}

	@Test
	void sparesCreepersGhastsItsOwnersDronesTameHorsesAndPlayersItsOwnerMayNotAttack()
	{
		EntityPlayerDrone drone = drone(owner, 2.5D, 0.5D);
		EntityPlayer stranger = TestGame.player(world, 5.5D, 0.5D);
		EntityHorse tame = new EntityHorse(world);
		tame.func_110234_j(true);
		// The owner is always the second argument. The creeper and the ghast are spared, and so is
		// a drone with the same owner, while a stranger's drone is attacked. A tame horse is
		// spared and a wild one attacked; the stranger is attacked until both players share the
		// team "red".
		assertFalse(drone.shouldAttackEntity(new EntityCreeper(world), owner));
		assertFalse(drone.shouldAttackEntity(new EntityGhast(world), owner));
		assertFalse(drone.shouldAttackEntity(drone(owner, 3.5D, 0.5D), owner));
		assertTrue(drone.shouldAttackEntity(drone(stranger, 4.5D, 0.5D), owner));
		assertFalse(drone.shouldAttackEntity(tame, owner));
		assertTrue(drone.shouldAttackEntity(new EntityHorse(world), owner));
		assertTrue(drone.shouldAttackEntity(stranger, owner));
		owner.team = "red";
		stranger.team = "red";
		assertFalse(drone.shouldAttackEntity(stranger, owner));
	}

	@Test
	void firesTwoLasersTenTicksApartAtATargetEightToTwentyFourBlocksAwayThenCoolsDown()
	{
		// An ownerless drone is aimed at a hostile drone 12 blocks along z.
		EntityPlayerDrone drone = drone(null, 0.5D, 0.5D);
		drone.func_70624_b(TestGame.spawn(new EntityDrone(world), 0.5D, 1.0D, 12.5D));
		List<Integer> fired = new ArrayList<>();
		List<Integer> attacking = new ArrayList<>();
		for (int tick = 1; tick <= 40; tick++)
		{
			TestGame.tick(world, 1);
			// Entry i holds the number of beams after tick i + 1.
			fired.add((int)world.field_72996_f.stream().filter(entity -> entity instanceof EntityDroneLaserBeam).count());
			if (drone.isAttacking())
			{
				attacking.add(tick);
			}
		}
		// No beam after tick 19, the first after tick 20, the second after tick 30; the count is
		// still 2 after tick 40, so no third shot fires in that time.
		assertEquals(List.of(0, 1, 1, 2), List.of(fired.get(18), fired.get(19), fired.get(28), fired.get(29)));
		// The client sees the attack from the eleventh tick of the windup until the second shot.
		assertEquals(IntStream.rangeClosed(11, 29).boxed().toList(), attacking);
		assertEquals(2, fired.get(39));

		World near = TestGame.server();
		EntityPlayerDrone close = TestGame.spawn(new EntityPlayerDrone(near), 0.5D, 1.0D, 0.5D);
		TestGame.player(near, 0.5D, 3.5D);
		// The target is 5 blocks away, closer than the firing range, so no beam appears in 40
		// ticks.
		close.func_70624_b(TestGame.spawn(new EntityDrone(near), 0.5D, 1.0D, 5.5D));
		TestGame.tick(near, 40);
		assertFalse(near.field_72996_f.stream().anyMatch(entity -> entity instanceof EntityDroneLaserBeam));
	}

	@Test
	void meleeDealsTheConfiguredDamageAndTheDroneNeverDespawns()
	{
		// The victim loses exactly the configured 6 on a melee hit.
		ConfigHandler.PLAYER_DRONE_ATTACK_DAMAGE = 6.0F;
		EntityPlayerDrone drone = drone(owner, 2.5D, 0.5D);
		EntityLivingBase victim = TestGame.spawn(new EntityDrone(world), 3.5D, 1.0D, 0.5D);
		assertTrue(drone.func_70652_k(victim));
		assertEquals(victim.func_110138_aP() - 6.0F, victim.func_110143_aJ());

		// The world has no player: the hostile drone is removed on its first tick, but the player
		// drone stays.
		World empty = TestGame.server();
		EntityPlayerDrone alone = TestGame.spawn(new EntityPlayerDrone(empty), 0.5D, 1.0D, 0.5D);
		EntityDrone hostile = TestGame.spawn(new EntityDrone(empty), 3.5D, 1.0D, 0.5D);
		TestGame.tick(empty, 1);
		assertFalse(alone.field_70128_L);
		assertTrue(hostile.field_70128_L);
	}

	@Test
	void keepsItsOwnerThroughSaveAndLoadAndConvertsAnOldSavesOwnerName()
	{
		NBTTagCompound tag = new NBTTagCompound();
		// The owner's id written by the save must come back on load.
		drone(owner, 2.5D, 0.5D).func_70014_b(tag);
		EntityPlayerDrone loaded = new EntityPlayerDrone(world);
		loaded.func_70037_a(tag);
		assertEquals(owner.func_110124_au(), loaded.getOwnerId());

		NBTTagCompound ownerless = new NBTTagCompound();
		// A drone with no owner saves a tag that loads back to a null id.
		new EntityPlayerDrone(world).func_70014_b(ownerless);
		loaded = new EntityPlayerDrone(world);
		loaded.func_70037_a(ownerless);
		assertNull(loaded.getOwnerId());

		NBTTagCompound old = new NBTTagCompound();
		// The tag holds only a name under "Owner"; loading must resolve it to the owner's id.
		old.func_74778_a("Owner", "Steve");
		loaded = new EntityPlayerDrone(world);
		loaded.func_70037_a(old);
		assertEquals(owner.func_110124_au(), loaded.getOwnerId());
	}
}

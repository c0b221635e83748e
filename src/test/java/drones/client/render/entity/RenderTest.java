/*
 * Draws each mod entity with its registered renderer and checks the recorded drawing calls. The
 * draw helper ticks the client world twice, clears the log, renders the entity at the origin and
 * returns a copy of the log. turnedParts counts model parts turned to 60 degrees, the angle that
 * two ticks give the propellers. The test then changes each entity's state, such as the saw flag,
 * the owner or the attacking flag, and checks that the texture or layer changes with it.
 */
package drones.client.render.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import drones.TestGame;
import drones.entities.EntityDrone;
import drones.entities.EntityDroneLaserBeam;
import drones.entities.EntityPlayerDrone;
import drones.entities.EntitySawBlade;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class RenderTest
{
	/**
	 * JUnit builds a new instance for each test, so every test gets an empty client world.
	 */
	private final World client = new World(true);

	private List<String> draw(Entity entity)
	{
		// Two client ticks turn the animation to 120, the previous tick's to 60, which a draw at
		// partial tick 0 shows.
		TestGame.tick(client, 2);
		GlStateManager.LOG.clear();
		// Partial tick 0 makes the interpolation show exactly the previous tick's value of 60.
		Minecraft.func_71410_x().func_175598_ae().func_188391_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F, false);
		// The copy keeps this result even after the next draw clears the log.
		return new ArrayList<>(GlStateManager.LOG);
	}

	private static long turnedParts(List<String> log)
	{
		// The angle is computed in float, as 60 × π / 180, and wrapped in spaces so that it
		// matches a whole number in the part line.
		return log.stream().filter(line -> line.startsWith("part ") && line.contains(" " + 60 * (float)Math.PI / 180.0F + " ")).count();
	}

	@Test
	void eachEntityIsDrawnWithItsModelAndTextureAndShowsItsState()
	{
		Minecraft.func_71410_x().field_71441_e = client;
		EntityPlayer owner = TestGame.spawn(new EntityPlayer(client, new GameProfile(UUID.randomUUID(), "Alex")), 0.5D, 1.0D, 0.5D);

		EntityDrone drone = TestGame.spawn(new EntityDrone(client), 0.5D, 5.0D, 0.5D);
		List<String> log = draw(drone);
		assertTrue(log.contains("bind drones:textures/entity/drone.png"));
		// Exactly 16 parts must carry the 60 degree turn, no more and no fewer.
		assertEquals(16, turnedParts(log));
		assertTrue(log.containsAll(List.of("bind drones:textures/entity/saw_blade.png", "rotate 60.0 0.0 1.0 0.0", "part 0,0 8x1x8 angles 0.0 0.0 0.0")));
		drone.setSaw(false);
		// With the saw flag off, the layer draws nothing, so the blade texture is never bound.
		assertFalse(draw(drone).contains("bind drones:textures/entity/saw_blade.png"));

		EntityPlayerDrone playerDrone = TestGame.spawn(new EntityPlayerDrone(client), 0.5D, 5.0D, 0.5D);
		playerDrone.setOwnerId(owner.func_110124_au());
		playerDrone.setAttacking(true);
		log = draw(playerDrone);
		assertTrue(log.contains("bind drones:textures/entity/player_drone_attack.png"));
		assertEquals(16, turnedParts(log));
		// The head is a skull item with damage 3 named after the owner, which requires Alex to be
		// in the client world.
		assertTrue(log.stream().anyMatch(line -> line.startsWith("item 1xminecraft:skull@3{SkullOwner={Name=Alex")));
		playerDrone.setOwnerId(null);
		playerDrone.setAttacking(false);
		// With no owner and no attack, only the plain texture is bound and no item is drawn.
		log = draw(playerDrone);
		assertTrue(log.contains("bind drones:textures/entity/player_drone.png"));
		assertFalse(log.stream().anyMatch(line -> line.startsWith("item")));

		EntitySawBlade blade = TestGame.spawn(new EntitySawBlade(client), 0.5D, 5.0D, 0.5D);
		blade.field_70159_w = 0.1D;
		assertTrue(draw(blade).containsAll(List.of("rotate 60.0 0.0 1.0 0.0", "bind drones:textures/entity/saw_blade.png", "part 0,0 8x1x8 angles 0.0 0.0 0.0")));

		EntityDroneLaserBeam laser = TestGame.spawn(new EntityDroneLaserBeam(client), 0.5D, 5.0D, 0.5D);
		laser.func_70186_c(-1.0D, 1.0D, 0.0D, 1.0F, 0.0F);
		// The heading (-1, 1, 0) points along minus x and 45 degrees upward, so the expected turns
		// are -90 degrees about Y and, with the pitch negated, -45 degrees about X.
		assertTrue(draw(laser).containsAll(List.of("rotate -90.0 0.0 1.0 0.0", "rotate -45.0 1.0 0.0 0.0", "bind drones:textures/entity/laser_beam.png", "part 0,0 1x1x5 angles 0.0 0.0 0.0")));
	}
}

/*
 * Checks in one test that starting the mod registers its four entities, two items and five sounds
 * under the drones namespace, and adds drones as each biome's first monster spawn with the
 * configured values. It also checks that each entity gets its own renderer, each item a model
 * location, and that each item's model JSON and texture are on the classpath.
 */
package drones;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import drones.client.render.entity.RenderDrone;
import drones.client.render.entity.RenderLaserBeam;
import drones.client.render.entity.RenderPlayerDrone;
import drones.client.render.entity.RenderSawBlade;
import drones.configs.ConfigHandler;
import drones.entities.EntityDrone;
import drones.entities.EntityDroneLaserBeam;
import drones.entities.EntityPlayerDrone;
import drones.entities.EntitySawBlade;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.Test;

class DronesTest
{
	@Test
	void startRegistersEntitiesItemsSoundsSpawnsAndClientRenderers()
	{
		// The first use of TestGame runs its static block, which loads the mod with a fresh
		// config; the world is then used to build the entities for the renderer checks.
		World world = TestGame.server();
		assertEquals("drones:drone", EntityRegistry.instance().lookupModSpawn(EntityDrone.class, false).getRegistryName().toString());
		assertEquals("drones:saw_blade", EntityRegistry.instance().lookupModSpawn(EntitySawBlade.class, false).getRegistryName().toString());
		assertEquals("drones:player_drone", EntityRegistry.instance().lookupModSpawn(EntityPlayerDrone.class, false).getRegistryName().toString());
		assertEquals("drones:laser_beam", EntityRegistry.instance().lookupModSpawn(EntityDroneLaserBeam.class, false).getRegistryName().toString());
		assertEquals(Drones.DRONE_DISRUPTOR, ForgeRegistries.ITEMS.getValue(new ResourceLocation("drones:drone_disruptor")));
		assertEquals(Drones.DRONE_CONSTRUCTOR, ForgeRegistries.ITEMS.getValue(new ResourceLocation("drones:drone_constructor")));
		for (String sound : new String[] {"drone_sound", "drone_hurt", "broken", "laser_sound", "saw_blade"})
		{
			// Each sound's location path must equal the name it was registered with.
			assertEquals(sound, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("drones", sound)).func_187503_a().func_110623_a());
		}
		for (Biome biome : ForgeRegistries.BIOMES.getValuesCollection())
		{
			// get(0) requires the drone entry to come first in every biome's monster list, and
			// fails on a biome with no monster entries.
			Biome.SpawnListEntry entry = biome.func_76747_a(EnumCreatureType.MONSTER).get(0);
			assertEquals(EntityDrone.class, entry.field_76300_b);
			// The values are compared with ConfigHandler's fields as loaded, so the check holds
			// whatever the config file contains.
			assertEquals(ConfigHandler.DRONE_SPAWN_PROBABILITY, entry.field_76292_a);
			assertEquals(ConfigHandler.DRONE_MIN_SPAWN_SIZE, entry.field_76301_c);
			assertEquals(ConfigHandler.DRONE_MAX_SPAWN_SIZE, entry.field_76299_d);
		}

		RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		// These renderers exist only because TestGame loads the mod on the client side, where the
		// client proxy registers them.
		assertInstanceOf(RenderDrone.class, renderManager.func_78713_a(new EntityDrone(world)));
		assertInstanceOf(RenderSawBlade.class, renderManager.func_78713_a(new EntitySawBlade(world)));
		assertInstanceOf(RenderPlayerDrone.class, renderManager.func_78713_a(new EntityPlayerDrone(world)));
		assertInstanceOf(RenderLaserBeam.class, renderManager.func_78713_a(new EntityDroneLaserBeam(world)));
		// Each item must map to its inventory model variant under the drones namespace.
		assertEquals("drones:drone_disruptor#inventory", ModelLoader.ITEM_MODELS.get(Drones.DRONE_DISRUPTOR).toString());
		assertEquals("drones:drone_constructor#inventory", ModelLoader.ITEM_MODELS.get(Drones.DRONE_CONSTRUCTOR).toString());
		for (String item : new String[] {"drone_disruptor", "drone_constructor"})
		{
			// Fails if either the model JSON or the PNG texture for an item is missing from the
			// assets.
			assertNotNull(getClass().getResource("/assets/drones/models/item/" + item + ".json"));
			assertNotNull(getClass().getResource("/assets/drones/textures/items/" + item + ".png"));
		}
	}
}

/*
 * Checks that the config handler writes a full default file on first start, that values edited in
 * a file reach the static fields the drones read, and that a config-changed event rereads the file
 * only when its mod id is "drones". The tests change static ConfigHandler fields and the shared
 * INSTANCE, so each one is followed by a reset.
 */
package drones.configs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import drones.TestGame;
import drones.entities.EntityDrone;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigHandlerTest
{
	@AfterEach
	void reset()
	{
		// Runs after every test, because later tests read the same static config fields that these
		// tests overwrite.
		TestGame.resetConfig();
	}

	@Test
	void firstStartWritesEveryDefault() throws Exception
	{
		List<String> lines = Files.readAllLines(TestGame.CONFIG.toPath());
		// Each written key is one line holding "=", so counting those lines checks that 22 keys
		// reached the file TestGame.CONFIG.
		assertEquals(22, lines.stream().filter(line -> line.contains("=")).count());
		assertTrue(lines.containsAll(List.of("[Drone Spawn Settings]", "[Drone Attack Settings]", "[Player Drone Settings]", "Default Spawn Chance Weight=10", "Drones Health=15.0", "Saw Blades Break Blocks=false", "Damage caused by Player Drone Laser=4.0")));
	}

	@Test
	void valuesChangedInTheFileAreWhatTheDronesUse() throws Exception
	{
		File file = new File("target/test-run/edited/drones.cfg");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), List.of("[Drone Attack Settings]", "Drones Health=22.5", "[Player Drone Settings]", "Damage caused by Player Drone Laser=2.5"));
		// The edited file names only two keys; the last assertion shows that loading also writes
		// the missing defaults back into the same file.
		ConfigHandler.INSTANCE.loadConfig(new FMLPreInitializationEvent(file));

		assertEquals(22.5F, new EntityDrone(TestGame.server()).func_110138_aP());
		assertEquals(2.5F, ConfigHandler.LASER_DAMAGE);
		assertTrue(Files.readAllLines(file.toPath()).contains("Delay Time in Days Before Drones Spawn=1"));
	}

	@Test
	void configChangedEventRereadsOnlyForThisMod() throws Exception
	{
		// Only the stored value changes here, so DRONE_HEALTH stays 15.0 through the "othermod"
		// event and becomes 20.0 only after the "drones" event.
		ConfigHandler.INSTANCE.CONFIG.get("Drone Attack Settings", "Drones Health", 0).set("20.0");
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
		assertEquals(15.0F, ConfigHandler.DRONE_HEALTH);
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("drones"));
		assertEquals(20.0F, ConfigHandler.DRONE_HEALTH);
	}
}

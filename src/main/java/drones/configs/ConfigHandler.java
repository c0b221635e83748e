/*
 * Loads the mod's settings from a Forge Configuration file and copies each one into a public
 * static field that entity code such as EntityDrone and EntityDroneLaserBeam reads directly.
 * loadConfig must run first: it creates and loads CONFIG, then calls syncConfigs, which reads
 * every key and saves the file if anything changed. onConfigChanged repeats that sync for change
 * events carrying this mod's id, so these statics are the shared state between the file and
 * gameplay.
 */
package drones.configs;

import drones.Drones;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ConfigHandler
{
	/**
	 * CONFIG is an instance field, so syncConfigs works only on the instance whose loadConfig ran;
	 * any other instance would find CONFIG null.
	 */
	public static final ConfigHandler INSTANCE = new ConfigHandler();
	public Configuration CONFIG;

	//Spawning
	public static int DRONE_MIN_SPAWN_SIZE;
	/**
	 * Every static setting holds its Java default (0, false or 0.0f) until syncConfigs first runs,
	 * so DRONE_SPAWN_DELAY reads as 0 before loadConfig.
	 */
	public static int DRONE_MAX_SPAWN_SIZE;
	public static int DRONE_SPAWN_PROBABILITY;
	public static int DRONE_MAX_IN_CHUNK_DAY;
	public static int DRONE_MAX_IN_CHUNK_NIGHT;
	/**
	 * Delays are counted in days; EntityDrone multiplies them by 24000L, so a delay of 1 gives a
	 * threshold of 24000.
	 */
	public static int DRONE_SPAWN_DELAY;
	public static int SAW_DRONE_SPAWN_DELAY;
	public static boolean DRONE_DROPS;

	//General
	public static float DRONE_HEALTH;
	public static float DRONE_ATTACK_DAMAGE;
	public static int SLOWNESS_EFFECT_DURATION;

	//Drone
	public static boolean DRONE_ATTACK_MOBS;
	public static boolean DRONE_ATTACK_CREATURES;
	public static boolean SAW_BLOCK_BREAK;
	public static int SAW_BLOCK_BREAK_DELAY;
	public static boolean SAW_EXPLODE;
	public static int SAW_EXPLODE_DELAY;
	
	//Player Drone
	public static float PLAYER_DRONE_HEALTH;
	public static float PLAYER_DRONE_ATTACK_DAMAGE;
	public static float LASER_DAMAGE;
	public static boolean LASER_FIRE_DAMAGE;
	public static int LASER_BURN_TIME;

	/**
	 * The three category names that syncConfigs passes to CONFIG.
	 */
	public final String[] usedCategories =
	{
		"Drone Spawn Settings",
		"Drone Attack Settings",
		"Player Drone Settings"
	};

	public void loadConfig(FMLPreInitializationEvent event)
	{
		// load must come before syncConfigs, whose get calls add any key missing from the file
		// with its default, which marks the config as changed.
		CONFIG = new Configuration(event.getSuggestedConfigurationFile());
		CONFIG.load();
		syncConfigs();
	}

	private void syncConfigs()
	{
		//Options for Spawning
		DRONE_MIN_SPAWN_SIZE = CONFIG.get("Drone Spawn Settings", "Default Spawn Group Minimum Size", 1).getInt(1);
		// getInt falls back to the given default when the stored text does not parse as an
		// integer.
		DRONE_MAX_SPAWN_SIZE = CONFIG.get("Drone Spawn Settings", "Default Spawn Group Maximum Size", 3).getInt(3);
		DRONE_SPAWN_PROBABILITY = CONFIG.get("Drone Spawn Settings", "Default Spawn Chance Weight", 10).getInt(10);
		DRONE_MAX_IN_CHUNK_DAY = CONFIG.get("Drone Spawn Settings", "Max Spawned in Chunk Daytime (Light Level >= 5)", 1).getInt(1);
		DRONE_MAX_IN_CHUNK_NIGHT = CONFIG.get("Drone Spawn Settings", "Max Spawned in Chunk Nighttime (Light Level < 5)", 3).getInt(3);
		DRONE_SPAWN_DELAY = CONFIG.get("Drone Spawn Settings", "Delay Time in Days Before Drones Spawn", 1).getInt(1);
		SAW_DRONE_SPAWN_DELAY = CONFIG.get("Drone Spawn Settings", "Delay Time in Days Before Drones Can Shoot Saw Blades", 1).getInt(1);
		DRONE_DROPS = CONFIG.get("Drone Spawn Settings", "Drone Drops On", true).getBoolean(true);
		//Options for Drone Attacks
		DRONE_HEALTH = CONFIG.getFloat("Drones Health","Drone Attack Settings", 15.0f, 1.0f, Float.MAX_VALUE, "");
		DRONE_ATTACK_DAMAGE = CONFIG.getFloat("Drones Attack Damage","Drone Attack Settings", 4.0f, 1.0f, Float.MAX_VALUE, "");
		// No lower bound here; EntityDrone applies the effect only when this is above 0.
		SLOWNESS_EFFECT_DURATION = CONFIG.get("Drone Attack Settings", "Slowness Effect Duration (Seconds)", 5).getInt(5);
		DRONE_ATTACK_MOBS = CONFIG.get("Drone Attack Settings", "Drones Attack Monsters", false).getBoolean(false);
		DRONE_ATTACK_CREATURES = CONFIG.get("Drone Attack Settings", "Drones Attack Everything (Except Drones)", false).getBoolean(false);
		SAW_BLOCK_BREAK = CONFIG.get("Drone Attack Settings", "Saw Blades Break Blocks", false).getBoolean(false);
		SAW_BLOCK_BREAK_DELAY = CONFIG.get("Drone Attack Settings", "Delay Time in Days Before Saw Blades Break Blocks", 1).getInt(1);
		SAW_EXPLODE = CONFIG.get("Drone Attack Settings", "Saw Blades Explode on Breaking", false).getBoolean(false);
		SAW_EXPLODE_DELAY = CONFIG.get("Drone Attack Settings", "Delay Time in Days Before Saw Blades Start to Explode", 1).getInt(1);
		
		//Options for Player Drones
		PLAYER_DRONE_HEALTH = CONFIG.getFloat("Player Drones Health", "Player Drone Settings", 15.0f, 1.0f, Float.MAX_VALUE, "");
		PLAYER_DRONE_ATTACK_DAMAGE = CONFIG.getFloat("Player Drones Attack Damage", "Player Drone Settings", 4.0f, 1.0f, Float.MAX_VALUE, "");
		LASER_DAMAGE = CONFIG.getFloat("Damage caused by Player Drone Laser", "Player Drone Settings", 4.0f, 1.0f, Float.MAX_VALUE, "");
		LASER_FIRE_DAMAGE = CONFIG.get("Player Drone Settings", "Enable Player Drone Laser Fire Damage", true).getBoolean(true);
		LASER_BURN_TIME = CONFIG.get("Player Drone Settings", "Player Drone Laser Fire Burn Time in Seconds", 10).getInt(10);

		//Save config if values changed
		if (CONFIG.hasChanged())
		{
			CONFIG.save();
		}
	}

	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
	{
		// Events for other mods are ignored; re-syncing updates the statics, but values a drone
		// already copied into its attributes or AI tasks stay as they were.
		if (event.getModID().equals(Drones.MODID))
		{
			syncConfigs();
		}
	}
}

/*
 * Registers everything the mod adds when Forge calls preInit. The channel, the two items and the
 * five sounds are created when the class loads, each named under the drones namespace. In preInit,
 * the config is loaded before the entities, because the spawn entry reads its weight and group
 * sizes from ConfigHandler. Then come the four entities, the monster spawn, the items and sounds,
 * the client-bound disruptor message and finally the renderers.
 */
package drones;

import drones.configs.ConfigHandler;
import drones.entities.EntityDrone;
import drones.entities.EntityDroneLaserBeam;
import drones.entities.EntityPlayerDrone;
import drones.entities.EntitySawBlade;
import drones.items.ItemDroneConstructor;
import drones.items.ItemDroneDisruptor;
import drones.network.DisruptorMessage;
import drones.network.DisruptorPacketHandler;
import drones.proxy.CommonProxy;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod: registers the entities, items, sounds and the disruptor channel in pre-init.
 */
@Mod(modid = Drones.MODID, name = "Drones", version = "1.0")
public class Drones
{
	/**
	 * Serves as the namespace for every registry name and resource location, and as the channel
	 * name.
	 */
	public static final String MODID = "drones";

	/**
	 * Forge picks the class by side; on the server side registerRenderers and spawnCustomParticle
	 * do nothing.
	 */
	@SidedProxy(clientSide = "drones.proxy.ClientProxy", serverSide = "drones.proxy.CommonProxy")
	public static CommonProxy PROXY;

	public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

	public static final Item DRONE_DISRUPTOR = new ItemDroneDisruptor().setRegistryName(MODID, "drone_disruptor");
	public static final Item DRONE_CONSTRUCTOR = new ItemDroneConstructor().setRegistryName(MODID, "drone_constructor");

	public static final SoundEvent DRONE_SOUND = sound("drone_sound");
	public static final SoundEvent DRONE_HURT = sound("drone_hurt");
	public static final SoundEvent BROKEN = sound("broken");
	public static final SoundEvent LASER_SOUND = sound("laser_sound");
	public static final SoundEvent SAW_BLADE = sound("saw_blade");

	/**
	 * The same location serves as the sound's id and its registry name; for example, broken
	 * becomes drones:broken.
	 */
	private static SoundEvent sound(String name)
	{
		return new SoundEvent(new ResourceLocation(MODID, name)).setRegistryName(MODID, name);
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Must come before addSpawn below, which reads the spawn values from the loaded config.
		ConfigHandler.INSTANCE.loadConfig(event);
		MinecraftForge.EVENT_BUS.register(ConfigHandler.INSTANCE);

		// The numeric ids 0 to 3 must differ within the mod; each entity is tracked within 64
		// blocks and has velocity updates sent, the living drones every 3 ticks and the blade and
		// laser every 10.
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "drone"), EntityDrone.class, "drone", 0, this, 64, 3, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "saw_blade"), EntitySawBlade.class, "saw_blade", 1, this, 64, 10, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "player_drone"), EntityPlayerDrone.class, "player_drone", 2, this, 64, 3, true);
		EntityRegistry.registerModEntity(new ResourceLocation(MODID, "laser_beam"), EntityDroneLaserBeam.class, "laser_beam", 3, this, 64, 10, true);
		// Drones spawn as monsters in every biome, with the weight and group sizes from the config.
		EntityRegistry.addSpawn(EntityDrone.class, ConfigHandler.DRONE_SPAWN_PROBABILITY, ConfigHandler.DRONE_MIN_SPAWN_SIZE, ConfigHandler.DRONE_MAX_SPAWN_SIZE, EnumCreatureType.MONSTER, ForgeRegistries.BIOMES.getValuesCollection().toArray(new Biome[0]));

		ForgeRegistries.ITEMS.registerAll(DRONE_DISRUPTOR, DRONE_CONSTRUCTOR);
		ForgeRegistries.SOUND_EVENTS.registerAll(DRONE_SOUND, DRONE_HURT, BROKEN, LASER_SOUND, SAW_BLADE);

		// Discriminator 0 with Side.CLIENT means the message is handled on clients;
		// DisruptorMessage's empty constructor lets it be built there before fromBytes fills it.
		NETWORK.registerMessage(DisruptorPacketHandler.class, DisruptorMessage.class, 0, Side.CLIENT);

		// Comes last, after the entities and items it draws have been registered.
		PROXY.registerRenderers();
	}
}

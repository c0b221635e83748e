package drones;

import com.mojang.authlib.GameProfile;

import drones.configs.ConfigHandler;

import java.io.File;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Loads the mod once, as Forge does, with a fresh config, and builds the worlds the tests play in.
 */
public final class TestGame
{
	/**
	 * Each test run starts from this file, which the static block deletes.
	 */
	public static final File CONFIG = new File("target/test-run/config/drones.cfg");

	static
	{
		// The result is ignored, because a missing file is fine: the first load then writes the
		// defaults.
		CONFIG.delete();
		try
		{
			// Loaded on the client side, so the client proxy registers the renderers that the
			// tests check.
			Loader.loadMod(Drones.class, Side.CLIENT, CONFIG.getParentFile());
		}
		catch (ReflectiveOperationException e)
		{
			// A failed load fails class initialisation, and so every test that uses TestGame fails
			// too.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * A server world on day two, past every one-day delay, with a stone floor at y 0.
	 */
	public static World server()
	{
		World world = new World(false);
		world.server = new MinecraftServer();
		world.func_72877_b(30000L);
		// An 81 by 81 floor, wider than the example's.
		for (int x = -40; x <= 40; x++)
		{
			for (int z = -40; z <= 40; z++)
			{
				world.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P());
			}
		}
		return world;
	}

	public static EntityPlayer player(World world, double x, double z)
	{
		// y 1 puts the player on the floor at y 0.
		return spawn(new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "Steve")), x, 1.0D, z);
	}

	public static <T extends Entity> T spawn(T entity, double x, double y, double z)
	{
		entity.func_70107_b(x, y, z);
		// Spawns the entity into the world it was built with.
		entity.func_130014_f_().func_72838_d(entity);
		return entity;
	}

	public static void tick(World world, int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			world.func_72835_b();
		}
	}

	/**
	 * Puts back the config that the first start wrote, after a test changed settings.
	 */
	public static void resetConfig()
	{
		ConfigHandler.INSTANCE.loadConfig(new FMLPreInitializationEvent(CONFIG));
	}
}

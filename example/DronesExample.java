/*
 * Plays a short scripted fight on a server world and mirrors each kind of mod entity onto a client
 * world to draw it once. The main method loads the mod on the client side, lays a stone floor,
 * spawns Steve in both worlds and a drone twelve blocks away, then runs three phases, each ending
 * on a condition. The run method advances the server one tick at a time, and before each tick it
 * hands every mod entity class not yet seen to draw. The draw method rebuilds the entity in the
 * client world and renders it. State shared across calls lives in the static worlds, the drawn set
 * and the tick counter; printLog empties a world's log after each phase.
 */
import com.mojang.authlib.GameProfile;

import drones.Drones;
import drones.entities.EntityDrone;
import drones.entities.EntityDroneLaserBeam;
import drones.entities.EntityPlayerDrone;
import drones.entities.EntitySawBlade;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Does the host's part for one short scene: loads the mod as Forge does, then a hostile drone
 * throws its saw at Steve, Steve builds a player drone that answers with its lasers, and Steve's
 * Drone Disruptor ends the fight. Each kind of mod entity is drawn once on the client.
 */
public class DronesExample
{
	/**
	 * The scene plays out in this world; the client world only holds the copies that draw builds.
	 */
	static final World server = new World(false);
	static final World client = new World(true);
	/**
	 * Set.add returns false for a class already present, so each mod entity class is drawn at most
	 * once per run of main.
	 */
	static final Set<Class<?>> drawn = new HashSet<>();
	/**
	 * Counts server ticks across every run call, so printed tick numbers keep rising from one
	 * phase to the next.
	 */
	static int tick;

	public static void main(String[] args) throws Exception
	{
		File configDir = new File("run/config");
		// Side.CLIENT makes Forge fill the proxy with the client proxy, which registers the
		// renderers that draw needs.
		Loader.loadMod(Drones.class, Side.CLIENT, configDir);
		System.out.println("Loaded the drones mod; config in " + new File(configDir, "drones.cfg"));

		server.server = new MinecraftServer();
		// Day two: past the one-day delays, so drones spawn and carry saws.
		server.func_72877_b(30000L);
		// From -30 to 30 inclusive gives a 61 by 61 floor at y 0, so entities placed at y 1 stand
		// on it.
		for (int x = -30; x <= 30; x++)
		{
			for (int z = -30; z <= 30; z++)
			{
				server.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P());
			}
		}
		GameProfile profile = new GameProfile(UUID.randomUUID(), "Steve");
		EntityPlayer steve = new EntityPlayer(server, profile);
		steve.func_70107_b(0.5D, 1.0D, 0.5D);
		server.func_72838_d(steve);
		// The client copy of Steve shares the server Steve's profile, so both carry the same id
		// and name.
		EntityPlayer clientSteve = new EntityPlayer(client, profile);
		clientSteve.func_70107_b(0.5D, 1.0D, 0.5D);
		client.func_72838_d(clientSteve);
		Minecraft.func_71410_x().field_71441_e = client;
		Minecraft.func_71410_x().field_71439_g = clientSteve;

		EntityDrone drone = new EntityDrone(server);
		// Steve stands at z 0.5 and the drone at z -11.5, so the drone is 12 blocks north of him.
		drone.func_70107_b(0.5D, 1.0D, -11.5D);
		server.func_72838_d(drone);
		// Vanilla target AI is not run by the stand-in, so the host points the drone at Steve.
		drone.func_70624_b(steve);
		System.out.println("A hostile drone 12 blocks away targets Steve (health " + steve.func_110143_aJ() + ")");

		// Ends once the drone no longer carries its saw and no saw blade entity is left, meaning
		// the throw has happened and the blade is gone, or after 200 ticks.
		run(200, () -> !drone.getSaw() && server.field_72996_f.stream().noneMatch(e -> e instanceof EntitySawBlade));
		System.out.println("tick " + tick + ": the saw blade is gone; Steve's health is " + steve.func_110143_aJ() + ", hurt by " + name(steve.func_70643_av()));
		printLog(server);

		// The constructor goes into the main hand first because its use reads the stack from that
		// hand and shrinks it by one.
		steve.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Drones.DRONE_CONSTRUCTOR));
		Drones.DRONE_CONSTRUCTOR.func_77659_a(server, steve, EnumHand.MAIN_HAND);
		// get throws if the constructor spawned no player drone.
		EntityPlayerDrone guard = (EntityPlayerDrone)server.field_72996_f.stream().filter(e -> e instanceof EntityPlayerDrone).findFirst().get();
		System.out.println("Steve uses the Drone Constructor: a player drone owned by " + server.func_152378_a(guard.getOwnerId()).func_146103_bH().getName() + "; constructors left: " + steve.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());

		// Ends when at least two laser beams exist in the server world at the same moment, or
		// after 400 ticks.
		run(400, () -> server.field_72996_f.stream().filter(e -> e instanceof EntityDroneLaserBeam).count() >= 2);
		System.out.println("tick " + tick + ": the player drone targets " + name(guard.func_70638_az()) + " and has fired two lasers at it");
		printLog(server);

		steve.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Drones.DRONE_DISRUPTOR));
		Drones.DRONE_DISRUPTOR.func_77659_a(server, steve, EnumHand.MAIN_HAND);
		// The spark count is read from the client world's log, which the disruptor's message fills
		// on the client side.
		System.out.println("Steve uses the Drone Disruptor: hostile drone removed " + drone.field_70128_L + ", player drone kept " + !guard.field_70128_L + "; the client drew " + client.log.stream().filter(l -> l.startsWith("particle FIREWORKS_SPARK")).count() + " sparks");
	}

	/**
	 * The condition is checked before every tick, so one that is already true runs no ticks at
	 * all.
	 */
	static void run(int ticks, BooleanSupplier done)
	{
		for (int i = 0; i < ticks && !done.getAsBoolean(); i++)
		{
			for (Entity entity : server.field_72996_f)
			{
				// A player drone counts as ready only once it is attacking, so its picture shows
				// the attack texture.
				boolean ready = !(entity instanceof EntityPlayerDrone) || ((EntityPlayerDrone)entity).isAttacking();
				// Because && stops early, a class is added to drawn only when ready is true, so a
				// player drone that is not yet attacking keeps its slot for later.
				if (entity.getClass().getName().startsWith("drones.") && ready && drawn.add(entity.getClass()))
				{
					draw(entity);
				}
			}
			// Draws in this tick happen before the increment, so they report the number of ticks
			// already completed.
			tick++;
			server.func_72835_b();
		}
	}

	/**
	 * Does the client's part for one entity: builds its copy from the spawn data and synced values,
	 * ticks it twice to turn its animation, and draws it.
	 */
	static void draw(Entity entity)
	{
		try
		{
			// Each mod entity needs a public constructor taking a World; a reflection failure is
			// rethrown as IllegalStateException.
			Entity copy = entity.getClass().getConstructor(World.class).newInstance(client);
			copy.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
			copy.field_70177_z = entity.field_70177_z;
			copy.field_70125_A = entity.field_70125_A;
			// The synced values, such as the saw and attacking flags, reach the copy here, as they
			// would through the network.
			entity.func_184212_Q().copyTo(copy.func_184212_Q());
			// The spawn data goes into a fresh buffer and is read back in the same order, the way
			// a client receives it.
			if (entity instanceof IEntityAdditionalSpawnData)
			{
				ByteBuf buffer = Unpooled.buffer();
				((IEntityAdditionalSpawnData)entity).writeSpawnData(buffer);
				((IEntityAdditionalSpawnData)copy).readSpawnData(buffer);
			}
			client.func_72838_d(copy);
			// Two client ticks move both the current and previous animation counters, so the
			// interpolated spin is not zero.
			client.func_72835_b();
			client.func_72835_b();
			// Clearing the log leaves only the calls made by this one draw.
			GlStateManager.LOG.clear();
			// A copy standing at block centre on y 1 is drawn relative to the origin: at (0.5, 1,
			// -11.5) it is passed (0, 0, -12); partial tick 0.5 lands halfway between the two
			// animation ticks.
			Minecraft.func_71410_x().func_175598_ae().func_188391_a(copy, copy.field_70165_t - 0.5D, copy.field_70163_u - 1.0D, copy.field_70161_v - 0.5D, 0.0F, 0.5F, false);
			// Log lines other than model parts are joined into the message, and part lines are
			// only counted.
			System.out.println("tick " + tick + ": drew " + name(entity) + " with " + Minecraft.func_71410_x().func_175598_ae().func_78713_a(copy).getClass().getSimpleName() + ": " + String.join(", ", GlStateManager.LOG.stream().filter(l -> !l.startsWith("part")).toList()) + " and " + GlStateManager.LOG.stream().filter(l -> l.startsWith("part")).count() + " model parts");
			copy.func_70106_y();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	static void printLog(World world)
	{
		// The regex cuts decimals to two digits without rounding, so 19.1299 prints as 19.12;
		// distinct drops repeated lines, and clearing leaves the next phase only new lines.
		world.log.stream().distinct().forEach(line -> System.out.println("  " + line.replaceAll("(\\.\\d\\d)\\d+", "$1")));
		world.log.clear();
	}

	static String name(Entity entity)
	{
		// Returns nobody for null, a player's profile name, or otherwise the entity's simple class
		// name.
		return entity == null ? "nobody" : entity instanceof EntityPlayer ? ((EntityPlayer)entity).func_146103_bH().getName() : entity.getClass().getSimpleName();
	}
}

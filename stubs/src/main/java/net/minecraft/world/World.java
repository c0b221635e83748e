// Stand-in for Minecraft's World: a map of blocks and block light, its entities, time, difficulty and side; it ticks its entities and records sounds, particles, explosions, block breaks and events in log.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class World
{
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public final List<String> log = new ArrayList<>();
	public MinecraftServer server;
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, Integer> blockLight = new HashMap<>();
	private long worldTime;
	private EnumDifficulty difficulty = EnumDifficulty.NORMAL;

	public World(boolean isRemote)
	{
		this.field_72995_K = isRemote;
	}

	public MinecraftServer func_73046_m()
	{
		return this.server;
	}

	public long func_72820_D()
	{
		return this.worldTime;
	}

	public void func_72877_b(long time)
	{
		this.worldTime = time;
	}

	public boolean func_72935_r()
	{
		// Day is the first half of each 24000-tick cycle, not judged by sky light as in Minecraft.
		return this.worldTime % 24000L < 12000L;
	}

	public EnumDifficulty func_175659_aa()
	{
		return this.difficulty;
	}

	public void setDifficulty(EnumDifficulty difficulty)
	{
		this.difficulty = difficulty;
	}

	public IBlockState func_180495_p(BlockPos pos)
	{
		return this.blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		// Stores any position, always returns true and updates no neighbors, unlike Minecraft.
		this.blocks.put(pos, state);
		return true;
	}

	public boolean func_175623_d(BlockPos pos)
	{
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	public int func_175642_b(EnumSkyBlock type, BlockPos pos)
	{
		// Sky light is fixed at 15 here; Minecraft reads it from the chunk.
		return type == EnumSkyBlock.SKY ? 15 : this.blockLight.getOrDefault(pos, 0);
	}

	public void func_175653_a(EnumSkyBlock type, BlockPos pos, int level)
	{
		// The type is ignored, so this always sets what block light reads.
		this.blockLight.put(pos, level);
	}

	public boolean func_72838_d(Entity entity)
	{
		this.field_72996_f.add(entity);
		if (entity instanceof EntityPlayer)
		{
			this.field_73010_i.add((EntityPlayer)entity);
			if (this.server != null)
			{
				this.server.profiles.put(((EntityPlayer)entity).func_146103_bH().getName(), ((EntityPlayer)entity).func_146103_bH());
			}
		}
		return true;
	}

	public void func_72835_b()
	{
		this.worldTime++;
		for (Entity entity : new ArrayList<>(this.field_72996_f))
		{
			if (!entity.field_70128_L)
			{
				entity.field_70142_S = entity.field_70165_t;
				entity.field_70137_T = entity.field_70163_u;
				entity.field_70136_U = entity.field_70161_v;
				entity.func_70071_h_();
			}
		}
		this.field_72996_f.removeIf(entity -> entity.field_70128_L);
		this.field_73010_i.removeIf(entity -> entity.field_70128_L);
	}

	public EntityPlayer func_152378_a(UUID uuid)
	{
		for (EntityPlayer player : this.field_73010_i)
		{
			if (player.func_110124_au().equals(uuid))
			{
				return player;
			}
		}
		return null;
	}

	public EntityPlayer func_72890_a(Entity entity, double distance)
	{
		// Returns the first player in range, not the closest as Minecraft does.
		for (EntityPlayer player : this.field_73010_i)
		{
			if (player.func_70068_e(entity) < distance * distance)
			{
				return player;
			}
		}
		return null;
	}

	public boolean func_72855_b(AxisAlignedBB box)
	{
		for (Entity entity : this.field_72996_f)
		{
			if (!entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box))
			{
				return false;
			}
		}
		return true;
	}

	private List<BlockPos> blocksIn(AxisAlignedBB box)
	{
		List<BlockPos> found = new ArrayList<>();
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++)
		{
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++)
			{
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++)
				{
					found.add(new BlockPos(x, y, z));
				}
			}
		}
		return found;
	}

	public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box)
	{
		List<AxisAlignedBB> boxes = new ArrayList<>();
		for (BlockPos pos : blocksIn(box))
		{
			// Every solid block counts as a full cube, unlike Minecraft, which uses the block's
			// own collision box.
			if (func_180495_p(pos).func_185904_a().func_76220_a())
			{
				AxisAlignedBB block = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
				if (block.func_72326_a(box))
				{
					boxes.add(block);
				}
			}
		}
		return boxes;
	}

	public boolean func_72953_d(AxisAlignedBB box)
	{
		for (BlockPos pos : blocksIn(box))
		{
			if (func_180495_p(pos).func_185904_a().func_76224_d())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The start block is never tested and the last two flags are ignored; Minecraft checks the
	 * start block first.
	 */
	public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock)
	{
		double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
		double[] delta = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
		int[] block = new int[3];
		int[] step = new int[3];
		double[] next = new double[3];
		for (int axis = 0; axis < 3; axis++)
		{
			block[axis] = MathHelper.func_76128_c(from[axis]);
			step[axis] = (int)Math.signum(delta[axis]);
			next[axis] = step[axis] == 0 ? Double.MAX_VALUE : (block[axis] + (step[axis] > 0 ? 1 : 0) - from[axis]) / delta[axis];
		}
		while (true)
		{
			int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
			double t = next[axis];
			if (t > 1.0D)
			{
				return null;
			}
			block[axis] += step[axis];
			next[axis] += Math.abs(1.0D / delta[axis]);
			BlockPos pos = new BlockPos(block[0], block[1], block[2]);
			IBlockState state = func_180495_p(pos);
			if (state.func_177230_c().func_176209_a(state, stopOnLiquid))
			{
				EnumFacing face = EnumFacing.values()[axis == 1 ? (step[1] > 0 ? 0 : 1) : axis == 2 ? (step[2] > 0 ? 2 : 3) : (step[0] > 0 ? 4 : 5)];
				return new RayTraceResult(new Vec3d(from[0] + delta[0] * t, from[1] + delta[1] * t, from[2] + delta[2] * t), face, pos);
			}
		}
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
	{
		this.log.add("sound " + sound.func_187503_a() + " " + x + " " + y + " " + z);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters)
	{
		this.log.add("particle " + type + " " + x + " " + y + " " + z + " " + xSpeed + " " + ySpeed + " " + zSpeed);
	}

	public void func_72876_a(Entity entity, double x, double y, double z, float strength, boolean smoking)
	{
		// Only logged: no blocks break and no entities are hurt.
		this.log.add("explosion " + x + " " + y + " " + z + " " + strength);
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock)
	{
		if (func_175623_d(pos))
		{
			return false;
		}
		this.log.add("break " + pos + " " + func_180495_p(pos).func_177230_c().name);
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Does nothing, unlike Minecraft, which updates the six neighboring blocks.
	 */
	public void func_175685_c(BlockPos pos, Block block, boolean updateObservers)
	{
	}

	public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data)
	{
		this.log.add("event " + type + " " + pos + " " + data);
	}
}

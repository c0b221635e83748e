// Stand-in for Minecraft's Entity: position, motion, size and box, data, fire, and moving with block collisions.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public boolean field_70133_I;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public int field_70173_aa;
	public int field_71093_bK;
	protected Random field_70146_Z = new Random();
	protected EntityDataManager field_70180_af;
	protected UUID field_96093_i = UUID.randomUUID();
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private int fire;

	public Entity(World world)
	{
		this.field_70170_p = world;
		this.field_70180_af = new EntityDataManager(this);
		func_70107_b(0.0D, 0.0D, 0.0D);
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound compound);

	protected abstract void func_70014_b(NBTTagCompound compound);

	public World func_130014_f_()
	{
		return this.field_70170_p;
	}

	public MinecraftServer func_184102_h()
	{
		return this.field_70170_p.func_73046_m();
	}

	public EntityDataManager func_184212_Q()
	{
		return this.field_70180_af;
	}

	public UUID func_110124_au()
	{
		return this.field_96093_i;
	}

	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double half = this.field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + this.field_70131_O, z + half);
	}

	public AxisAlignedBB func_174813_aQ()
	{
		return this.boundingBox;
	}

	public float func_70047_e()
	{
		return this.field_70131_O * 0.85F;
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	/**
	 * Fire only counts down here; Minecraft's update also hurts a burning entity once a second and
	 * puts the fire out in water.
	 */
	public void func_70071_h_()
	{
		this.field_70173_aa++;
		if (this.fire > 0)
		{
			this.fire--;
		}
	}

	/**
	 * Tracks no fall distance and ignores step height here; Minecraft's move does both and deals
	 * fall damage on landing.
	 */
	public void func_70091_d(MoverType type, double x, double y, double z)
	{
		AxisAlignedBB box = this.boundingBox;
		List<AxisAlignedBB> blocks = this.field_70170_p.func_184144_a(this, box.union(box.func_72317_d(x, y, z)));
		double[] wanted = {x, y, z};
		double[] moved = new double[3];
		for (int axis : new int[] {1, 0, 2})
		{
			moved[axis] = wanted[axis];
			for (AxisAlignedBB block : blocks)
			{
				moved[axis] = block.clip(axis, box, moved[axis]);
			}
			box = box.func_72317_d(axis == 0 ? moved[0] : 0, axis == 1 ? moved[1] : 0, axis == 2 ? moved[2] : 0);
		}
		func_70107_b(this.field_70165_t + moved[0], this.field_70163_u + moved[1], this.field_70161_v + moved[2]);
		this.field_70122_E = moved[1] != y && y < 0.0D;
		if (this.field_70122_E && (moved[0] != 0.0D || moved[2] != 0.0D))
		{
			BlockPos below = new BlockPos(this.field_70165_t, this.field_70163_u - 0.2D, this.field_70161_v);
			func_180429_a(below, this.field_70170_p.func_180495_p(below).func_177230_c());
		}
		if (moved[0] != x)
		{
			this.field_70159_w = 0.0D;
		}
		if (moved[1] != y)
		{
			this.field_70181_x = 0.0D;
		}
		if (moved[2] != z)
		{
			this.field_70179_y = 0.0D;
		}
	}

	public double func_70068_e(Entity other)
	{
		double dx = this.field_70165_t - other.field_70165_t;
		double dy = this.field_70163_u - other.field_70163_u;
		double dz = this.field_70161_v - other.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Scales the brighter raw light level linearly here; Minecraft reads the world's brightness
	 * table, so mid levels come out darker.
	 */
	public float func_70013_c(float partialTicks)
	{
		BlockPos pos = new BlockPos(this.field_70165_t, this.field_70163_u + func_70047_e(), this.field_70161_v);
		return Math.max(this.field_70170_p.func_175642_b(EnumSkyBlock.SKY, pos), this.field_70170_p.func_175642_b(EnumSkyBlock.BLOCK, pos)) / 15.0F;
	}

	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	public boolean func_70067_L()
	{
		return false;
	}

	public void func_70015_d(int seconds)
	{
		this.fire = Math.max(this.fire, seconds * 20);
	}

	public boolean func_70027_ad()
	{
		return this.fire > 0;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch)
	{
		if (sound != null)
		{
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, sound, SoundCategory.NEUTRAL, volume, pitch);
		}
	}

	/**
	 * Sets no pickup delay here; Minecraft's sets the default delay before spawning the item.
	 */
	public EntityItem func_70099_a(ItemStack stack, float offsetY)
	{
		if (stack.func_190926_b())
		{
			return null;
		}
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	protected void func_180429_a(BlockPos pos, Block block)
	{
	}

	protected void func_174815_a(EntityLivingBase attacker, Entity target)
	{
	}
}

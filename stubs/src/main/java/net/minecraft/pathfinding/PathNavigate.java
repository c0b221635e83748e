// Stand-in for Minecraft's PathNavigate: finds paths and hands their points to the move helper.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class PathNavigate
{
	protected EntityLiving field_75515_a;
	protected World field_75513_b;
	protected Path field_75514_c;
	protected double field_75511_d;
	private final PathFinder pathFinder;
	private int totalTicks;
	private Vec3d lastCheckPos = new Vec3d(0.0D, 0.0D, 0.0D);

	public PathNavigate(EntityLiving entity, World world)
	{
		this.field_75515_a = entity;
		this.field_75513_b = world;
		this.pathFinder = func_179679_a();
	}

	protected abstract PathFinder func_179679_a();

	protected abstract boolean func_75485_k();

	protected abstract Vec3d func_75502_i();

	protected abstract boolean func_75493_a(Vec3d start, Vec3d end, int sizeX, int sizeY, int sizeZ);

	private float range()
	{
		return (float)this.field_75515_a.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
	}

	public Path func_179680_a(BlockPos pos)
	{
		return func_75485_k() ? this.pathFinder.func_186336_a(this.field_75513_b, this.field_75515_a, pos, range()) : null;
	}

	public Path func_75494_a(Entity target)
	{
		return func_75485_k() ? this.pathFinder.func_186333_a(this.field_75513_b, this.field_75515_a, target, range()) : null;
	}

	public boolean func_75497_a(Entity target, double speed)
	{
		return func_75484_a(func_75494_a(target), speed);
	}

	public boolean func_75484_a(Path path, double speed)
	{
		this.field_75514_c = path;
		this.field_75511_d = speed;
		if (path == null || path.func_75874_d() == 0)
		{
			this.field_75514_c = null;
			return false;
		}
		func_75487_m();
		return true;
	}

	public void func_75501_e()
	{
		this.totalTicks++;
		if (func_75500_f())
		{
			return;
		}
		if (func_75485_k())
		{
			func_75508_h();
		}
		if (!func_75500_f())
		{
			Vec3d point = this.field_75514_c.func_75881_a(this.field_75515_a, this.field_75514_c.func_75873_e());
			this.field_75515_a.func_70605_aq().func_75642_a(point.field_72450_a, point.field_72448_b, point.field_72449_c, this.field_75511_d);
		}
	}

	protected void func_75508_h()
	{
		Vec3d point = this.field_75514_c.func_75881_a(this.field_75515_a, this.field_75514_c.func_75873_e());
		// Advances on a squared distance under 1; Minecraft checks each horizontal axis against a
		// margin based on width and can skip points reachable in a straight line.
		if (func_75502_i().func_72436_e(point) < 1.0D)
		{
			this.field_75514_c.func_75875_a();
		}
		func_179677_a(func_75502_i());
	}

	protected void func_179677_a(Vec3d position)
	{
		if (this.totalTicks % 100 == 0)
		{
			if (position.func_72436_e(this.lastCheckPos) < 2.25D)
			{
				func_75499_g();
			}
			this.lastCheckPos = position;
		}
	}

	protected void func_75487_m()
	{
	}

	public boolean func_75500_f()
	{
		return this.field_75514_c == null || this.field_75514_c.func_75879_b();
	}

	public void func_75499_g()
	{
		this.field_75514_c = null;
	}

	protected boolean func_75506_l()
	{
		return this.field_75513_b.func_72953_d(this.field_75515_a.func_174813_aQ());
	}

	public boolean func_188555_b(BlockPos pos)
	{
		// Always true here; Minecraft's base version requires a full block under the position.
		return true;
	}
}

// Stand-in for Minecraft's EntityThrowable: thrown by an entity, falls by its gravity and hits blocks or living entities.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
	protected EntityLivingBase field_70192_c;

	public EntityThrowable(World world)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z)
	{
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
		this.field_70192_c = thrower;
	}

	@Override
	protected void func_70088_a()
	{
	}

	public EntityLivingBase func_85052_h()
	{
		return this.field_70192_c;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		double length = Math.sqrt(x * x + y * y + z * z);
		this.field_70159_w = (x / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		this.field_70181_x = (y / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		this.field_70179_y = (z / length + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		this.field_70177_z = (float)Math.toDegrees(Math.atan2(this.field_70159_w, this.field_70179_y));
		this.field_70125_A = (float)Math.toDegrees(Math.atan2(this.field_70181_x, Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y)));
	}

	protected float func_70185_h()
	{
		return 0.03F;
	}

	protected abstract void func_70184_a(RayTraceResult result);

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		Vec3d end = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		RayTraceResult hit = this.field_70170_p.func_147447_a(start, end, false, true, false);
		double nearest = hit == null ? start.func_72436_e(end) : start.func_72436_e(hit.field_72307_f);
		for (Entity entity : this.field_70170_p.field_72996_f)
		{
			Vec3d at = entity.func_174813_aQ().func_186662_g(0.3D).intercept(start, end);
			// Only living entities other than the thrower can be hit here; Minecraft tests any
			// collidable entity and can hit the thrower after the first few ticks.
			if (entity instanceof EntityLivingBase && entity != this.field_70192_c && !entity.field_70128_L && at != null && start.func_72436_e(at) <= nearest)
			{
				nearest = start.func_72436_e(at);
				hit = new RayTraceResult(entity, at);
			}
		}
		if (hit != null)
		{
			func_70184_a(hit);
		}
		// No drag is applied here, while Minecraft scales the motion by 0.99 each tick, or 0.8 in
		// water, before gravity.
		func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
		this.field_70181_x -= func_70185_h();
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
	}
}

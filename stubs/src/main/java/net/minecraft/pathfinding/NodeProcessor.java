// Stand-in for Minecraft's NodeProcessor: what the path finder asks about points.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class NodeProcessor
{
	protected World field_176169_a;
	protected EntityLiving field_186326_b;

	public void func_186315_a(World world, EntityLiving entity)
	{
		this.field_176169_a = world;
		this.field_186326_b = entity;
	}

	public void func_176163_a()
	{
		this.field_176169_a = null;
		this.field_186326_b = null;
	}

	/**
	 * Makes a new point on each call; Minecraft caches one point per position.
	 */
	protected PathPoint func_176159_a(int x, int y, int z)
	{
		return new PathPoint(x, y, z);
	}

	public abstract PathPoint func_186318_b();

	public abstract PathPoint func_186325_a(double x, double y, double z);

	public abstract int func_186320_a(PathPoint[] options, PathPoint current, PathPoint target, float maxDistance);
}

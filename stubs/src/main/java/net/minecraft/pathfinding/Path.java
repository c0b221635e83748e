// Stand-in for Minecraft's Path: points and how far along them the entity is.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;

public class Path
{
	private final PathPoint[] points;
	private int index;

	public Path(PathPoint[] points)
	{
		this.points = points;
	}

	public PathPoint func_75877_a(int index)
	{
		return this.points[index];
	}

	public PathPoint func_75870_c()
	{
		return this.points.length == 0 ? null : this.points[this.points.length - 1];
	}

	public int func_75874_d()
	{
		return this.points.length;
	}

	public int func_75873_e()
	{
		return this.index;
	}

	public void func_75872_c(int index)
	{
		this.index = index;
	}

	public void func_75875_a()
	{
		this.index++;
	}

	public boolean func_75879_b()
	{
		return this.index >= this.points.length;
	}

	public Vec3d func_75881_a(Entity entity, int index)
	{
		PathPoint point = this.points[index];
		// Always offsets by 0.5; Minecraft uses (int)(width + 1) * 0.5, giving 1.0 for a mob one
		// block wide.
		return new Vec3d(point.field_75839_a + 0.5D, point.field_75837_b, point.field_75838_c + 0.5D);
	}
}

// Stand-in for Minecraft's AxisAlignedBB: a box, with the clipping and line tests movement needs.
package net.minecraft.util.math;

public class AxisAlignedBB
{
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.field_72340_a = Math.min(minX, maxX);
		this.field_72338_b = Math.min(minY, maxY);
		this.field_72339_c = Math.min(minZ, maxZ);
		this.field_72336_d = Math.max(minX, maxX);
		this.field_72337_e = Math.max(minY, maxY);
		this.field_72334_f = Math.max(minZ, maxZ);
	}

	private double min(int axis)
	{
		return axis == 0 ? this.field_72340_a : axis == 1 ? this.field_72338_b : this.field_72339_c;
	}

	private double max(int axis)
	{
		return axis == 0 ? this.field_72336_d : axis == 1 ? this.field_72337_e : this.field_72334_f;
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	public AxisAlignedBB func_186662_g(double value)
	{
		return new AxisAlignedBB(this.field_72340_a - value, this.field_72338_b - value, this.field_72339_c - value, this.field_72336_d + value, this.field_72337_e + value, this.field_72334_f + value);
	}

	public AxisAlignedBB union(AxisAlignedBB other)
	{
		return new AxisAlignedBB(Math.min(this.field_72340_a, other.field_72340_a), Math.min(this.field_72338_b, other.field_72338_b), Math.min(this.field_72339_c, other.field_72339_c), Math.max(this.field_72336_d, other.field_72336_d), Math.max(this.field_72337_e, other.field_72337_e), Math.max(this.field_72334_f, other.field_72334_f));
	}

	public boolean func_72326_a(AxisAlignedBB other)
	{
		return this.field_72340_a < other.field_72336_d && this.field_72336_d > other.field_72340_a && this.field_72338_b < other.field_72337_e && this.field_72337_e > other.field_72338_b && this.field_72339_c < other.field_72334_f && this.field_72334_f > other.field_72339_c;
	}

	public double clip(int axis, AxisAlignedBB moving, double offset)
	{
		for (int other = 0; other < 3; other++)
		{
			if (other != axis && (moving.max(other) <= min(other) || moving.min(other) >= max(other)))
			{
				return offset;
			}
		}
		if (offset > 0.0D && moving.max(axis) <= min(axis))
		{
			return Math.min(offset, min(axis) - moving.max(axis));
		}
		if (offset < 0.0D && moving.min(axis) >= max(axis))
		{
			return Math.max(offset, max(axis) - moving.min(axis));
		}
		return offset;
	}

	/**
	 * Gives only the entry point, with no side, unlike Minecraft's box intercept.
	 */
	public Vec3d intercept(Vec3d start, Vec3d end)
	{
		double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
		double[] to = {end.field_72450_a, end.field_72448_b, end.field_72449_c};
		double enter = 0.0D;
		double leave = 1.0D;
		for (int axis = 0; axis < 3; axis++)
		{
			double delta = to[axis] - from[axis];
			if (delta == 0.0D)
			{
				if (from[axis] < min(axis) || from[axis] > max(axis))
				{
					return null;
				}
				continue;
			}
			double t1 = (min(axis) - from[axis]) / delta;
			double t2 = (max(axis) - from[axis]) / delta;
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
		}
		return enter > leave ? null : new Vec3d(from[0] + (to[0] - from[0]) * enter, from[1] + (to[1] - from[1]) * enter, from[2] + (to[2] - from[2]) * enter);
	}
}

// Stand-in for Minecraft's PathPoint: one block position of a path.
package net.minecraft.pathfinding;

/**
 * Holds only coordinates; Minecraft's point also carries search state such as costs and a visited
 * flag.
 */
public class PathPoint
{
	public final int field_75839_a;
	public final int field_75837_b;
	public final int field_75838_c;

	public PathPoint(int x, int y, int z)
	{
		this.field_75839_a = x;
		this.field_75837_b = y;
		this.field_75838_c = z;
	}

	public float func_75829_a(PathPoint other)
	{
		float dx = other.field_75839_a - this.field_75839_a;
		float dy = other.field_75837_b - this.field_75837_b;
		float dz = other.field_75838_c - this.field_75838_c;
		return (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof PathPoint && ((PathPoint)other).field_75839_a == this.field_75839_a && ((PathPoint)other).field_75837_b == this.field_75837_b && ((PathPoint)other).field_75838_c == this.field_75838_c;
	}

	@Override
	public int hashCode()
	{
		return (this.field_75837_b * 31 + this.field_75838_c) * 31 + this.field_75839_a;
	}
}

// Stand-in for Minecraft's BlockPos: the whole block coordinates of a position.
package net.minecraft.util.math;

public class BlockPos
{
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z)
	{
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public int func_177958_n()
	{
		return this.x;
	}

	public int func_177956_o()
	{
		return this.y;
	}

	public int func_177952_p()
	{
		return this.z;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof BlockPos && ((BlockPos)other).x == this.x && ((BlockPos)other).y == this.y && ((BlockPos)other).z == this.z;
	}

	@Override
	public int hashCode()
	{
		return (this.y * 31 + this.z) * 31 + this.x;
	}

	@Override
	public String toString()
	{
		// Gives "x y z", unlike Minecraft, which gives text like BlockPos{x=1, y=2, z=3}.
		return this.x + " " + this.y + " " + this.z;
	}
}

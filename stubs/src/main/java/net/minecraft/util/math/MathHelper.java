// Stand-in for Minecraft's MathHelper.
package net.minecraft.util.math;

public class MathHelper
{
	public static float func_76126_a(float value)
	{
		// Exact sine, unlike Minecraft, which reads a lookup table.
		return (float)Math.sin(value);
	}

	public static float func_76134_b(float value)
	{
		return (float)Math.cos(value);
	}

	public static int func_76128_c(double value)
	{
		return (int)Math.floor(value);
	}

	public static double func_181159_b(double y, double x)
	{
		return Math.atan2(y, x);
	}

	public static float func_76142_g(float degrees)
	{
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F)
		{
			wrapped -= 360.0F;
		}
		if (wrapped < -180.0F)
		{
			wrapped += 360.0F;
		}
		return wrapped;
	}
}

// Stand-in for Minecraft's GlStateManager: records each transform, bind and draw in LOG.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager
{
	/**
	 * Only records calls; Minecraft's version drives OpenGL.
	 */
	public static final List<String> LOG = new ArrayList<>();

	public static void func_179094_E()
	{
		LOG.add("push");
	}

	public static void func_179121_F()
	{
		LOG.add("pop");
	}

	public static void func_179109_b(float x, float y, float z)
	{
		LOG.add("translate " + x + " " + y + " " + z);
	}

	public static void func_179114_b(float angle, float x, float y, float z)
	{
		LOG.add("rotate " + angle + " " + x + " " + y + " " + z);
	}

	public static void func_179152_a(float x, float y, float z)
	{
		LOG.add("scale " + x + " " + y + " " + z);
	}
}

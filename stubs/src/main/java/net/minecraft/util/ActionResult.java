// Stand-in for Minecraft's ActionResult: the outcome of a use.
package net.minecraft.util;

public class ActionResult<T>
{
	private final EnumActionResult type;

	/**
	 * The result is dropped here, unlike Minecraft.
	 */
	public ActionResult(EnumActionResult type, T result)
	{
		this.type = type;
	}

	public EnumActionResult func_188397_a()
	{
		return this.type;
	}
}

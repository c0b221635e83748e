// Stand-in for Minecraft's IAttribute: an attribute and its default.
package net.minecraft.entity.ai.attributes;

public class IAttribute
{
	public final double defaultValue;

	public IAttribute(double defaultValue)
	{
		this.defaultValue = defaultValue;
	}
}

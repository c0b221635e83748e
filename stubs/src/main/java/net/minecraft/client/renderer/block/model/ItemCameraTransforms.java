// Stand-in for Minecraft's ItemCameraTransforms: how a drawn item is held.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms
{
	public enum TransformType
	{
		GROUND
	}
}

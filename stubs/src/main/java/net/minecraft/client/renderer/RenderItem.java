// Stand-in for Minecraft's RenderItem: records the item stacks it draws.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem
{
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType type)
	{
		GlStateManager.LOG.add("item " + stack + " " + type);
	}
}

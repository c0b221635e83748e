// Stand-in for Minecraft's ModelRenderer: boxes on a pivot; drawing records the part's texture offset, size and angles.
package net.minecraft.client.model;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer
{
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	private final int textureOffsetX;
	private final int textureOffsetY;
	private String boxes = "";

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
	{
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		this.boxes += " " + width + "x" + height + "x" + depth;
		return this;
	}

	/**
	 * Ignores its arguments here; Minecraft's sets the pivot point the part is drawn around.
	 */
	public void func_78793_a(float x, float y, float z)
	{
	}

	public void func_78785_a(float scale)
	{
		GlStateManager.LOG.add("part " + this.textureOffsetX + "," + this.textureOffsetY + this.boxes + " angles " + this.field_78795_f + " " + this.field_78796_g + " " + this.field_78808_h);
	}
}

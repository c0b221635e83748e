// Stand-in for Minecraft's RenderLivingBase: turns to the body, animates and draws the model, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T>
{
	protected ModelBase field_77045_g;
	protected List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize)
	{
		super(renderManager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	public boolean func_177094_a(LayerRenderer<T> layer)
	{
		return this.field_177097_h.add(layer);
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		GlStateManager.func_179114_b(180.0F - entity.field_70761_aq, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
		GlStateManager.func_179109_b(0.0F, -1.501F, 0.0F);
		float ageInTicks = entity.field_70173_aa + partialTicks;
		// Limb swing is always 0 and func_78087_a is never called here; Minecraft interpolates
		// body yaw, derives limb swing from movement and sets rotation angles first.
		this.field_77045_g.func_78086_a(entity, 0.0F, 0.0F, partialTicks);
		func_180548_c(entity);
		this.field_77045_g.func_78088_a(entity, 0.0F, 0.0F, ageInTicks, entity.field_70177_z, entity.field_70125_A, 0.0625F);
		for (LayerRenderer<T> layer : this.field_177097_h)
		{
			layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, ageInTicks, entity.field_70177_z, entity.field_70125_A, 0.0625F);
		}
		GlStateManager.func_179121_F();
	}
}

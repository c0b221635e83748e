/*
 * Draws a thrown saw blade a quarter block above the entity's position, spinning about the
 * vertical axis by the animation angle interpolated for the current frame. Push and pop enclose
 * the translation and rotation, so neither reaches the next entity drawn.
 */
package drones.client.render.entity;

import drones.client.model.ModelSawBlade;
import drones.entities.EntitySawBlade;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderSawBlade extends Render<EntitySawBlade>
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("drones:textures/entity/saw_blade.png");
	private final ModelSawBlade model = new ModelSawBlade();

	public RenderSawBlade(RenderManager renderManager)
	{
		super(renderManager);
	}

	@Override
	public void func_76986_a(EntitySawBlade entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float)x, (float)y + 0.25F, (float)z);
		// One degree per animation tick, interpolated between game ticks.
		float ticks = entity.prevAnimationTicks + (entity.animationTicks - entity.prevAnimationTicks) * partialTicks;
		// With previous ticks 60, current 120 and partial tick 0.5 the blade turns 60 + 60 × 0.5 =
		// 90 degrees.
		GlStateManager.func_179114_b(ticks, 0.0F, 1.0F, 0.0F);
		this.func_180548_c(entity);
		this.model.render();
		GlStateManager.func_179121_F();
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySawBlade entity)
	{
		return TEXTURE;
	}
}

package drones.client.render.entity;

import drones.client.model.ModelDrone;
import drones.client.model.ModelSawBlade;
import drones.entities.EntityDrone;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDrone extends RenderLiving<EntityDrone>
{
	/**
	 * The blade uses the same texture as the thrown saw entity, so the held saw and the thrown saw
	 * look alike.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("drones:textures/entity/drone.png");
	private static final ResourceLocation BLADE_TEXTURE = new ResourceLocation("drones:textures/entity/saw_blade.png");

	public RenderDrone(RenderManager renderManager)
	{
		super(renderManager, new ModelDrone(), 0.3F);
		this.func_177094_a(new LayerSawBlade());
	}

	@Override
	protected ResourceLocation func_110775_a(EntityDrone entity)
	{
		return TEXTURE;
	}

	/**
	 * Draws a spinning saw blade on drones whose saw flag is set, and nothing otherwise.
	 */
	private class LayerSawBlade implements LayerRenderer<EntityDrone>
	{
		private final ModelSawBlade sawBlade = new ModelSawBlade();

		@Override
		public void func_177141_a(EntityDrone entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
		{
			if (entity.getSaw())
			{
				GlStateManager.func_179094_E();
				// The translation comes before the rotations, so the blade spins about its own
				// centre at this offset, not about the drone's origin.
				GlStateManager.func_179109_b(1.0F, 1.0F, 0.0F);
				// Interpolates between the last two ticks, as the propellers do.
				float ticks = entity.prevAnimationTicks + (entity.animationTicks - entity.prevAnimationTicks) * partialTicks;
				// Stands the blade on its edge, then spins it in its own plane one degree per tick.
				GlStateManager.func_179114_b(90.0F, 0.0F, 0.0F, 1.0F);
				GlStateManager.func_179114_b(ticks, 0.0F, 1.0F, 0.0F);
				RenderDrone.this.func_110776_a(BLADE_TEXTURE);
				this.sawBlade.render();
				// Matches the push above, so these turns do not carry over to later layers.
				GlStateManager.func_179121_F();
			}
		}

		@Override
		public boolean func_177142_b()
		{
			// Returning false means the blade takes no hurt tint when the drone is hit.
			return false;
		}
	}
}

package drones.client.render.entity;

import drones.client.model.ModelLaserBeam;
import drones.entities.EntityDroneLaserBeam;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderLaserBeam extends Render<EntityDroneLaserBeam>
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("drones:textures/entity/laser_beam.png");
	private final ModelLaserBeam model = new ModelLaserBeam();

	public RenderLaserBeam(RenderManager renderManager)
	{
		super(renderManager);
	}

	@Override
	public void func_76986_a(EntityDroneLaserBeam entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		GlStateManager.func_179094_E();
		// x, y and z are relative to the camera, as the render manager passes them.
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		// The beam lies along z. A thrown entity's yaw turns z toward its flight, and its pitch
		// is positive upward, so it tilts about x by minus the pitch.
		GlStateManager.func_179114_b(entity.field_70177_z, 0.0F, 1.0F, 0.0F);
		// The test's heading (-1, 1, 0) gives yaw -90 and pitch 45, so the beam turns -90 about y
		// and -45 about x.
		GlStateManager.func_179114_b(-entity.field_70125_A, 1.0F, 0.0F, 0.0F);
		// Binds TEXTURE through func_110775_a.
		this.func_180548_c(entity);
		this.model.render();
		// Matches the push at the start, so the turns do not leak into other entities' drawing.
		GlStateManager.func_179121_F();
	}

	@Override
	protected ResourceLocation func_110775_a(EntityDroneLaserBeam entity)
	{
		return TEXTURE;
	}
}

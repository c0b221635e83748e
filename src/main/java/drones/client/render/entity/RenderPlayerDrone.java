package drones.client.render.entity;

import drones.client.model.ModelPlayerDrone;
import drones.entities.EntityPlayerDrone;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderPlayerDrone extends RenderLiving<EntityPlayerDrone>
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("drones:textures/entity/player_drone.png");
	/**
	 * Used only while the drone attacks; see func_110775_a.
	 */
	private static final ResourceLocation ATTACK_TEXTURE = new ResourceLocation("drones:textures/entity/player_drone_attack.png");

	public RenderPlayerDrone(RenderManager renderManager)
	{
		super(renderManager, new ModelPlayerDrone(), 0.3F);
		this.func_177094_a(new LayerOwnerHead());
	}

	/**
	 * The attack texture shows while the synced attacking flag is set.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityPlayerDrone entity)
	{
		return entity.isAttacking() ? ATTACK_TEXTURE : TEXTURE;
	}

	/**
	 * Draws the owner's head above a player drone. It draws only when the drone has an owner.
	 */
	private static class LayerOwnerHead implements LayerRenderer<EntityPlayerDrone>
	{
		@Override
		public void func_177141_a(EntityPlayerDrone entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
		{
			// A drone whose owner id is null draws no head, and the test checks this.
			if (entity.getOwner() != null)
			{
				GlStateManager.func_179094_E();
				// Sits the head on the drone body; the negative Y and Z scale turns the item
				// upright in the upside-down model space, and 1.75 enlarges it.
				GlStateManager.func_179109_b(0.0F, 1.2325F, 0.0F);
				GlStateManager.func_179152_a(1.75F, -1.75F, -1.75F);
				// The GROUND transform draws the head the way a dropped item is drawn.
				Minecraft.func_71410_x().func_175599_af().func_181564_a(entity.getOwnerHead(), ItemCameraTransforms.TransformType.GROUND);
				// Matches the push above, so the flipped scale does not reach later layers.
				GlStateManager.func_179121_F();
			}
		}

		@Override
		public boolean func_177142_b()
		{
			// Returning false means the head takes no hurt tint when the drone is hit.
			return false;
		}
	}
}

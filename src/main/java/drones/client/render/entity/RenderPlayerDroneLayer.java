/*
 * Draws the owner's head item on top of a player drone that has an owner, as an extra layer over
 * the drone model. The item is rendered in the ground display context at a fixed offset and scale,
 * inside its own pose push and pop.
 */
package drones.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import drones.client.model.ModelPlayerDrone;
import drones.entities.EntityPlayerDrone;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.item.ItemDisplayContext;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderPlayerDroneLayer extends RenderLayer<EntityPlayerDrone, ModelPlayerDrone<EntityPlayerDrone>> {

    public RenderPlayerDroneLayer(RenderLayerParent<EntityPlayerDrone, ModelPlayerDrone<EntityPlayerDrone>> entity, EntityModelSet modelSet) {
        super(entity);
    }

    @Override
    public void render(PoseStack poseStackIn, MultiBufferSource bufferIn, int packedLightIn, EntityPlayerDrone entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if(entity.getOwner() != null) {
            poseStackIn.pushPose();

            Minecraft.getInstance().getTextureManager().bindForSetup(TextureAtlas.LOCATION_BLOCKS);
            // Raises the head 1.2325 units above the layer's origin in model space.
            poseStackIn.translate(0.0F, 1.2325F, 0.0F);
            // Scaling by 1.75 with Y and Z negated enlarges the head and turns it 180 degrees
            // about X.
            poseStackIn.scale(1.75F, -1.75F, -1.75F);
            // The packed light value is passed as the light argument, with no overlay. Lighting
            // follows the drone's position.
            Minecraft.getInstance().getItemRenderer().render(entity.getOwnerHead(), ItemDisplayContext.GROUND, false, poseStackIn, bufferIn, packedLightIn, OverlayTexture.NO_OVERLAY, Minecraft.getInstance().getItemRenderer().getModel(entity.getOwnerHead(), null, null, 0));

            // Restores the pose so the offset and the flip do not carry over to later layers.
            poseStackIn.popPose();
        }
    }
}

/*
 * Draws a spinning saw blade on a drone whenever the drone's saw flag is set, as an extra render
 * layer over the drone model. The blade model is baked once in the constructor and reused every
 * frame. The render method nests two pose pushes around the blade transforms and pops both, so the
 * pose stack ends as it started.
 */
package drones.client.render.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import drones.ModRendering;
import drones.client.model.ModelDrone;
import drones.client.model.ModelSawBlade;
import drones.entities.EntityDrone;
import drones.entities.EntitySawBlade;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenderDroneLayer extends RenderLayer<EntityDrone, ModelDrone<EntityDrone>> {

    private static final ResourceLocation BLADE_TEXTURE = new ResourceLocation("drones:textures/entity/saw_blade.png");
    private final ModelSawBlade<EntitySawBlade> saw_blade;

    public RenderDroneLayer(RenderLayerParent<EntityDrone, ModelDrone<EntityDrone>> entity, EntityModelSet modelSet) {
        super(entity);

        // Baking happens once per layer instance, so each frame reuses the same blade parts.
        this.saw_blade = new ModelSawBlade<>(modelSet.bakeLayer(ModRendering.SAW_BLADE));
    }

    @Override
    public void render(PoseStack poseStackIn, MultiBufferSource bufferIn, int packedLightIn, EntityDrone entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        if(entity.getSaw()) {
            poseStackIn.pushPose();
            float size = 1.0F;
            poseStackIn.scale(size, size, size);
            // Offsets the blade one unit along X and Y in the drone's model space.
            poseStackIn.translate(1.0F, 1.0F, 0.0F);
            poseStackIn.pushPose();
            // Interpolates between the last two ticks so the spin stays smooth between game ticks.
            // For example, prev 10, current 12 and partialTicks 0.5 give 10 + 2 * 0.5 = 11.
            float ticks = entity.prevAnimationTicks + (entity.animationTicks - entity.prevAnimationTicks) * partialTicks;
            poseStackIn.scale(1.0F, 1.0F, 1.0F);
            // Turning 90 degrees about Z points the blade's local Y axis along the model's X axis,
            // so the spin on the next line turns it about that horizontal axis.
            poseStackIn.mulPose(Axis.ZP.rotationDegrees(90.0F));
            // Spins a quarter degree per animation tick, so 11 ticks give 2.75 degrees.
            poseStackIn.mulPose(Axis.YP.rotationDegrees(ticks * 0.25F));
            this.saw_blade.renderToBuffer(poseStackIn, bufferIn.getBuffer(RenderType.entitySolid(BLADE_TEXTURE)), packedLightIn, OverlayTexture.NO_OVERLAY, 1.0F, 1.0F, 1.0F, 1.0F);
            // Both pops match the two pushes; dropping one would leave the offset and rotations on
            // the stack for later layers.
            poseStackIn.popPose();
            poseStackIn.popPose();
        }
    }
}

/*
 * Client-only model holding a single box part with zero rotation; render() draws it at a fixed
 * 0.0625 and the empty func_78087_a override never changes its pose.
 */
package drones.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelLaserBeam extends ModelBase
{
	ModelRenderer beam;

	public ModelLaserBeam()
	{
		field_78090_t = 32;
		field_78089_u = 32;
		
		beam = new ModelRenderer(this, 0, 0);
		beam.func_78789_a(-0.5F, -0.5F, -2.0F, 1, 1, 5);
		beam.func_78793_a(0F, 0F, 0F);
		setRotation(beam, 0F, 0F, 0F);
	}

	public void render()
	{
		// No scale argument is taken; every call draws at 0.0625.
		beam.func_78785_a(0.0625F);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	/**
	 * Left empty, so the beam keeps the zero angles set in the constructor.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAngle, float entityTickTime, float rotationYaw, float rotationPitch, float unitPixel, Entity entity)
	{
		
	}
}

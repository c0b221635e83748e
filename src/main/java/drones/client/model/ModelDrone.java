/*
 * Builds a client-only quadcopter model from box parts and draws it. The constructor lays out four
 * matching corner assemblies (two blade halves, hub, shaft, motor and an angled beam), a central
 * body and two skids. func_78088_a draws the frame at the caller's unitPixel, then each corner's
 * spinning parts through the four renderXXProp methods at a fixed 0.0625. Spin comes from
 * func_78086_a, which casts the entity to EntityDrone, interpolates its animation tick counter and
 * writes that angle into the y rotation of all sixteen propeller parts, so the blades show
 * whatever angle the latest func_78086_a call left.
 */
package drones.client.model;

import drones.entities.EntityDrone;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelDrone extends ModelBase
{
	/**
	 * Each corner group has six parts, but only the blade halves, hub and shaft are turned by
	 * func_78086_a; motor and beam keep their constructor angles.
	 */
	ModelRenderer propbl1; //back left
	ModelRenderer propbl2;
	ModelRenderer proptopbl;
	ModelRenderer propshaftbl;
	ModelRenderer motorbl;
	ModelRenderer beambl;

	ModelRenderer propfl1; //front left
	ModelRenderer propfl2;
	ModelRenderer proptopfl;
	ModelRenderer propshaftfl;
	ModelRenderer motorfl;
	ModelRenderer beamfl;
	
	ModelRenderer propbr1; //back right
	ModelRenderer propbr2;
	ModelRenderer proptopbr;
	ModelRenderer propshaftbr;
	ModelRenderer motorbr;
	ModelRenderer beambr;

	ModelRenderer propfr1; //front right
	ModelRenderer propfr2;
	ModelRenderer proptopfr;
	ModelRenderer propshaftfr;
	ModelRenderer motorfr;
	ModelRenderer beamfr;
	
	ModelRenderer midtop;
	ModelRenderer main;
	ModelRenderer skil;
	ModelRenderer skifl;
	ModelRenderer skibl;
	ModelRenderer skir;
	ModelRenderer skifr;
	ModelRenderer skibr;

	public ModelDrone()
	{
		field_78090_t = 64;
		field_78089_u = 32;

		{
			propbl1 = new ModelRenderer(this, 22, 0);
			propbl1.func_78789_a(-5F, -0.5F, -2.5F, 5, 1, 2);
			propbl1.func_78793_a(6.5F, 7F, 6.5F);
			// The two blade halves of a corner share texture offset (22, 0) and the same
			// func_78793_a arguments, and are tilted in opposite senses about x by 0.1745329 rad
			// (10°), so they mirror each other.
			setRotation(propbl1, 0.1745329F, 0F, 0F);
		}

		{
			propbl2 = new ModelRenderer(this, 22, 0);
			propbl2.func_78789_a(0F, -0.5F, 0.5F, 5, 1, 2);
			propbl2.func_78793_a(6.5F, 7F, 6.5F);
			setRotation(propbl2, -0.1745329F, 0F, 0F);
		}

		{
			proptopbl = new ModelRenderer(this, 28, 4);
			proptopbl.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
			proptopbl.func_78793_a(6.5F, 7F, 6.5F);
			// This π/2 y angle lasts only until func_78086_a runs, which overwrites the y rotation
			// of hub, shaft and both blades with the shared spin angle.
			setRotation(proptopbl, 0F, 1.570796F, 0F);
		}

		{
			propshaftbl = new ModelRenderer(this, 23, 6);
			propshaftbl.func_78789_a(-0.5F, 1F, -0.5F, 1, 1, 1);
			propshaftbl.func_78793_a(6.5F, 7F, 6.5F);
			setRotation(propshaftbl, 0F, 2.356194F, 0F);
		}
		
		{
			motorbl = new ModelRenderer(this, 23, 9);
			motorbl.func_78789_a(-1.5F, 2F, -1.5F, 3, 4, 3);
			motorbl.func_78793_a(6.5F, 7F, 6.5F);
			// The motor is not touched by func_78086_a, so its π/4 y angle stays fixed and it
			// never spins.
			setRotation(motorbl, 0F, 0.7853982F, 0F);
		}

		{
			beambl = new ModelRenderer(this, 37, 0);
			beambl.func_78789_a(-1F, -1F, -9F, 2, 2, 7);
			beambl.func_78793_a(0F, 13F, 0F);
			// All four beams take the body's (0, 13, 0) func_78793_a values and differ only by y
			// angle: −3π/4 here, −π/4 front-left, 3π/4 back-right, π/4 front-right, 90° apart; the
			// −0.2617994 rad (−15°) x tilt is the same for all.
			setRotation(beambl, -0.2617994F, -2.356194F, 0F);
		}

		{
			propfl1 = new ModelRenderer(this, 22, 0);
			propfl1.func_78789_a(-5F, -0.5F, -2.5F, 5, 1, 2);
			propfl1.func_78793_a(6.5F, 7F, -6.5F);
			setRotation(propfl1, 0.1745329F, 0F, 0F);
		}

		{
			propfl2 = new ModelRenderer(this, 22, 0);
			propfl2.func_78789_a(0F, -0.5F, 0.5F, 5, 1, 2);
			propfl2.func_78793_a(6.5F, 7F, -6.5F);
			setRotation(propfl2, -0.1745329F, 0F, 0F);
		}

		{
			proptopfl = new ModelRenderer(this, 28, 4);
			proptopfl.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
			proptopfl.func_78793_a(6.5F, 7F, -6.5F);
			setRotation(proptopfl, 0F, 1.570796F, 0F);
		}

		{
			propshaftfl = new ModelRenderer(this, 23, 6);
			propshaftfl.func_78789_a(-0.5F, 1F, -0.5F, 1, 1, 1);
			propshaftfl.func_78793_a(6.5F, 7F, -6.5F);
			setRotation(propshaftfl, 0F, 2.356194F, 0F);
		}
		
		{
			motorfl = new ModelRenderer(this, 23, 9);
			motorfl.func_78789_a(-1.5F, 2F, -1.5F, 3, 4, 3);
			motorfl.func_78793_a(6.5F, 7F, -6.5F);
			setRotation(motorfl, 0F, 0.7853982F, 0F);
		}

		{
			beamfl = new ModelRenderer(this, 37, 0);
			beamfl.func_78789_a(-1F, -1F, -9F, 2, 2, 7);
			beamfl.func_78793_a(0F, 13F, 0F);
			setRotation(beamfl, -0.2617994F, -0.7853982F, 0F);
		}

		{
			propbr1 = new ModelRenderer(this, 22, 0);
			propbr1.func_78789_a(-5F, -0.5F, -2.5F, 5, 1, 2);
			// Right-hand corners mirror the left ones by negating the first func_78793_a argument
			// (−6.5 instead of 6.5); front corners negate the third.
			propbr1.func_78793_a(-6.5F, 7F, 6.5F);
			setRotation(propbr1, 0.1745329F, 0F, 0F);
		}

		{
			propbr2 = new ModelRenderer(this, 22, 0);
			propbr2.func_78789_a(0F, -0.5F, 0.5F, 5, 1, 2);
			propbr2.func_78793_a(-6.5F, 7F, 6.5F);
			setRotation(propbr2, -0.1745329F, 0F, 0F);
		}

		{
			proptopbr = new ModelRenderer(this, 28, 4);
			proptopbr.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
			proptopbr.func_78793_a(-6.5F, 7F, 6.5F);
			// Right-side hub and shaft start at different y angles (0 and π/4) from the left side
			// (π/2 and 3π/4), but func_78086_a replaces these y values, so the difference no
			// longer shows once it has run.
			setRotation(proptopbr, 0F, 0F, 0F);
		}

		{
			propshaftbr = new ModelRenderer(this, 23, 6);
			propshaftbr.func_78789_a(-0.5F, 1F, -0.5F, 1, 1, 1);
			propshaftbr.func_78793_a(-6.5F, 7F, 6.5F);
			setRotation(propshaftbr, 0F, 0.7853982F, 0F);
		}
		
		{
			motorbr = new ModelRenderer(this, 23, 9);
			motorbr.func_78789_a(-1.5F, 2F, -1.5F, 3, 4, 3);
			motorbr.func_78793_a(-6.5F, 7F, 6.5F);
			setRotation(motorbr, 0F, 0.7853982F, 0F);
		}

		{
			beambr = new ModelRenderer(this, 37, 0);
			beambr.func_78789_a(-1F, -1F, -9F, 2, 2, 7);
			beambr.func_78793_a(0F, 13F, 0F);
			setRotation(beambr, -0.2617994F, 2.356194F, 0F);
		}

		{
			propfr1 = new ModelRenderer(this, 22, 0);
			propfr1.func_78789_a(-5F, -0.5F, -2.5F, 5, 1, 2);
			propfr1.func_78793_a(-6.5F, 7F, -6.5F);
			setRotation(propfr1, 0.1745329F, 0F, 0F);
		}

		{
			propfr2 = new ModelRenderer(this, 22, 0);
			propfr2.func_78789_a(0F, -0.5F, 0.5F, 5, 1, 2);
			propfr2.func_78793_a(-6.5F, 7F, -6.5F);
			setRotation(propfr2, -0.1745329F, 0F, 0F);
		}

		{
			proptopfr = new ModelRenderer(this, 28, 4);
			proptopfr.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
			proptopfr.func_78793_a(-6.5F, 7F, -6.5F);
			setRotation(proptopfr, 0F, 0F, 0F);
		}

		{
			propshaftfr = new ModelRenderer(this, 23, 6);
			propshaftfr.func_78789_a(-0.5F, 1F, -0.5F, 1, 1, 1);
			propshaftfr.func_78793_a(-6.5F, 7F, -6.5F);
			setRotation(propshaftfr, 0F, 0.7853982F, 0F);
		}
		
		{
			motorfr = new ModelRenderer(this, 23, 9);
			motorfr.func_78789_a(-1.5F, 2F, -1.5F, 3, 4, 3);
			motorfr.func_78793_a(-6.5F, 7F, -6.5F);
			setRotation(motorfr, 0F, 0.7853982F, 0F);
		}
		
		{
			beamfr = new ModelRenderer(this, 37, 0);
			beamfr.func_78789_a(-1F, -1F, -9F, 2, 2, 7);
			beamfr.func_78793_a(0F, 13F, 0F);
			setRotation(beamfr, -0.2617994F, 0.7853982F, 0F);
		}
		
		{
			midtop = new ModelRenderer(this, 37, 10);
			midtop.func_78789_a(-2.5F, -1.5F, -2.5F, 5, 3, 5);
			// midtop and main share the beams' func_78793_a values, so the body and all four beams
			// are placed relative to one common point.
			midtop.func_78793_a(0F, 13F, 0F);
			setRotation(midtop, 0F, 0F, 0F);
		}
		
		{
			main = new ModelRenderer(this, 0, 18);
			main.func_78789_a(-3.5F, 1.5F, -3.5F, 7, 7, 7);
			main.func_78793_a(0F, 13F, 0F);
			setRotation(main, 0F, 0F, 0F);
		}
		
		{
			skil = new ModelRenderer(this, 0, 0);
			skil.func_78789_a(-1F, -1F, -8F, 2, 1, 16);
			// The two long skid rails sit at x = 7 and x = −7, mirrored across x = 0.
			skil.func_78793_a(7F, 24F, 0F);
			setRotation(skil, 0F, 0F, 0F);
		}
		
		{
			skifl = new ModelRenderer(this, 0, 0);
			skifl.func_78789_a(-0.5F, -0.5F, -0.5F, 1, 6, 1);
			skifl.func_78793_a(3F, 19.5F, -2F);
			// Left struts tilt −π/4 about z and right struts +π/4, mirroring each other across x =
			// 0.
			setRotation(skifl, 0F, 0F, -0.7853982F);
		}
		
		{
			skibl = new ModelRenderer(this, 0, 0);
			skibl.func_78789_a(-0.5F, -0.5F, -0.5F, 1, 6, 1);
			skibl.func_78793_a(3F, 19.5F, 2F);
			setRotation(skibl, 0F, 0F, -0.7853982F);
		}
		
		{
			skir = new ModelRenderer(this, 0, 0);
			skir.func_78789_a(-1F, -1F, -8F, 2, 1, 16);
			skir.func_78793_a(-7F, 24F, 0F);
			setRotation(skir, 0F, 0F, 0F);
		}
		
		{
			skifr = new ModelRenderer(this, 0, 0);
			skifr.func_78789_a(-0.5F, -0.5F, -0.5F, 1, 6, 1);
			skifr.func_78793_a(-3F, 19.5F, -2F);
			setRotation(skifr, 0F, 0F, 0.7853982F);
		}
		
		{
			skibr = new ModelRenderer(this, 0, 0);
			skibr.func_78789_a(-0.5F, -0.5F, -0.5F, 1, 6, 1);
			skibr.func_78793_a(-3F, 19.5F, 2F);
			setRotation(skibr, 0F, 0F, 0.7853982F);
		}
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float prevLimbSwing, float entityTickTime, float rotationYaw, float rotationPitch, float unitPixel)
	{
		// func_78087_a runs with the same arguments before anything is drawn. Frame parts use the
		// caller's unitPixel, while the four prop helpers at the end pass a fixed 0.0625, so
		// blades match the frame's scale only when unitPixel is 0.0625.
		super.func_78088_a(entity, limbSwing, prevLimbSwing, entityTickTime, rotationYaw, rotationPitch, unitPixel);
		func_78087_a(limbSwing, prevLimbSwing, entityTickTime, rotationYaw, rotationPitch, unitPixel, entity);

		motorbl.func_78785_a(unitPixel);
		beambl.func_78785_a(unitPixel);

		motorfl.func_78785_a(unitPixel);
		beamfl.func_78785_a(unitPixel);
		
		motorbr.func_78785_a(unitPixel);
		beambr.func_78785_a(unitPixel);
		
		motorfr.func_78785_a(unitPixel);
		beamfr.func_78785_a(unitPixel);
		
		midtop.func_78785_a(unitPixel);
		main.func_78785_a(unitPixel);
		
		skil.func_78785_a(unitPixel);
		skifl.func_78785_a(unitPixel);
		skibl.func_78785_a(unitPixel);

		skir.func_78785_a(unitPixel);
		skifr.func_78785_a(unitPixel);
		skibr.func_78785_a(unitPixel);
		
		renderBLProp();
		renderFLProp();
		renderBRProp();
		renderFRProp();
	}
	
	/**
	 * Draws one corner's blades, hub and shaft; nothing here sets their angle, so they use the y
	 * rotation func_78086_a last wrote.
	 */
	public void renderBLProp()
	{
		propbl1.func_78785_a(0.0625F);
		propbl2.func_78785_a(0.0625F);
		proptopbl.func_78785_a(0.0625F);
		propshaftbl.func_78785_a(0.0625F);
	}
	
	public void renderFLProp()
	{
		propfl1.func_78785_a(0.0625F);
		propfl2.func_78785_a(0.0625F);
		proptopfl.func_78785_a(0.0625F);
		propshaftfl.func_78785_a(0.0625F);
	}
	
	public void renderBRProp()
	{
		propbr1.func_78785_a(0.0625F);
		propbr2.func_78785_a(0.0625F);
		proptopbr.func_78785_a(0.0625F);
		propshaftbr.func_78785_a(0.0625F);
	}
	
	public void renderFRProp()
	{
		propfr1.func_78785_a(0.0625F);
		propfr2.func_78785_a(0.0625F);
		proptopfr.func_78785_a(0.0625F);
		propshaftfr.func_78785_a(0.0625F);
	}

	/**
	 * Writes the three angles into the part's rotation fields in x, y, z order; used only by the
	 * constructor.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	@Override
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAngle, float partialTickTime)
	{
		// The cast throws ClassCastException for any entity that is not an EntityDrone, so this
		// model can only be paired with drones.
		EntityDrone drone = (EntityDrone) entity;
		// Linear interpolation between the last two tick values: with prevAnimationTicks 90,
		// animationTicks 100 and partialTickTime 0.5, ticks is 95, and 95 · π / 180 ≈ 1.658 rad,
		// so one tick unit is one degree of spin.
		float ticks = drone.prevAnimationTicks + (drone.animationTicks - drone.prevAnimationTicks) * partialTickTime;

		// All sixteen parts get the same angle, so every propeller turns the same way at the same
		// rate and keeps its shape.
		propbl1.field_78796_g = ticks * (float) Math.PI / 180.0F;
		propbl2.field_78796_g = ticks * (float) Math.PI / 180.0F;
		proptopbl.field_78796_g = ticks * (float) Math.PI / 180.0F;
		propshaftbl.field_78796_g = ticks * (float) Math.PI / 180.0F;
		
		propfl1.field_78796_g = ticks * (float) Math.PI / 180.0F;
		propfl2.field_78796_g = ticks * (float) Math.PI / 180.0F;
		proptopfl.field_78796_g = ticks * (float) Math.PI / 180.0F;
		propshaftfl.field_78796_g = ticks * (float) Math.PI / 180.0F;
		
		propbr1.field_78796_g = ticks * (float) Math.PI / 180.0F;
		propbr2.field_78796_g = ticks * (float) Math.PI / 180.0F;
		proptopbr.field_78796_g = ticks * (float) Math.PI / 180.0F;
		propshaftbr.field_78796_g = ticks * (float) Math.PI / 180.0F;
		
		propfr1.field_78796_g = ticks * (float) Math.PI / 180.0F;
		propfr2.field_78796_g = ticks * (float) Math.PI / 180.0F;
		proptopfr.field_78796_g = ticks * (float) Math.PI / 180.0F;
		propshaftfr.field_78796_g = ticks * (float) Math.PI / 180.0F;
	}
	
	@Override
	public void func_78087_a(float limbSwing, float prevLimbSwing, float entityTickTime, float rotationYaw, float rotationPitch, float unitPixel, Entity entity)
	{
		// Only forwards to the superclass.
		super.func_78087_a(limbSwing, prevLimbSwing, entityTickTime, rotationYaw, rotationPitch, unitPixel, entity);
	}
}

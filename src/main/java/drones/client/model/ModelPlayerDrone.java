/*
 * Defines a client-only ModelBase for the player drone: four identical arms, each a beam, motor
 * and spinning propeller, plus a centre block, two skids with struts and a pair of laser guns. The
 * constructor builds every ModelRenderer part once and fixes its resting pose through setRotation.
 * Each frame, func_78086_a reads animation ticks from an EntityPlayerDrone and gives all propeller
 * parts one shared angle. func_78088_a first calls func_78087_a to pitch the laser parts, then
 * calls func_78785_a on every part. The parts are fields shared by these methods, so the angles
 * written by the two update methods are what the draw calls see.
 */
package drones.client.model;

import drones.entities.EntityPlayerDrone;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-side only: the annotation keeps this class off a dedicated server, so server-side code
 * must not reference it.
 */
@SideOnly(Side.CLIENT)
public class ModelPlayerDrone extends ModelBase
{
	/**
	 * Four sets of six parts, one set per arm, with suffixes bl, fl, br and fr. The pivots set in
	 * the constructor put the l sets at positive x and the f sets at negative z.
	 */
	ModelRenderer propbl1;
	ModelRenderer propbl2;
	ModelRenderer proptopbl;
	ModelRenderer propshaftbl;
	ModelRenderer motorbl;
	ModelRenderer beambl;
	
	ModelRenderer propfl1;
	ModelRenderer propfl2;
	ModelRenderer proptopfl;
	ModelRenderer propshaftfl;
	ModelRenderer motorfl;
	ModelRenderer beamfl;

	ModelRenderer propbr1;
	ModelRenderer propbr2;
	ModelRenderer proptopbr;
	ModelRenderer propshaftbr;
	ModelRenderer motorbr;
	ModelRenderer beambr;

	ModelRenderer propfr1;
	ModelRenderer propfr2;
	ModelRenderer proptopfr;
	ModelRenderer propshaftfr;
	ModelRenderer motorfr;
	ModelRenderer beamfr;
	
	/**
	 * Centre block, pivoted at (0, 13, 0), the same point as all four beams, so the arms radiate
	 * from it.
	 */
	ModelRenderer midtop;
	
	/**
	 * skil and skir are long runners at x = 7 and x = -7. The four short struts lean by π/4 on the
	 * third rotation axis, with opposite signs on each side.
	 */
	ModelRenderer skil;
	ModelRenderer skifl;
	ModelRenderer skibl;
	ModelRenderer skir;
	ModelRenderer skifr;
	ModelRenderer skibr;
	
	/**
	 * Laser parts. func_78087_a overwrites their first rotation value every frame, so the zeros
	 * given here are only the starting pose.
	 */
	ModelRenderer leftlaserback;
	ModelRenderer leftlasermid;
	ModelRenderer leftlaserfront;

	ModelRenderer rightlaserback;
	ModelRenderer rightlasermid;
	ModelRenderer rightlaserfront;
	
	public ModelPlayerDrone()
	{
		super();
		field_78090_t = 64;
		field_78089_u = 32;
		
	      // Back-left propeller: two blade halves, a cap and a shaft, all pivoted at (6.5, 7,
	      // 6.5), the top of this arm. The halves share texture offset (22, 0) and get opposite
	      // first setRotation values, +/-0.1745329 rad (10 degrees).
	      propbl1 = new ModelRenderer(this, 22, 0);
	      propbl1.func_78789_a(-5F, -0.5F, -2.5F, 5, 1, 2);
	      propbl1.func_78793_a(6.5F, 7F, 6.5F);
	      setRotation(propbl1, 0.1745329F, 0F, 0F);
	      propbl2 = new ModelRenderer(this, 22, 0);
	      propbl2.func_78789_a(0F, -0.5F, 0.5F, 5, 1, 2);
	      propbl2.func_78793_a(6.5F, 7F, 6.5F);
	      setRotation(propbl2, -0.1745329F, 0F, 0F);
	      proptopbl = new ModelRenderer(this, 28, 4);
	      proptopbl.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
	      proptopbl.func_78793_a(6.5F, 7F, 6.5F);
	      // The second setRotation value for the cap (π/2) and the shaft (3π/4, below) only holds
	      // until func_78086_a runs, which sets that field to the tick angle for all prop parts.
	      setRotation(proptopbl, 0F, 1.570796F, 0F);
	      propshaftbl = new ModelRenderer(this, 23, 6);
	      propshaftbl.func_78789_a(-0.5F, 1F, -0.5F, 1, 1, 1);
	      propshaftbl.func_78793_a(6.5F, 7F, 6.5F);
	      setRotation(propshaftbl, 0F, 2.356194F, 0F);
	      motorbl = new ModelRenderer(this, 23, 9);
	      motorbl.func_78789_a(-1.5F, 2F, -1.5F, 3, 4, 3);
	      motorbl.func_78793_a(6.5F, 7F, 6.5F);
	      setRotation(motorbl, 0F, 0.7853982F, 0F);
	      // The beam pivots at the centre (0, 13, 0) rather than at the motor. Its second value,
	      // -2.356194 (-135 degrees), swings it toward this corner, and -0.2617994 (-15 degrees)
	      // tilts it. The other beams use -45, 135 and 45 degrees, spacing the four arms 90
	      // degrees apart.
	      beambl = new ModelRenderer(this, 37, 0);
	      beambl.func_78789_a(-1F, -1F, -9F, 2, 2, 7);
	      beambl.func_78793_a(0F, 13F, 0F);
	      setRotation(beambl, -0.2617994F, -2.356194F, 0F);
	      
	      // Front-left copy of the back-left set. Only the pivot z changes sign to -6.5, and the
	      // beam's yaw changes to -45 degrees.
	      propfl1 = new ModelRenderer(this, 22, 0);
	      propfl1.func_78789_a(-5F, -0.5F, -2.5F, 5, 1, 2);
	      propfl1.func_78793_a(6.5F, 7F, -6.5F);
	      setRotation(propfl1, 0.1745329F, 0F, 0F);
	      propfl2 = new ModelRenderer(this, 22, 0);
	      propfl2.func_78789_a(0F, -0.5F, 0.5F, 5, 1, 2);
	      propfl2.func_78793_a(6.5F, 7F, -6.5F);
	      setRotation(propfl2, -0.1745329F, 0F, 0F);
	      proptopfl = new ModelRenderer(this, 28, 4);
	      proptopfl.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
	      proptopfl.func_78793_a(6.5F, 7F, -6.5F);
	      setRotation(proptopfl, 0F, 1.570796F, 0F);
	      propshaftfl = new ModelRenderer(this, 23, 6);
	      propshaftfl.func_78789_a(-0.5F, 1F, -0.5F, 1, 1, 1);
	      propshaftfl.func_78793_a(6.5F, 7F, -6.5F);
	      setRotation(propshaftfl, 0F, 2.356194F, 0F);
	      motorfl = new ModelRenderer(this, 23, 9);
	      motorfl.func_78789_a(-1.5F, 2F, -1.5F, 3, 4, 3);
	      motorfl.func_78793_a(6.5F, 7F, -6.5F);
	      setRotation(motorfl, 0F, 0.7853982F, 0F);
	      beamfl = new ModelRenderer(this, 37, 0);
	      beamfl.func_78789_a(-1F, -1F, -9F, 2, 2, 7);
	      beamfl.func_78793_a(0F, 13F, 0F);
	      setRotation(beamfl, -0.2617994F, -0.7853982F, 0F);
	      
	      // The right-side sets mirror x to -6.5. Their cap and shaft start at 0 and π/4 instead
	      // of the left side's π/2 and 3π/4. The difference disappears once func_78086_a writes
	      // the spin angle.
	      propbr1 = new ModelRenderer(this, 22, 0);
	      propbr1.func_78789_a(-5F, -0.5F, -2.5F, 5, 1, 2);
	      propbr1.func_78793_a(-6.5F, 7F, 6.5F);
	      setRotation(propbr1, 0.1745329F, 0F, 0F);
	      propbr2 = new ModelRenderer(this, 22, 0);
	      propbr2.func_78789_a(0F, -0.5F, 0.5F, 5, 1, 2);
	      propbr2.func_78793_a(-6.5F, 7F, 6.5F);
	      setRotation(propbr2, -0.1745329F, 0F, 0F);
	      proptopbr = new ModelRenderer(this, 28, 4);
	      proptopbr.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
	      proptopbr.func_78793_a(-6.5F, 7F, 6.5F);
	      setRotation(proptopbr, 0F, 0F, 0F);
	      propshaftbr = new ModelRenderer(this, 23, 6);
	      propshaftbr.func_78789_a(-0.5F, 1F, -0.5F, 1, 1, 1);
	      propshaftbr.func_78793_a(-6.5F, 7F, 6.5F);
	      setRotation(propshaftbr, 0F, 0.7853982F, 0F);
	      motorbr = new ModelRenderer(this, 23, 9);
	      motorbr.func_78789_a(-1.5F, 2F, -1.5F, 3, 4, 3);
	      motorbr.func_78793_a(-6.5F, 7F, 6.5F);
	      setRotation(motorbr, 0F, 0.7853982F, 0F);
	      beambr = new ModelRenderer(this, 37, 0);
	      beambr.func_78789_a(-1F, -1F, -9F, 2, 2, 7);
	      beambr.func_78793_a(0F, 13F, 0F);
	      setRotation(beambr, -0.2617994F, 2.356194F, 0F);
	      
	      propfr1 = new ModelRenderer(this, 22, 0);
	      propfr1.func_78789_a(-5F, -0.5F, -2.5F, 5, 1, 2);
	      propfr1.func_78793_a(-6.5F, 7F, -6.5F);
	      setRotation(propfr1, 0.1745329F, 0F, 0F);
	      propfr2 = new ModelRenderer(this, 22, 0);
	      propfr2.func_78789_a(0F, -0.5F, 0.5F, 5, 1, 2);
	      propfr2.func_78793_a(-6.5F, 7F, -6.5F);
	      setRotation(propfr2, -0.1745329F, 0F, 0F);
	      proptopfr = new ModelRenderer(this, 28, 4);
	      proptopfr.func_78789_a(-1F, -1F, -1F, 2, 2, 2);
	      proptopfr.func_78793_a(-6.5F, 7F, -6.5F);
	      setRotation(proptopfr, 0F, 0F, 0F);
	      propshaftfr = new ModelRenderer(this, 23, 6);
	      propshaftfr.func_78789_a(-0.5F, 1F, -0.5F, 1, 1, 1);
	      propshaftfr.func_78793_a(-6.5F, 7F, -6.5F);
	      setRotation(propshaftfr, 0F, 0.7853982F, 0F);
	      motorfr = new ModelRenderer(this, 23, 9);
	      motorfr.func_78789_a(-1.5F, 2F, -1.5F, 3, 4, 3);
	      motorfr.func_78793_a(-6.5F, 7F, -6.5F);
	      setRotation(motorfr, 0F, 0.7853982F, 0F);
	      beamfr = new ModelRenderer(this, 37, 0);
	      beamfr.func_78789_a(-1F, -1F, -9F, 2, 2, 7);
	      beamfr.func_78793_a(0F, 13F, 0F);
	      setRotation(beamfr, -0.2617994F, 0.7853982F, 0F);
	      
	      midtop = new ModelRenderer(this, 37, 10);
	      midtop.func_78789_a(-2.5F, -1.5F, -2.5F, 5, 3, 5);
	      midtop.func_78793_a(0F, 13F, 0F);
	      setRotation(midtop, 0F, 0F, 0F);
	      
	      skil = new ModelRenderer(this, 0, 0);
	      skil.func_78789_a(-1F, -1F, -8F, 2, 1, 16);
	      skil.func_78793_a(7F, 24F, 0F);
	      setRotation(skil, 0F, 0F, 0F);
	      // The struts sit at x = 3 with z = -2 and z = 2, one on each side of centre. The
	      // right-side struts below use the opposite sign of π/4.
	      skifl = new ModelRenderer(this, 0, 0);
	      skifl.func_78789_a(-0.5F, -0.5F, -0.5F, 1, 6, 1);
	      skifl.func_78793_a(3F, 19.5F, -2F);
	      setRotation(skifl, 0F, 0F, -0.7853982F);
	      skibl = new ModelRenderer(this, 0, 0);
	      skibl.func_78789_a(-0.5F, -0.5F, -0.5F, 1, 6, 1);
	      skibl.func_78793_a(3F, 19.5F, 2F);
	      setRotation(skibl, 0F, 0F, -0.7853982F);
	      skir = new ModelRenderer(this, 0, 0);
	      skir.func_78789_a(-1F, -1F, -8F, 2, 1, 16);
	      skir.func_78793_a(-7F, 24F, 0F);
	      setRotation(skir, 0F, 0F, 0F);
	      skifr = new ModelRenderer(this, 0, 0);
	      skifr.func_78789_a(-0.5F, -0.5F, -0.5F, 1, 6, 1);
	      skifr.func_78793_a(-3F, 19.5F, -2F);
	      setRotation(skifr, 0F, 0F, 0.7853982F);
	      skibr = new ModelRenderer(this, 0, 0);
	      skibr.func_78789_a(-0.5F, -0.5F, -0.5F, 1, 6, 1);
	      skibr.func_78793_a(-3F, 19.5F, 2F);
	      setRotation(skibr, 0F, 0F, 0.7853982F);
	      
	      // All six laser parts pivot at (0, 18, 2), so the pitch set in func_78087_a swings both
	      // guns together about one point rather than each about its own centre. Left and right
	      // differ only in the sign of their x coordinates.
	      leftlaserback = new ModelRenderer(this, 0, 18);
	      leftlaserback.func_78789_a(3.5F, -2F, -2F, 4, 4, 4);
	      leftlaserback.func_78793_a(0F, 18F, 2F);
	      setRotation(leftlaserback, 0F, 0F, 0F);
	      leftlasermid = new ModelRenderer(this, 32, 19);
	      leftlasermid.func_78789_a(4.5F, -1F, -6F, 2, 2, 4);
	      leftlasermid.func_78793_a(0F, 18F, 2F);
	      setRotation(leftlasermid, 0F, 0F, 0F);
	      leftlaserfront = new ModelRenderer(this, 17, 18);
	      leftlaserfront.func_78789_a(4F, -1.5F, -10F, 3, 3, 4);
	      leftlaserfront.func_78793_a(0F, 18F, 2F);
	      setRotation(leftlaserfront, 0F, 0F, 0F);
	      
	      rightlaserback = new ModelRenderer(this, 0, 18);
	      rightlaserback.func_78789_a(-7.5F, -2F, -2F, 4, 4, 4);
	      rightlaserback.func_78793_a(0F, 18F, 2F);
	      setRotation(rightlaserback, 0F, 0F, 0F);
	      rightlasermid = new ModelRenderer(this, 32, 19);
	      rightlasermid.func_78789_a(-6.5F, -1F, -6F, 2, 2, 4);
	      rightlasermid.func_78793_a(0F, 18F, 2F);
	      setRotation(rightlasermid, 0F, 0F, 0F);
	      rightlaserfront = new ModelRenderer(this, 17, 18);
	      rightlaserfront.func_78789_a(-7F, -1.5F, -10F, 3, 3, 4);
	      rightlaserfront.func_78793_a(0F, 18F, 2F);
	      setRotation(rightlaserfront, 0F, 0F, 0F);
	}

	/**
	 * Draw order: func_78087_a runs first so the laser parts carry this frame's pitch. Then the
	 * body parts get func_78785_a with the caller's unitPixel, the four propellers are drawn
	 * through their helpers, and the lasers come last.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float prevLimbSwing, float entityTickTime, float rotationYaw, float rotationPitch, float unitPixel)
	{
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
	    
	    skil.func_78785_a(unitPixel);
	    skifl.func_78785_a(unitPixel);
	    skibl.func_78785_a(unitPixel);
	    skir.func_78785_a(unitPixel);
	    skifr.func_78785_a(unitPixel);
	    skibr.func_78785_a(unitPixel);
	    
	    // The prop helpers ignore unitPixel and pass 0.0625 (1/16), so the propeller parts keep
	    // that value whatever unitPixel the caller supplies.
	    this.renderBLProp();
		this.renderFLProp();
		this.renderBRProp();
		this.renderFRProp();
		
		leftlaserback.func_78785_a(unitPixel);
		leftlasermid.func_78785_a(unitPixel);
		leftlaserfront.func_78785_a(unitPixel);
		rightlaserback.func_78785_a(unitPixel);
		rightlasermid.func_78785_a(unitPixel);
		rightlaserfront.func_78785_a(unitPixel);
	}
	
	/**
	 * Calls func_78785_a on the four back-left propeller parts with the fixed 0.0625. It and the
	 * three helpers below are public, so code outside the class can call them separately from
	 * func_78088_a.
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
	 * Writes the three values into the part's field_78795_f, field_78796_g and field_78808_h. The
	 * update methods later overwrite the first of these (lasers) or the second (propellers)
	 * directly.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
	/**
	 * Expects an EntityPlayerDrone: any other EntityLivingBase makes the cast throw
	 * ClassCastException. It writes only the propeller angles. func_78088_a does not call it, so
	 * the spin comes from whatever caller invokes it before drawing.
	 */
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAngle, float partialTickTime)
	{
		EntityPlayerDrone drone = (EntityPlayerDrone)entity;
		// Interpolates from the previous tick by the last tick's change. For example,
		// animationTicks 90, prev 80 and partialTickTime 0.5 give 85.
		float ticks = drone.prevAnimationTicks + (drone.animationTicks - drone.prevAnimationTicks)*partialTickTime;
		
		// The tick value is used directly as degrees. 85 becomes about 1.484 rad, so the spin rate
		// follows how fast animationTicks grows. All sixteen prop parts get the same angle,
		// keeping blades, cap and shaft aligned.
		propbl1.field_78796_g = ticks * (float)Math.PI / 180.0F;
		propbl2.field_78796_g = ticks * (float)Math.PI / 180.0F;
		proptopbl.field_78796_g = ticks * (float)Math.PI / 180.0F;
		propshaftbl.field_78796_g = ticks * (float)Math.PI / 180.0F;
		
		propfl1.field_78796_g = ticks * (float)Math.PI / 180.0F;
		propfl2.field_78796_g = ticks * (float)Math.PI / 180.0F;
		proptopfl.field_78796_g = ticks * (float)Math.PI / 180.0F;
		propshaftfl.field_78796_g = ticks * (float)Math.PI / 180.0F;
		
		propbr1.field_78796_g = ticks * (float)Math.PI / 180.0F;
		propbr2.field_78796_g = ticks * (float)Math.PI / 180.0F;
		proptopbr.field_78796_g = ticks * (float)Math.PI / 180.0F;
		propshaftbr.field_78796_g = ticks * (float)Math.PI / 180.0F;
		
		propfr1.field_78796_g = ticks * (float)Math.PI / 180.0F;
		propfr2.field_78796_g = ticks * (float)Math.PI / 180.0F;
		proptopfr.field_78796_g = ticks * (float)Math.PI / 180.0F;
		propshaftfr.field_78796_g = ticks * (float)Math.PI / 180.0F;
	}
	
	/**
	 * Converts pitch from degrees to radians by dividing by 180/π: a pitch of 30 gives about
	 * 0.524. Only the six laser parts tilt, and the other arguments are unused.
	 */
	@Override
	public void func_78087_a(float limbSwing, float prevLimbSwing, float entityTickTime, float rotationYaw, float rotationPitch, float unitPixel, Entity entity)
	{
		leftlaserback.field_78795_f = rotationPitch / (180F / (float)Math.PI);
		leftlasermid.field_78795_f = rotationPitch / (180F / (float)Math.PI);
		leftlaserfront.field_78795_f = rotationPitch / (180F / (float)Math.PI);
		rightlaserback.field_78795_f = rotationPitch / (180F / (float)Math.PI);
		rightlasermid.field_78795_f = rotationPitch / (180F / (float)Math.PI);
		rightlaserfront.field_78795_f = rotationPitch / (180F / (float)Math.PI);
	}

}

/*
 * Projectile from EntityPlayerDrone that deals its stored damage to the first living entity hit
 * that is neither a player nor a player drone, optionally setting it alight, and is removed after
 * 140 ticks or on hitting a block.
 */
package drones.entities;

import drones.configs.ConfigHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityDroneLaserBeam extends EntityThrowable {
	/**
	 * Set only by the EntityPlayerDrone constructor; the other two constructors leave it at 0.0f.
	 */
	private float damage;

	public EntityDroneLaserBeam(World world) {
		super(world);
		func_70105_a(0.0625F, 0.0625F);
	}

	public EntityDroneLaserBeam(World world, EntityPlayerDrone entity, float damageCaused) {
		super(world, entity);
		field_70125_A = entity.field_70125_A;
		// Yaw comes from the drone's field_70761_aq rather than field_70177_z.
		field_70177_z = entity.field_70761_aq;
		damage = damageCaused;
	}

	public EntityDroneLaserBeam(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70173_aa > 140)
			func_70106_y();
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {

		if (result.field_72308_g != null) {
			if ((result.field_72308_g instanceof EntityLivingBase) && !(result.field_72308_g instanceof EntityPlayerDrone) && !(result.field_72308_g instanceof EntityPlayer)) {
				if (!func_130014_f_().field_72995_K) {
					// Fire applies only when the thrower is an EntityPlayerDrone and
					// LASER_FIRE_DAMAGE is on, using LASER_BURN_TIME seconds as given.
					if(func_85052_h() instanceof EntityPlayerDrone)
						if(ConfigHandler.LASER_FIRE_DAMAGE)
							((EntityLivingBase) result.field_72308_g).func_70015_d(ConfigHandler.LASER_BURN_TIME);
					
					((EntityLivingBase) result.field_72308_g).func_70097_a(DamageSource.func_76356_a(this, func_85052_h()), damage);

					func_70106_y();
				}
			}
		}

		// Block hits end the beam only where field_72995_K is false.
		if ((result.field_72313_a != null) && (result.field_72313_a == RayTraceResult.Type.BLOCK) && (!func_130014_f_().field_72995_K)) {
			func_70106_y();
		}
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	public boolean func_70067_L() {
		return false;
	}

	public boolean attackEntityFrom(DamageSource source, int amount) {
		return false;
	}
}

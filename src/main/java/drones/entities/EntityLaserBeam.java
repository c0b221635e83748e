/*
 * Defines a gravity-free thrown projectile that travels in a straight line and hurts living
 * entities other than players and player drones. On the server it removes itself after hitting
 * such an entity or a block, or once it is older than 140 ticks. The damage it deals is stored per
 * beam, and hits can also set the target on fire, controlled by config.
 */
package drones.entities;

import drones.ModEntities;
import drones.configs.Config;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class EntityLaserBeam extends ThrowableProjectile {
	/**
	 * Only the owner constructor sets this, so beams made by the other constructors deal 0 damage;
	 * it is not synced, which is fine because hits are applied server-side.
	 */
	private float damage;

	public EntityLaserBeam(Level level) {
		super(ModEntities.LASER_BEAM.get(), level);
	}

	public EntityLaserBeam(EntityType<EntityLaserBeam> type, Level level) {
		super(type, level);
	}

	public EntityLaserBeam(Level level, Entity owner, float damageCaused) {
		super(ModEntities.LASER_BEAM.get(), level);
		this.setOwner(owner);
		// Copying the owner's pitch and yaw makes the beam face where the owner looks; motion
		// itself is not set here.
		this.setXRot(owner.getXRot());
		this.setYRot(owner.getYRot());
		this.damage = damageCaused;
	}

	public EntityLaserBeam(double x, double y, double z, Level level) {
		super(ModEntities.LASER_BEAM.get(), x, y, z, level);
	}
	
	@Override
	public void tick() {
		super.tick();
		// The beam dies on its 141st tick, which is about seven seconds at 20 ticks per second.
		if (this.tickCount > 140) {
			this.kill();
		}
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}
	
	@Override
	protected void onHit(HitResult result) {

		HitResult.Type typeOfHit = ((HitResult) result).getType();
		if (typeOfHit == HitResult.Type.ENTITY) {
			// Players, drones and non-living entities are ignored: the beam is not killed and
			// keeps flying through them.
			if (((EntityHitResult) result).getEntity() instanceof LivingEntity
					&& (!(((EntityHitResult) result).getEntity() instanceof EntityPlayerDrone))
					&& (!(((EntityHitResult) result).getEntity() instanceof Player))
					&& !this.level().isClientSide) {
				// Burning needs both a player-drone owner and the config switch; the burn length
				// comes from config in seconds.
				if (this.getOwner() instanceof EntityPlayerDrone && Config.LASER_FIRE_DAMAGE.get()) {
					((LivingEntity)((EntityHitResult) result).getEntity()).igniteForSeconds(Config.LASER_BURN_TIME.get());
				}
				((EntityHitResult) result).getEntity().hurt(this.damageSources().thrown(this, this.getOwner()), this.damage);
				this.kill();
			}
		}
		// Block hits end the beam on the server only; clients see the removal through the normal
		// entity sync.
		if (typeOfHit == HitResult.Type.BLOCK && !this.level().isClientSide) {
			this.kill();
		}
	}

	@Override
	public boolean canBeCollidedWith() {
		// Returning false keeps other projectiles and attacks from striking the beam.
		return false;
	}

	@Override
	protected double getDefaultGravity() {
		return 0.0D;
	}
	
    public boolean attackEntityFrom(DamageSource source, int amount) {
        return false;
    }

}

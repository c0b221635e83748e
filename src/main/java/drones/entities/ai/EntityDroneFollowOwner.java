package drones.entities.ai;

import drones.entities.EntityPlayerDrone;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Flies the drone back to its owner once the owner is farther than minDist, until it is within
 * maxDist.
 */
public class EntityDroneFollowOwner extends EntityAIBase
{
	private final EntityPlayerDrone theDrone;
	private final double followSpeed;
	private final float minDist;
	private final float maxDist;
	/**
	 * Set only in func_75250_a and cleared in func_75251_c. The other methods use it only while
	 * the task runs.
	 */
	private EntityLivingBase theOwner;
	private int timeToRecalcPath;

	public EntityDroneFollowOwner(EntityPlayerDrone drone, double speed, float minDist, float maxDist)
	{
		this.theDrone = drone;
		this.followSpeed = speed;
		this.minDist = minDist;
		this.maxDist = maxDist;
		// Mutex bits 1 and 2, the moving and looking bits, like the other movement tasks.
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a()
	{
		EntityLivingBase owner = this.theDrone.getOwner();
		// Distances are compared squared: with minDist 10 the owner must be more than 100 away.
		if (owner == null || this.theDrone.func_70068_e(owner) < this.minDist * this.minDist)
		{
			return false;
		}
		this.theOwner = owner;
		return true;
	}

	@Override
	public boolean func_75253_b()
	{
		// Also stops as soon as the path runs out, even while the owner is still beyond maxDist.
		return !this.theDrone.func_70661_as().func_75500_f() && this.theDrone.func_70068_e(this.theOwner) > this.maxDist * this.maxDist;
	}

	@Override
	public void func_75249_e()
	{
		// Starting at 0 makes the first update find a path at once.
		this.timeToRecalcPath = 0;
	}

	@Override
	public void func_75251_c()
	{
		this.theOwner = null;
		// Clears the path, so the drone stops flying toward the owner once the task ends.
		this.theDrone.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d()
	{
		// The path is found again every 10 ticks, since the owner keeps moving.
		if (--this.timeToRecalcPath <= 0)
		{
			this.timeToRecalcPath = 10;
			this.theDrone.func_70661_as().func_75497_a(this.theOwner, this.followSpeed);
		}
	}
}

// Stand-in for Minecraft's EntityAIAvoidEntity: it keeps its constructor arguments and never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

public class EntityAIAvoidEntity extends EntityAIBase
{
	public final EntityCreature creature;
	public final Class<? extends Entity> classToAvoid;
	public final float avoidDistance;
	public final double farSpeed;
	public final double nearSpeed;

	/**
	 * No mutex bits are set here; Minecraft's constructor sets 1.
	 */
	public EntityAIAvoidEntity(EntityCreature creature, Class<? extends Entity> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed)
	{
		this.creature = creature;
		this.classToAvoid = classToAvoid;
		this.avoidDistance = avoidDistance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
	}

	@Override
	public boolean func_75250_a()
	{
		return false;
	}
}

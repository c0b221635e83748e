// Stand-in for Minecraft's EntityAIWatchClosest: it keeps its constructor arguments and never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/**
 * Never starts, unlike Minecraft's, which sometimes watches a nearby target.
 */
public class EntityAIWatchClosest extends EntityAIBase
{
	public final EntityLiving entity;
	public final Class<? extends Entity> watchTargetClass;
	public final float maxDistance;

	public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance)
	{
		this.entity = entity;
		this.watchTargetClass = watchTargetClass;
		this.maxDistance = maxDistance;
	}

	@Override
	public boolean func_75250_a()
	{
		return false;
	}
}

// Stand-in for Minecraft's EntityAIWander: it keeps its constructor arguments and never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase
{
	public final EntityCreature creature;
	public final double speed;

	public EntityAIWander(EntityCreature creature, double speed)
	{
		this.creature = creature;
		this.speed = speed;
	}

	@Override
	public boolean func_75250_a()
	{
		// Never starts here, unlike Minecraft's random wandering.
		return false;
	}
}

// Stand-in for Minecraft's EntityAIHurtByTarget: it keeps its constructor arguments and never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/**
 * Extends EntityAIBase here; Minecraft's extends EntityAITarget and sets mutex bits.
 */
public class EntityAIHurtByTarget extends EntityAIBase
{
	public final EntityCreature creature;
	public final boolean entityCallsForHelp;
	public final Class<?>[] excludedReinforcementTypes;

	public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excludedReinforcementTypes)
	{
		this.creature = creature;
		this.entityCallsForHelp = entityCallsForHelp;
		this.excludedReinforcementTypes = excludedReinforcementTypes;
	}

	@Override
	public boolean func_75250_a()
	{
		return false;
	}
}

// Stand-in for Minecraft's EntityAINearestAttackableTarget: it keeps its constructor arguments and never runs.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/**
 * Extends EntityAIBase here, so none of EntityAITarget's checks apply; Minecraft's extends
 * EntityAITarget and sets mutex bit 1.
 */
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAIBase
{
	public final EntityCreature creature;
	public final Class<T> field_75307_b;
	public final int targetChance;
	public final boolean checkSight;
	public final boolean onlyNearby;
	public final Predicate<? super T> targetSelector;

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight)
	{
		this(creature, classTarget, 10, checkSight, false, null);
	}

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight, boolean onlyNearby, Predicate<? super T> targetSelector)
	{
		this.creature = creature;
		this.field_75307_b = classTarget;
		this.targetChance = chance;
		this.checkSight = checkSight;
		this.onlyNearby = onlyNearby;
		this.targetSelector = targetSelector;
	}

	@Override
	public boolean func_75250_a()
	{
		return false;
	}
}

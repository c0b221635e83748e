// Stand-in for Minecraft's EntityMoveHelper: where the entity was told to go.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/**
 * Drops the speed and never moves the entity, unlike Minecraft's.
 */
public class EntityMoveHelper
{
	public enum Action
	{
		WAIT,
		MOVE_TO
	}

	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected Action field_188491_h = Action.WAIT;

	public EntityMoveHelper(EntityLiving entity)
	{
	}

	public void func_75642_a(double x, double y, double z, double speed)
	{
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_188491_h = Action.MOVE_TO;
	}

	public void func_75641_c()
	{
		this.field_188491_h = Action.WAIT;
	}
}

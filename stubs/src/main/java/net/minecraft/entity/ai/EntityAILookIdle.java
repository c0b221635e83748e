// Stand-in for Minecraft's EntityAILookIdle: it keeps its constructor arguments and never runs.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase
{
	public final EntityLiving entity;

	public EntityAILookIdle(EntityLiving entity)
	{
		this.entity = entity;
	}

	@Override
	public boolean func_75250_a()
	{
		return false;
	}
}

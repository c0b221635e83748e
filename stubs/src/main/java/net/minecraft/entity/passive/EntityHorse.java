// Stand-in for Minecraft's EntityHorse: whether it is tame.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityHorse extends EntityCreature
{
	private boolean tame;

	public EntityHorse(World world)
	{
		super(world);
	}

	public boolean func_110248_bS()
	{
		return this.tame;
	}

	public void func_110234_j(boolean tame)
	{
		this.tame = tame;
	}
}

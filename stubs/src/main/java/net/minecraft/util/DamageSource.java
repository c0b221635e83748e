// Stand-in for Minecraft's DamageSource: the entity behind the damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource
{
	public static final DamageSource field_76379_h = new DamageSource(null);

	private final Entity trueSource;

	public DamageSource(Entity trueSource)
	{
		this.trueSource = trueSource;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob)
	{
		return new DamageSource(mob);
	}

	public static DamageSource func_76356_a(Entity source, Entity indirect)
	{
		// Keeps only the thrower; Minecraft also keeps the projectile as the immediate source.
		return new DamageSource(indirect);
	}

	public Entity func_76346_g()
	{
		return this.trueSource;
	}
}

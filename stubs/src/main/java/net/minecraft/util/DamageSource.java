// Stand-in for Minecraft's DamageSource: its kind, the entity that dealt it and the one behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource
{
	public static final DamageSource field_76379_h = new DamageSource("fall", null, null);

	public final String field_76373_n;
	private final Entity immediate;
	private final Entity trueSource;

	public DamageSource(String type, Entity immediate, Entity trueSource)
	{
		this.field_76373_n = type;
		this.immediate = immediate;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob)
	{
		return new DamageSource("mob", mob, mob);
	}

	public static DamageSource func_76356_a(Entity source, Entity indirect)
	{
		return new DamageSource("thrown", source, indirect);
	}

	public Entity func_76364_f()
	{
		return this.immediate;
	}

	public Entity func_76346_g()
	{
		return this.trueSource;
	}
}

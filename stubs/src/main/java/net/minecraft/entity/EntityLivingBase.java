// Stand-in for Minecraft's EntityLivingBase: health, attributes, effects, who hurt whom, and living movement.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	public float field_70761_aq;
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<Potion, PotionEffect> effects = new HashMap<>();
	private float health;
	private EntityLivingBase revengeTarget;
	private int revengeTimer;
	private EntityLivingBase lastAttacked;
	private int lastAttackedTime;

	public EntityLivingBase(World world)
	{
		super(world);
		func_110147_ax();
		this.health = func_110138_aP();
	}

	@Override
	protected void func_70088_a()
	{
	}

	protected void func_110147_ax()
	{
		this.attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		this.attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
	}

	public AbstractAttributeMap func_110140_aT()
	{
		return this.attributes;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute)
	{
		return this.attributes.func_111151_a(attribute);
	}

	public float func_110143_aJ()
	{
		return this.health;
	}

	public void func_70606_j(float health)
	{
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP()
	{
		return (float)func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public Random func_70681_au()
	{
		return this.field_70146_Z;
	}

	/**
	 * Every hit lands in full here; Minecraft ignores hits during its 20-tick hurt cooldown unless
	 * stronger, and applies armor and knockback.
	 */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.field_70170_p.field_72995_K || this.health <= 0.0F)
		{
			return false;
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase)
		{
			this.revengeTarget = (EntityLivingBase)attacker;
			this.revengeTimer = this.field_70173_aa;
			this.revengeTarget.lastAttacked = this;
			this.revengeTarget.lastAttackedTime = attacker.field_70173_aa;
		}
		func_70606_j(this.health - amount);
		func_184185_a(func_184601_bQ(), 1.0F, func_70647_i());
		if (this.health <= 0.0F)
		{
			func_184185_a(func_184615_bR(), 1.0F, func_70647_i());
			func_70628_a(attacker instanceof EntityPlayer, 0);
			func_70106_y();
		}
		return true;
	}

	/**
	 * Jump boost does not shorten the safe drop here as in Minecraft; a 5.5 fall at multiplier 1
	 * gives ceil(2.5) = 3.
	 */
	public void func_180430_e(float distance, float damageMultiplier)
	{
		int damage = (int)Math.ceil((distance - 3.0F) * damageMultiplier);
		if (damage > 0)
		{
			func_70097_a(DamageSource.field_76379_h, damage);
		}
	}

	public EntityLivingBase func_70643_av()
	{
		return this.revengeTarget;
	}

	public int func_142015_aE()
	{
		return this.revengeTimer;
	}

	public EntityLivingBase func_110144_aD()
	{
		return this.lastAttacked;
	}

	public int func_142013_aG()
	{
		return this.lastAttackedTime;
	}

	public boolean func_70652_k(Entity target)
	{
		return false;
	}

	public boolean func_70685_l(Entity other)
	{
		Vec3d eyes = new Vec3d(this.field_70165_t, this.field_70163_u + func_70047_e(), this.field_70161_v);
		Vec3d otherEyes = new Vec3d(other.field_70165_t, other.field_70163_u + other.func_70047_e(), other.field_70161_v);
		return this.field_70170_p.func_147447_a(eyes, otherEyes, false, true, false) == null;
	}

	/**
	 * Replaces an effect of the same potion here; Minecraft merges them, keeping the higher
	 * amplifier or longer duration.
	 */
	public void func_70690_d(PotionEffect effect)
	{
		this.effects.put(effect.func_188419_a(), effect);
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return this.effects.get(potion);
	}

	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;
	}

	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	protected float func_70647_i()
	{
		return 1.0F;
	}

	protected SoundEvent func_184601_bQ()
	{
		return null;
	}

	protected SoundEvent func_184615_bR()
	{
		return null;
	}

	protected void func_70628_a(boolean recentlyHit, int looting)
	{
	}

	protected void func_70626_be()
	{
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		for (Iterator<PotionEffect> it = this.effects.values().iterator(); it.hasNext();)
		{
			if (!it.next().func_76455_a())
			{
				it.remove();
			}
		}
		if (!this.field_70170_p.field_72995_K)
		{
			func_70626_be();
		}
		travel();
	}

	/**
	 * Uses air drag 0.91 even on the ground here, unlike Minecraft's block slipperiness.
	 */
	protected void travel()
	{
		func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.91D;
		this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;
		this.field_70179_y *= 0.91D;
	}
}

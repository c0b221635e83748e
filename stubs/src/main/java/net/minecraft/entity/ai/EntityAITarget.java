// Stand-in for Minecraft's EntityAITarget: a task that sets its owner's attack target and keeps it while it is valid.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;

public abstract class EntityAITarget extends EntityAIBase
{
	protected final EntityCreature field_75299_d;
	protected boolean field_75297_f;

	public EntityAITarget(EntityCreature creature, boolean checkSight)
	{
		this.field_75299_d = creature;
		this.field_75297_f = checkSight;
	}

	/**
	 * Keeps unseen or same-team targets here; Minecraft drops teammates and, with sight checks,
	 * targets unseen over 60 ticks.
	 */
	@Override
	public boolean func_75253_b()
	{
		EntityLivingBase target = this.field_75299_d.func_70638_az();
		double range = this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
		return target != null && !target.field_70128_L && this.field_75299_d.func_70068_e(target) <= range * range;
	}

	@Override
	public void func_75251_c()
	{
		this.field_75299_d.func_70624_b(null);
	}

	protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles)
	{
		return target != null && target != this.field_75299_d && !target.field_70128_L && this.field_75299_d.func_70686_a(target.getClass()) && (!this.field_75297_f || this.field_75299_d.func_70685_l(target));
	}
}

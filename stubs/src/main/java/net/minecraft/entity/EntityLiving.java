// Stand-in for Minecraft's EntityLiving: AI task lists, navigator, move helper, attack target and despawning.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	protected EntityMoveHelper field_70765_h;
	protected PathNavigate field_70699_by;
	private EntityLivingBase attackTarget;
	private int livingSoundTime;

	public EntityLiving(World world)
	{
		super(world);
		this.field_70765_h = new EntityMoveHelper(this);
		this.field_70699_by = func_175447_b(world);
		if (world != null && !world.field_72995_K)
		{
			func_184651_r();
		}
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
	}

	protected void func_184651_r()
	{
	}

	protected PathNavigate func_175447_b(World world)
	{
		return null;
	}

	public PathNavigate func_70661_as()
	{
		return this.field_70699_by;
	}

	public EntityMoveHelper func_70605_aq()
	{
		return this.field_70765_h;
	}

	public EntityLivingBase func_70638_az()
	{
		return this.attackTarget;
	}

	public void func_70624_b(EntityLivingBase target)
	{
		this.attackTarget = target;
	}

	public boolean func_70601_bi()
	{
		return true;
	}

	public int func_70641_bl()
	{
		return 4;
	}

	protected boolean func_70692_ba()
	{
		return true;
	}

	public boolean func_70686_a(Class<? extends EntityLivingBase> cls)
	{
		return true;
	}

	protected SoundEvent func_184639_G()
	{
		return null;
	}

	@Override
	protected void func_70626_be()
	{
		// Despawns whenever func_72890_a gives null at range 128; Minecraft keeps the entity when
		// no player exists at all and may also despawn it at random beyond 32 blocks after 600
		// idle ticks.
		if (func_70692_ba() && this.field_70170_p.func_72890_a(this, 128.0D) == null)
		{
			func_70106_y();
			return;
		}
		if (this.field_70146_Z.nextInt(1000) < this.livingSoundTime++)
		{
			this.livingSoundTime = -80;
			func_184185_a(func_184639_G(), 1.0F, func_70647_i());
		}
		this.field_70715_bh.func_75774_a();
		this.field_70714_bg.func_75774_a();
		if (this.field_70699_by != null)
		{
			this.field_70699_by.func_75501_e();
		}
		this.field_70765_h.func_75641_c();
	}
}

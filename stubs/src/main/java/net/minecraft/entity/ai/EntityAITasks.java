// Stand-in for Minecraft's EntityAITasks: starts, runs and stops tasks each tick; tasks sharing a mutex bit never run together.
package net.minecraft.entity.ai;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Starts a task whenever no running task shares a mutex bit, ignoring the stored priority, unlike
 * Minecraft, where a higher-priority task can interrupt an interruptible running one.
 */
public class EntityAITasks
{
	public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();

	public void func_75776_a(int priority, EntityAIBase task)
	{
		this.field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	public void func_75774_a()
	{
		for (EntityAITaskEntry entry : this.field_75782_a)
		{
			if (entry.field_188524_c)
			{
				if (!entry.field_75733_a.func_75253_b())
				{
					entry.field_188524_c = false;
					entry.field_75733_a.func_75251_c();
				}
			}
			else if (isFree(entry) && entry.field_75733_a.func_75250_a())
			{
				entry.field_188524_c = true;
				entry.field_75733_a.func_75249_e();
			}
		}
		for (EntityAITaskEntry entry : this.field_75782_a)
		{
			if (entry.field_188524_c)
			{
				entry.field_75733_a.func_75246_d();
			}
		}
	}

	private boolean isFree(EntityAITaskEntry entry)
	{
		for (EntityAITaskEntry other : this.field_75782_a)
		{
			if (other.field_188524_c && (other.field_75733_a.func_75247_h() & entry.field_75733_a.func_75247_h()) != 0)
			{
				return false;
			}
		}
		return true;
	}

	public static class EntityAITaskEntry
	{
		public final EntityAIBase field_75733_a;
		public final int field_75731_b;
		public boolean field_188524_c;

		public EntityAITaskEntry(int priority, EntityAIBase task)
		{
			this.field_75731_b = priority;
			this.field_75733_a = task;
		}
	}
}

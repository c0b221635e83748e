// Stand-in for Minecraft's EntityDataManager: an entity's synced values, by key.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager
{
	private static int nextId;
	private final Map<DataParameter<?>, Object> entries = new HashMap<>();

	public EntityDataManager(Entity entity)
	{
	}

	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer)
	{
		// Ids here come from one counter shared by all classes, while Minecraft numbers each
		// class's keys after its superclass's and rejects ids above 254.
		return new DataParameter<>(nextId++, serializer);
	}

	public <T> void func_187214_a(DataParameter<T> key, T value)
	{
		if (this.entries.containsKey(key))
		{
			throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a());
		}
		this.entries.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key)
	{
		if (!this.entries.containsKey(key))
		{
			throw new IllegalArgumentException("Unregistered data key " + key.func_187155_a());
		}
		return (T)this.entries.get(key);
	}

	public <T> void func_187227_b(DataParameter<T> key, T value)
	{
		func_187225_a(key);
		this.entries.put(key, value);
	}

	public void copyTo(EntityDataManager other)
	{
		other.entries.putAll(this.entries);
	}
}

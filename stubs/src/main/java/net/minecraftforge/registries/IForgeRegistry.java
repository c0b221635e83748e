// Stand-in for Forge's IForgeRegistry: things by registry name, in the order registered.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
	private final Map<ResourceLocation, V> values;

	public IForgeRegistry(Map<ResourceLocation, V> values)
	{
		this.values = values;
	}

	public IForgeRegistry()
	{
		this(new LinkedHashMap<>());
	}

	public void register(V value)
	{
		// A null name is stored here; Forge rejects it with an exception.
		if (this.values.putIfAbsent(value.getRegistryName(), value) != null)
		{
			throw new IllegalArgumentException("Registered twice: " + value.getRegistryName());
		}
	}

	@SafeVarargs
	public final void registerAll(V... values)
	{
		for (V value : values)
		{
			register(value);
		}
	}

	public V getValue(ResourceLocation name)
	{
		return this.values.get(name);
	}

	public Collection<V> getValuesCollection()
	{
		return this.values.values();
	}
}

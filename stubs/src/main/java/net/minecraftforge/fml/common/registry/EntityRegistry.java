// Stand-in for Forge's EntityRegistry: mod entities by class, and natural spawns added to biomes.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;

public class EntityRegistry
{
	private static final EntityRegistry INSTANCE = new EntityRegistry();
	private final Map<Class<? extends Entity>, EntityRegistration> registrations = new HashMap<>();

	public static EntityRegistry instance()
	{
		return INSTANCE;
	}

	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		// Only the name is kept; id, tracking and update settings are dropped.
		if (INSTANCE.registrations.putIfAbsent(entityClass, new EntityRegistration(registryName)) != null)
		{
			throw new IllegalArgumentException("Registered twice: " + entityClass);
		}
	}

	public static void addSpawn(Class<? extends EntityLiving> entityClass, int weight, int min, int max, EnumCreatureType type, Biome... biomes)
	{
		for (Biome biome : biomes)
		{
			biome.func_76747_a(type).add(new Biome.SpawnListEntry(entityClass, weight, min, max));
		}
	}

	public EntityRegistration lookupModSpawn(Class<? extends Entity> entityClass, boolean keepLooking)
	{
		// keepLooking is ignored, so a subclass is not matched to a parent's entry as Forge does.
		return this.registrations.get(entityClass);
	}

	public static class EntityRegistration
	{
		private final ResourceLocation registryName;

		public EntityRegistration(ResourceLocation registryName)
		{
			this.registryName = registryName;
		}

		public ResourceLocation getRegistryName()
		{
			return this.registryName;
		}
	}
}

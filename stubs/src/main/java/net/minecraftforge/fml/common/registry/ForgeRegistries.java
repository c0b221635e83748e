// Stand-in for Forge's ForgeRegistries: items, sounds and the game's biomes.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries
{
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(Item.field_150901_e);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();
	/**
	 * Only plains and forest, unlike Forge, which registers every vanilla biome.
	 */
	public static final IForgeRegistry<Biome> BIOMES = new IForgeRegistry<>();

	static
	{
		BIOMES.register(new Biome().setRegistryName("minecraft", "plains"));
		BIOMES.register(new Biome().setRegistryName("minecraft", "forest"));
	}
}

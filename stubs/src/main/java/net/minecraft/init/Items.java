// Stand-in for Minecraft's item list: the items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151105_aU = new Item().setRegistryName("minecraft", "cake");
	public static final Item field_151042_j = new Item().setRegistryName("minecraft", "iron_ingot");
	public static final Item field_151137_ax = new Item().setRegistryName("minecraft", "redstone");
	public static final Item field_151144_bL = new Item().setRegistryName("minecraft", "skull");
}

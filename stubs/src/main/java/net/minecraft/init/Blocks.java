// Stand-in for Minecraft's block list: the blocks the mod and its scenes use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block field_150350_a = new Block("air", Material.field_151579_a);
	public static final Block field_150348_b = new Block("stone", Material.field_151576_e);
	public static final Block field_150357_h = new Block("bedrock", Material.field_151576_e);
	public static final Block field_150339_S = new Block("iron_block", Material.field_151576_e);
	public static final Block field_150355_j = new Block("water", Material.field_151586_h);
}

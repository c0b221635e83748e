// Stand-in for Minecraft's Block: a name, a material and one state.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class Block
{
	private static final List<Block> IDS = new ArrayList<>();
	public final String name;
	public final Material material;
	private final IBlockState state = () -> this;

	public Block(String name, Material material)
	{
		this.name = name;
		this.material = material;
		IDS.add(this);
	}

	/**
	 * Gives the order of construction here, not the registry id Minecraft returns.
	 */
	public static int func_149682_b(Block block)
	{
		return IDS.indexOf(block);
	}

	public IBlockState func_176223_P()
	{
		return this.state;
	}

	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
	{
		return this.material.func_76220_a() || (hitIfLiquid && this.material.func_76224_d());
	}
}

// Stand-in for Minecraft's IBlockState: a block in the world.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public interface IBlockState
{
	Block func_177230_c();

	default Material func_185904_a()
	{
		return func_177230_c().material;
	}
}

// Stand-in for Forge's FMLClientHandler: the client's world and player.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class FMLClientHandler
{
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance()
	{
		return INSTANCE;
	}

	public World getWorldClient()
	{
		return Minecraft.func_71410_x().field_71441_e;
	}

	public EntityPlayer getClientPlayerEntity()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}
}

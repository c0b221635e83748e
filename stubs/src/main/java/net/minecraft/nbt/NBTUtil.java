// Stand-in for Minecraft's NBTUtil: a game profile written into a tag.
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;

public class NBTUtil
{
	public static NBTTagCompound func_180708_a(NBTTagCompound tag, GameProfile profile)
	{
		// Name and id are always written; Minecraft skips missing ones.
		tag.func_74778_a("Name", profile.getName());
		tag.func_74778_a("Id", profile.getId().toString());
		return tag;
	}
}

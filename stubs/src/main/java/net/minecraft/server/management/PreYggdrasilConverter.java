// Stand-in for Minecraft's PreYggdrasilConverter: an old save's player name turned into that player's id.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class PreYggdrasilConverter
{
	public static String func_187473_a(MinecraftServer server, String name)
	{
		GameProfile profile = server == null ? null : server.profiles.get(name);
		return profile == null ? "" : profile.getId().toString();
	}
}

// Stand-in for Minecraft's server: the profiles of the players it has seen.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Map;

public class MinecraftServer
{
	public final Map<String, GameProfile> profiles = new HashMap<>();
}

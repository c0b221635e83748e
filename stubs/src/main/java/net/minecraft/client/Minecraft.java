// Stand-in for Minecraft's client: its world and player, and what draws.
package net.minecraft.client;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	private final TextureManager textureManager = new TextureManager();
	private final RenderItem renderItem = new RenderItem();
	private RenderManager renderManager;

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	public RenderItem func_175599_af()
	{
		return this.renderItem;
	}

	/**
	 * Built on first call here; Minecraft builds it once during startup, before any entity is
	 * drawn.
	 */
	public RenderManager func_175598_ae()
	{
		if (this.renderManager == null)
		{
			this.renderManager = new RenderManager(this.textureManager);
		}
		return this.renderManager;
	}
}

// Stand-in for Minecraft's RenderManager: one renderer for each registered entity class, made from Forge's factories.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager
{
	public final TextureManager field_78724_e;
	private final Map<Class<? extends Entity>, Render<?>> entityRenderMap = new HashMap<>();

	public RenderManager(TextureManager textureManager)
	{
		this.field_78724_e = textureManager;
		for (Map.Entry<Class<? extends Entity>, IRenderFactory<?>> entry : RenderingRegistry.FACTORIES.entrySet())
		{
			this.entityRenderMap.put(entry.getKey(), entry.getValue().createRenderFor(this));
		}
	}

	/**
	 * Looks up the exact class only; Minecraft also tries each superclass, so a subclass without
	 * its own renderer gives null here.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78713_a(Entity entity)
	{
		return (Render<T>)this.entityRenderMap.get(entity.getClass());
	}

	public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug)
	{
		func_78713_a(entity).func_76986_a(entity, x, y, z, yaw, partialTicks);
	}
}

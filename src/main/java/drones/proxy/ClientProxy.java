/*
 * Sets up client-side rendering and particles for the mod. registerRenderers binds four entity
 * classes to renderer constructors and gives the disruptor and constructor items inventory models
 * at metadata 0. spawnCustomParticle maps the name "fireworksSpark" to the vanilla FIREWORKS_SPARK
 * particle and ignores every other name.
 */
package drones.proxy;

import drones.Drones;
import drones.client.render.entity.RenderDrone;
import drones.client.render.entity.RenderLaserBeam;
import drones.client.render.entity.RenderPlayerDrone;
import drones.client.render.entity.RenderSawBlade;
import drones.entities.EntityDrone;
import drones.entities.EntityDroneLaserBeam;
import drones.entities.EntityPlayerDrone;
import drones.entities.EntitySawBlade;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class ClientProxy extends CommonProxy
{
    @Override
    public void registerRenderers() {
        // Each constructor reference serves as the factory that builds the renderer for that
        // entity class.
        RenderingRegistry.registerEntityRenderingHandler(EntityDrone.class, RenderDrone::new);
        RenderingRegistry.registerEntityRenderingHandler(EntitySawBlade.class, RenderSawBlade::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityPlayerDrone.class, RenderPlayerDrone::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityDroneLaserBeam.class, RenderLaserBeam::new);
        // Metadata 0 is the only variant given a model, under the "inventory" variant name.
        ModelLoader.setCustomModelResourceLocation(Drones.DRONE_DISRUPTOR, 0, new ModelResourceLocation("drones:drone_disruptor", "inventory"));
        ModelLoader.setCustomModelResourceLocation(Drones.DRONE_CONSTRUCTOR, 0, new ModelResourceLocation("drones:drone_constructor", "inventory"));
    }
    
    @Override
    public void spawnCustomParticle(final String particleName, final World world, final double x, final double y, final double z, final double vecX, final double vecY, final double vecZ) {
        // A null particleName throws NullPointerException here. Unknown names do nothing.
        if (particleName.equals("fireworksSpark")) {
            // The empty int array means no extra particle arguments are passed.
            world.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, x, y, z, vecX, vecY, vecZ, new int[0]);
        }
    }
}

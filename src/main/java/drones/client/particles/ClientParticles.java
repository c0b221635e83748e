/*
 * Spawns one vanilla particle in the client's current level, picked by a string key, at the given
 * position with the given velocity; a key matching none of the four names adds nothing.
 */
package drones.client.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ClientParticles {

    public static void spawnCustomParticle(String particleName, double x, double y, double z, double vecX, double vecY, double vecZ) {
        // The client level field is null when no world is loaded, so this must only be called
        // while a world is open.
        Level level = Minecraft.getInstance().level;

        if(particleName.equals("fireworksSpark")) {
            level.addParticle(ParticleTypes.FIREWORK, false, x, y, z, vecX, vecY, vecZ);
        }
        if(particleName.equals("lava")) {
            level.addParticle(ParticleTypes.LAVA, false, x, y, z, vecX, vecY, vecZ);
        }
        if(particleName.equals("smoke")) {
            level.addParticle(ParticleTypes.LARGE_SMOKE, false, x, y, z, vecX, vecY, vecZ);
        }
        if(particleName.equals("flame")) {
            level.addParticle(ParticleTypes.FLAME, false, x, y, z, vecX, vecY, vecZ);
        }
    }
}

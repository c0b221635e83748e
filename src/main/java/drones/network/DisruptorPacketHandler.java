/*
 * Shows a burst of firework-spark particles at the position carried in a DisruptorMessage on the
 * client. For each of 36 angles 10° apart it spawns three particles, 108 in all. Each particle
 * sits 0.125 from the centre and moves outward, one set in each axis plane.
 */
package drones.network;

import drones.Drones;

import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class DisruptorPacketHandler implements IMessageHandler<DisruptorMessage, IMessage> {

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(final DisruptorMessage message, final MessageContext ctx) {
        final World world = FMLClientHandler.instance().getWorldClient();
        // Returns early with no reply when no client world is loaded.
        if (world == null) {
            return null;
        }
        if (world.field_72995_K) {
            for (int angleDeg = 0; angleDeg < 360; angleDeg += 10) {
                // The angle is converted to radians because the MathHelper calls take that float
                // value.
                final double ang = angleDeg * Math.PI / 180.0;
                // Offset 0.125 and velocity 0.5 in the X-Z plane, with no vertical motion.
                Drones.PROXY.spawnCustomParticle("fireworksSpark", world, message.posX - MathHelper.func_76126_a((float)ang) * 0.125f, message.posY, message.posZ + MathHelper.func_76134_b((float)ang) * 0.125f, -MathHelper.func_76126_a((float)ang) * 0.5, 0.0, MathHelper.func_76134_b((float)ang) * 0.5);
                // X-Y plane, slower at 0.2, with Z fixed.
                Drones.PROXY.spawnCustomParticle("fireworksSpark", world, message.posX - MathHelper.func_76126_a((float)ang) * 0.125f, message.posY + MathHelper.func_76134_b((float)ang) * 0.125f, message.posZ, -MathHelper.func_76126_a((float)ang) * 0.2, MathHelper.func_76134_b((float)ang) * 0.2, 0.0);
                // Y-Z plane at 0.2, with X fixed.
                Drones.PROXY.spawnCustomParticle("fireworksSpark", world, message.posX, message.posY - MathHelper.func_76126_a((float)ang) * 0.125f, message.posZ + MathHelper.func_76134_b((float)ang) * 0.125f, 0.0, -MathHelper.func_76126_a((float)ang) * 0.2, MathHelper.func_76134_b((float)ang) * 0.2);
            }
        }
        // A null return sends no reply message.
        return null;
    }
}

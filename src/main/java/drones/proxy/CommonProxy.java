package drones.proxy;

import net.minecraft.world.World;

/**
 * The server side of the proxy: there is nothing to draw, so both methods do nothing.
 */
public class CommonProxy
{
	public void registerRenderers()
	{
	}

	/**
	 * Called on both sides; the server draws no particles, so it drops them.
	 */
	public void spawnCustomParticle(final String particleName, final World world, final double x, final double y, final double z, final double vecX, final double vecY, final double vecZ)
	{
	}
}

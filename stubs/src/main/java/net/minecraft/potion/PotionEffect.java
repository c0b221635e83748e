// Stand-in for Minecraft's PotionEffect: an effect and its ticks left.
package net.minecraft.potion;

public class PotionEffect
{
	private final Potion potion;
	private int duration;

	/**
	 * The amplifier is dropped here, unlike Minecraft.
	 */
	public PotionEffect(Potion potion, int duration, int amplifier)
	{
		this.potion = potion;
		this.duration = duration;
	}

	public Potion func_188419_a()
	{
		return this.potion;
	}

	public int func_76459_b()
	{
		return this.duration;
	}

	public boolean func_76455_a()
	{
		return --this.duration > 0;
	}
}

// Stand-in for Minecraft's PotionEffect: an effect, its ticks left and its level.
package net.minecraft.potion;

public class PotionEffect
{
	private final Potion potion;
	private int duration;
	private final int amplifier;

	public PotionEffect(Potion potion, int duration, int amplifier)
	{
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Potion func_188419_a()
	{
		return this.potion;
	}

	public int func_76459_b()
	{
		return this.duration;
	}

	public int func_76458_c()
	{
		return this.amplifier;
	}

	public boolean func_76455_a()
	{
		return --this.duration > 0;
	}
}

// Stand-in for Minecraft's EntityPlayer: a profile, a team and what each hand holds.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	private final GameProfile profile;
	private final Map<EnumHand, ItemStack> held = new EnumMap<>(EnumHand.class);
	public String team;

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.profile = profile;
		this.field_96093_i = profile.getId();
	}

	@Override
	protected void travel()
	{
	}

	public GameProfile func_146103_bH()
	{
		return this.profile;
	}

	public boolean func_96122_a(EntityPlayer other)
	{
		// Sharing a team always blocks the attack here; Minecraft still allows it when the team
		// permits friendly fire.
		return this.team == null || !this.team.equals(other.team);
	}

	public ItemStack func_184586_b(EnumHand hand)
	{
		return this.held.get(hand);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack)
	{
		this.held.put(hand, stack);
	}
}

/*
 * Defines a mob that uses a flying move helper and navigator and takes its spawning, stats,
 * targets and drops from ConfigHandler's statics. Natural spawning is refused before
 * DRONE_SPAWN_DELAY days (times 24000) of world time or in block light of 8 or more, and drones
 * existing before that threshold are passed to func_70106_y each tick. A synced HAS_SAW flag, also
 * stored in NBT and sent in spawn data, gates the nested AISawAttack task, which fires one
 * EntitySawBlade at the target and clears the flag.
 */
package drones.entities;

import drones.Drones;
import drones.configs.ConfigHandler;
import drones.entities.ai.FlyingMoveHelper;
import drones.entities.ai.PathNavigateFlying;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class EntityDrone extends EntityMob implements IEntityAdditionalSpawnData
{
	
	/**
	 * Advances by 60 per tick and wraps at 360; prevAnimationTicks keeps last tick's value and is
	 * shifted with it on a wrap.
	 */
	public int animationTicks;
	public int prevAnimationTicks;
	/**
	 * Synced flag for whether a saw blade is ready, defaulting to true in func_70088_a and
	 * accessed through getSaw and setSaw.
	 */
	private static final DataParameter<Boolean> HAS_SAW = EntityDataManager.func_187226_a(EntityDrone.class, DataSerializers.field_187198_h);

	public EntityDrone(World world)
	{
		super(world);
		func_70105_a(0.5F, 0.4F);
		field_70765_h = new FlyingMoveHelper(this);
		// Decided once per constructed drone: if the time is still at or below
		// SAW_DRONE_SPAWN_DELAY * 24000L here, that instance never gets AISawAttack.
		if(world != null && !world.field_72995_K && world.func_72820_D() > ConfigHandler.SAW_DRONE_SPAWN_DELAY * 24000L)
		{
			field_70714_bg.func_75776_a(0, new AISawAttack(this));
		}
	}

	protected void func_184651_r()
	{
		// Lower numbers run first, so the saw task at priority 0 comes before melee at 1.
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 0.5D, true));
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.75D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		// Players are always targeted; the two config checks below add monsters and all living
		// entities at lower priorities.
		this.field_70715_bh.func_75776_a(0, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true, false, null));

		// The flags are read when this method runs, so changing them later affects only drones set
		// up afterwards.
		if (ConfigHandler.DRONE_ATTACK_MOBS == true)
		{
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityMob.class, 0, true, false, null));
		}

		if (ConfigHandler.DRONE_ATTACK_CREATURES == true)
		{
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, true, false, null));
		}

		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Starting true lets a new drone fire one saw before anything clears it.
		this.field_70180_af.func_187214_a(HAS_SAW, true);
	}

	public void setSaw(boolean saw)
	{
		this.field_70180_af.func_187227_b(HAS_SAW, saw);
	}

	public boolean getSaw()
	{
		return this.field_70180_af.func_187225_a(HAS_SAW);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74757_a("hasSaw", getSaw());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// Reads the same "hasSaw" key that func_70014_b writes.
		this.field_70180_af.func_187227_b(HAS_SAW, nbt.func_74767_n("hasSaw"));
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.75D);
		// Config values are copied into attributes here, so a drone keeps the health and damage it
		// was built with; getFloat's minimum keeps both at 1.0 or more.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(ConfigHandler.DRONE_HEALTH);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(ConfigHandler.DRONE_ATTACK_DAMAGE);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.ARTHROPOD;
	}

	@Override
	public boolean func_70601_bi()
	{
		long worldTime = this.func_130014_f_().func_72820_D();
		// The product is long arithmetic, so no allowed delay wraps. A delay of 2 means no natural
		// spawns before tick 48000.
		long spawnDelay = ConfigHandler.DRONE_SPAWN_DELAY * 24000L;
		if (worldTime > spawnDelay)
		{
			// Light must be at least 0 and func_70814_o must pass before the three world checks
			// below run.
			float light = this.func_70013_c(1.0F);
			if (light >= 0.0F && this.func_70814_o())
			{
				return this.func_130014_f_().func_72855_b(this.func_174813_aQ()) && this.func_130014_f_().func_184144_a(this, this.func_174813_aQ()).isEmpty() && !this.func_130014_f_().func_72953_d(this.func_174813_aQ());
			}
		}

		return false;
	}

	@Override
	public int func_70641_bl()
	{
		// Chooses the day or night cap by func_72935_r, matching the light-level wording of the
		// config keys.
		if (this.func_130014_f_().func_72935_r())
		{
			return ConfigHandler.DRONE_MAX_IN_CHUNK_DAY;
		}
		else
		{
			return ConfigHandler.DRONE_MAX_IN_CHUNK_NIGHT;
		}
	}

	@Override
	protected boolean func_70814_o()
	{
		BlockPos blockpos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v);
		// Block light at the feet of 7 allows spawning; 8 or more refuses it.
		if (this.func_130014_f_().func_175642_b(EnumSkyBlock.BLOCK, blockpos) >= 8)
		{
			return false;
		}
		return true;
	}

	@Override
	protected float func_70647_i()
	{
		return 2.0F;
	}

	@Override
	protected SoundEvent func_184639_G()
	{
		return Drones.DRONE_SOUND;
	}

	@Override
	protected SoundEvent func_184601_bQ()
	{
		return Drones.DRONE_HURT;
	}
	
	@Override
	protected SoundEvent func_184615_bR()
	{
		return Drones.BROKEN;
	}

	@Override
	protected void func_180429_a(BlockPos pos, Block blockIn) {
		func_184185_a(Drones.DRONE_SOUND, 1.0F, 2.0F);
	}
	@Override
	protected void func_70628_a(boolean recentlyHit, int looting)
	{
		// Each roll is independent, so several items can drop at once, and looting and recentlyHit
		// do not change the odds: 1 in 50, 1 in 5, 1 in 5, then 1 in 25.
		if (ConfigHandler.DRONE_DROPS == true)
		{
			if (this.func_130014_f_().field_73012_v.nextInt(50) == 0)
			{
				ItemStack stack = new ItemStack(Items.field_151105_aU).func_151001_c("Jordan's Birthday Cake");
				this.func_70099_a(stack, 1.0F);
			}
			if (this.func_130014_f_().field_73012_v.nextInt(5) == 0)
			{
				this.func_70099_a(new ItemStack(Items.field_151042_j), 1.0F);
			}
	
			if (this.func_130014_f_().field_73012_v.nextInt(5) == 0)
			{
				this.func_70099_a(new ItemStack(Items.field_151137_ax), 1.0F);
			}
			// This drop is rolled only when the named mod is loaded, so the registry lookup below
			// has that mod's item to find.
			if (this.func_130014_f_().field_73012_v.nextInt(25) == 0 && Loader.isModLoaded("libVulpes"))
			{
				this.func_70099_a(new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation("libvulpes:productingot")), 1, 7), 1.0F);
			}
		}
	}

	@Override
	public void func_70071_h_()
	{
		// Example: at 300, prev becomes 300 and ticks become 360, then both drop by 360 to 0 and
		// -60, so the gap of 60 survives the wrap.
		if (func_130014_f_().field_72995_K) {
			prevAnimationTicks = animationTicks;
			if (this.animationTicks < 360)
			{
				this.animationTicks = this.animationTicks + 60;
			}
			if (this.animationTicks >= 360)
			{
				this.animationTicks = this.animationTicks - 360;
				this.prevAnimationTicks = prevAnimationTicks - 360;
			}
		}
		// Negative field_70181_x is scaled to 30% each tick before super runs, so -1.0 becomes
		// -0.3.
		if (this.field_70181_x < 0.0D)
		{
			this.field_70181_x *= 0.3D;
		}
		// At exactly the threshold this check does not remove the drone, while func_70601_bi still
		// refuses to spawn it there.
		if (!this.func_130014_f_().field_72995_K && this.func_130014_f_().func_72820_D() < ConfigHandler.DRONE_SPAWN_DELAY * 24000L)
		{
			this.func_70106_y();
		}
		super.func_70071_h_();
	}
	@Override
	protected PathNavigate func_175447_b(World worldIn)
	{
		return new PathNavigateFlying(this, worldIn);
	}
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {}

	@Override
	public boolean func_70686_a(Class entityClass)
	{
		// Only the exact EntityDrone class is refused; subclasses still pass.
		return EntityDrone.class != entityClass;
	}

	@Override
	public boolean func_70652_k(Entity entity)
	{
		// Returns true whenever func_70685_l passes, even if the super call fails; the effect is
		// added only after a successful super call.
		if (func_70685_l(entity))
		{
			if (super.func_70652_k(entity))
			{
		        if (entity instanceof EntityLivingBase)
		        {
		            // Seconds become ticks at 20 per second, so 5 gives 100 ticks at amplifier 0.
		            int duration = ConfigHandler.SLOWNESS_EFFECT_DURATION;
		            if (duration > 0)
		            {
		                ((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, duration * 20, 0));
		            }
		        }
			}
			return true;
		}
		return false;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// The one boolean written here must match the single read in readSpawnData so both sides
		// start with the same saw flag.
		buffer.writeBoolean(this.getSaw());
	}

	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		this.setSaw(buffer.readBoolean());
	}
	
	/**
	 * Launches one saw blade per charge of HAS_SAW; runs only while func_75250_a holds.
	 */
	static class AISawAttack extends EntityAIBase
	{
		private final EntityDrone parentEntity;
		public int attackTimer;

		public AISawAttack(EntityDrone drone)
		{
			this.parentEntity = drone;
		}

		@Override
		public boolean func_75250_a()
		{
			// Needs a non-PEACEFUL difficulty, a non-null target from func_70638_az and a ready
			// saw.
			return this.parentEntity.func_130014_f_().func_175659_aa() != EnumDifficulty.PEACEFUL && this.parentEntity.func_70638_az() != null && this.parentEntity.getSaw();
		}

		@Override
		public void func_75249_e()
		{
			this.parentEntity.getSaw();
		}

		@Override
		public void func_75246_d()
		{
			EntityLivingBase target = this.parentEntity.func_70638_az();

			if (!this.parentEntity.func_130014_f_().field_72995_K)
			{
				// Fires only when func_70068_e lies strictly between 36 and 576 and the target
				// passes func_70685_l.
				if (target.func_70068_e(this.parentEntity) < 576.0D && target.func_70068_e(this.parentEntity) > 36.0D && this.parentEntity.func_70685_l(target))
				{
					World world = this.parentEntity.func_130014_f_();
					EntitySawBlade saw = new EntitySawBlade(world, this.parentEntity);
					// Aims at the target's coordinates plus its field_70159_w and field_70179_y
					// offsets, and 1.0 above its field_70163_u.
					double targetX = target.field_70165_t + target.field_70159_w - this.parentEntity.field_70165_t;
					double targetY = target.field_70163_u - this.parentEntity.field_70163_u + 1.0D;
					double targetZ = target.field_70161_v + target.field_70179_y - this.parentEntity.field_70161_v;
					saw.func_70186_c(targetX, targetY, targetZ, 0.5F, 0.0F);
					double direction = Math.toRadians(this.parentEntity.field_70761_aq);
					// Spawns 0.8 along field_70761_aq: at angle 0, sin is 0 and cos is 1, so the
					// blade starts at the same X and Z + 0.8, 0.4 up.
					double spawnX = this.parentEntity.field_70165_t + (-Math.sin(direction) * 0.8D);
					double spawnY = this.parentEntity.field_70163_u + 0.4D;
					double spawnZ = this.parentEntity.field_70161_v + (Math.cos(direction) * 0.8D);
					saw.func_70107_b(spawnX, spawnY, spawnZ);
					world.func_72838_d(saw);
					// Clearing the flag makes func_75250_a return false until setSaw(true) is
					// called.
					this.parentEntity.setSaw(false);
				}
			}
		}
	}


}

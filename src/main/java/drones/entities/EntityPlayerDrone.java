/*
 * Defines a small flying mob that is tied to a player through a stored UUID and fights with melee
 * hits and a timed pair of laser beams. The owner UUID lives in a synced data parameter. It is
 * written to and read back from NBT, and getOwner resolves it to an entity through the world on
 * each call. The constructor installs a flying move helper, and the navigator override supplies a
 * matching flying path navigator. The nested laser task counts ticks while a target is in range
 * and sets the synced attacking flag, which the client reads back through isAttacking.
 */
package drones.entities;

import com.google.common.base.Optional;
import com.mojang.authlib.GameProfile;

import drones.Drones;
import drones.configs.ConfigHandler;
import drones.entities.ai.EntityAIDroneOwnerHurtByTarget;
import drones.entities.ai.EntityAIDroneOwnerHurtTarget;
import drones.entities.ai.EntityDroneFollowOwner;
import drones.entities.ai.FlyingMoveHelper;
import drones.entities.ai.PathNavigateFlying;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityPlayerDrone extends EntityCreature
{

	/**
	 * Client-side spin counter. It rises by 60 each tick and wraps at 360, and prevAnimationTicks
	 * keeps the previous value so a renderer can interpolate between the two.
	 */
	public int animationTicks;
	public int prevAnimationTicks;
	/**
	 * Synced boolean that the laser task writes on the server and the client reads through
	 * isAttacking; it defaults to false in the data setup below.
	 */
	private static final DataParameter<Boolean> ATTACKING = EntityDataManager.func_187226_a(EntityPlayerDrone.class, DataSerializers.field_187198_h);
	/**
	 * Held as an Optional because the data manager needs a non-null value; absent means the drone
	 * has no owner.
	 */
	protected static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.func_187226_a(EntityPlayerDrone.class, DataSerializers.field_187203_m);
    
	public EntityPlayerDrone(World worldIn) {
		super(worldIn);
		func_70105_a(0.5F, 0.4F);
	    // Replaces the default move helper so movement targets are reached by flying; it pairs
	    // with the flying navigator returned further down.
	    field_70765_h = new FlyingMoveHelper(this);	
	}
	
	@Override
	protected void func_184651_r() {
		// Lower priority numbers are checked first, so the laser task comes before everything
		// else, and melee shares priority 1 with the follow-owner task.
		field_70714_bg.func_75776_a(0, new AILaserAttack(this));
		field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 0.5D, true));
		field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.75D));
		field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		field_70714_bg.func_75776_a(5, new EntityAIAvoidEntity(this, EntityMob.class, 4.0F, 0.75D, 0.75D));
		field_70714_bg.func_75776_a(1, new EntityDroneFollowOwner(this, 1.0D, 10.0F, 2.0F));
		// Target order: the two owner-related target tasks come first, then retaliation against
		// whoever hurt this drone, then the nearest EntityMob.
		field_70715_bh.func_75776_a(1, new EntityAIDroneOwnerHurtByTarget(this));
        field_70715_bh.func_75776_a(2, new EntityAIDroneOwnerHurtTarget(this));
        field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
        field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityMob.class, true));
	}
    
	@Override
	protected void func_70088_a()
    {
        // The parent setup must run first. Both parameters then get defaults, so any read before a
        // set returns false or absent.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ATTACKING, false);
        this.field_70180_af.func_187214_a(OWNER_UNIQUE_ID, Optional.absent());
    }
	
    @SideOnly(Side.CLIENT)
    public boolean isAttacking()
    {
        return this.field_70180_af.func_187225_a(ATTACKING);
    }

    /**
     * The laser task calls this on every server tick it runs, and calls it with false when it
     * stops.
     */
    public void setAttacking(boolean isAttacking)
    {
        this.field_70180_af.func_187227_b(ATTACKING, isAttacking);
    }
	  
	@Override
	public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);

        // A missing owner is saved as an empty string, which the reader below treats as no owner.
        if (this.getOwnerId() == null)
        {
            compound.func_74778_a("OwnerUUID", "");
        }
        else
        {
            compound.func_74778_a("OwnerUUID", this.getOwnerId().toString());
        }
    }

	@Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        String ownerUuid;

        // Type 8 is a string tag. If no such tag exists, a name stored under "Owner" is converted
        // into a UUID string through PreYggdrasilConverter.
        if (compound.func_150297_b("OwnerUUID", 8))
        {
            ownerUuid = compound.func_74779_i("OwnerUUID");
        }
        else
        {
            ownerUuid = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), compound.func_74779_i("Owner"));
        }

        // An empty string leaves the drone unowned. A malformed string makes UUID.fromString
        // throw, and the catch swallows it, so the drone also stays unowned.
        if (!ownerUuid.isEmpty())
        {
            try
            {
                this.setOwnerId(UUID.fromString(ownerUuid));
            }
            catch (Throwable e)
            {
            }
        }
    }

    @Nullable
    public UUID getOwnerId()
    {
        // orNull turns the absent Optional back into null for callers.
        return this.field_70180_af.func_187225_a(OWNER_UNIQUE_ID).orNull();
    }

    public void setOwnerId(@Nullable UUID uuid)
    {
        this.field_70180_af.func_187227_b(OWNER_UNIQUE_ID, Optional.fromNullable(uuid));
    }

    @Nullable
    public EntityLivingBase getOwner()
    {
        try
        {
            UUID uuid = this.getOwnerId();
            // The result is not cached: every call looks the UUID up in the current world again.
            return uuid == null ? null : this.func_130014_f_().func_152378_a(uuid);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public boolean isOwner(EntityLivingBase entityIn)
    {
        // Compares by identity against the entity that getOwner resolves at this moment.
        return entityIn == this.getOwner();
    }
	
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.75D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(ConfigHandler.PLAYER_DRONE_HEALTH);
        // Attack damage is added through the attribute map rather than fetched like the lines
        // around it, because it has to exist before the melee hit below reads its value.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(ConfigHandler.PLAYER_DRONE_ATTACK_DAMAGE);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32D);
    }
	
	@Override
	protected boolean func_70692_ba()
    {
        return false;
    }
	
	//Higher sound pitch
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
	protected void func_180429_a(BlockPos pos, Block blockIn)
    {
        // Plays the drone sound at volume 0.25 and pitch 2.0 in place of a block step sound.
        func_184185_a(Drones.DRONE_SOUND, 0.25F, 2.0F);
    }
    
	@Override
	protected void func_70628_a(boolean recentlyHit, int looting) 
	{
	   // With drops enabled there are three independent rolls: a renamed item at 1 in 50, and each
	   // of two other items at 1 in 5. A single death can therefore drop none, some or all of
	   // them.
	   if (ConfigHandler.DRONE_DROPS)
	   {
		   if (func_130014_f_().field_73012_v.nextInt(50) == 0)
		   { 
			   ItemStack stack = new ItemStack(Items.field_151105_aU).func_151001_c("Definitely Not Quillmore's Birthday Cake");
			   this.func_70099_a(stack, 1.0f);
		   }
		   if (func_130014_f_().field_73012_v.nextInt(5) == 0)
		   { 
			   this.func_70099_a(new ItemStack(Items.field_151042_j), 1.0f);
		   }
		   if (func_130014_f_().field_73012_v.nextInt(5) == 0)
		   { 
			   this.func_70099_a(new ItemStack(Items.field_151137_ax), 1.0f);
		   }
	   }
	} 
	
	//Decrease falling velocity
	@Override
	public void func_70071_h_()
    {
		// Only the client advances the spin. Example: from 300 the counter reaches 360 and wraps
		// to 0 while prev goes from 300 to -60, so the interpolated step stays +60.
		if (this.func_130014_f_().field_72995_K)
		{
		    this.prevAnimationTicks = this.animationTicks;
		    if (this.animationTicks < 360){this.animationTicks += 60;}
	  	    if (this.animationTicks >= 360) 
	  	    {
	  	   	    this.animationTicks -= 360;
		        this.prevAnimationTicks -= 360; 
	  	    }
		}
        
		// This runs before the parent update, so downward speed is cut to 30% every tick; for
		// example -1.0 becomes -0.3. Upward motion is left unchanged.
		if (this.field_70181_x < 0.0D)
        {
            this.field_70181_x *= 0.3D;
        }
        
		super.func_70071_h_();
	}
	
	//Flying mob
	@Override
	protected PathNavigate func_175447_b(World worldIn)
    {
        return new PathNavigateFlying(this, worldIn);
    }
	
	//No fall damage
	@Override
	public void func_180430_e(float distance, float damageMultiplier)
    {
    }
	
	//Don't attack your owner's creations
	public boolean shouldAttackEntity(EntityLivingBase target, EntityLivingBase owner)
    {
		// Creepers and ghasts are always rejected as targets.
		if (target instanceof EntityCreeper || target instanceof EntityGhast)
		{
			return false;
		}
		else if (target instanceof EntityPlayerDrone)
		{
			EntityPlayerDrone drone = (EntityPlayerDrone)target;
			// A drone is spared when its resolved owner is the same object as the given owner.
			if (drone.getOwner() == owner)
	        {
				return false;
	        }
		}
		else if (target instanceof EntityPlayer && owner instanceof EntityPlayer && !((EntityPlayer)owner).func_96122_a((EntityPlayer)target))
        {
            return false;
        }
		else if (target instanceof EntityHorse && ((EntityHorse)target).func_110248_bS())
        {
            return false;
        }
		return true;
    }
	
	//Deal damage based off config
	@Override
    public boolean func_70652_k(Entity entity)
    {
        // The attribute value is cast to int before damage is dealt, so a configured 2.9 deals 2.
        boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this), (int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());

        if (hit)
        {
            // Post-hit processing runs only when the damage call reports that the hit landed.
            this.func_174815_a(this, entity);
        }
        return hit;
    }
	
	public ItemStack getOwnerHead()
    {
    	// Requires a resolvable owner that is an EntityPlayer, because the result of getOwner is
    	// cast without a check.
    	return createHeadFor(((EntityPlayer)getOwner()).func_146103_bH());
    }
	
    public static ItemStack createHeadFor(GameProfile player)
    {
        ItemStack itemstack = new ItemStack(Items.field_151144_bL, 1, 3);
        // The stack needs its own tag compound before the SkullOwner entry can be attached below.
        itemstack.func_77982_d(new NBTTagCompound());

        NBTTagCompound nbttagcompound = new NBTTagCompound();
        NBTUtil.func_180708_a(nbttagcompound, player);
        itemstack.func_77978_p().func_74782_a("SkullOwner", nbttagcompound);

        return itemstack;
    }
    
    /**
     * Ranged attack task. While a target is visible and between 8 and 24 blocks away, a counter
     * climbs. At 20 a beam leaves the left side, at 30 a second beam leaves the right side, and
     * the counter then resets to -40 as a cooldown.
     */
    static class AILaserAttack extends EntityAIBase
    {
    	private final EntityPlayerDrone parentEntity;
    	public int attackTimer;

	    public AILaserAttack(EntityPlayerDrone drone)
	    {
	    	this.parentEntity = drone;
	    }

	    public boolean func_75250_a()
	    {
	    	// Becomes active whenever the drone has any attack target.
	    	return this.parentEntity.func_70638_az() != null;
	    }
	    
	    public void func_75249_e()
	    {
	    	// Each start restarts the volley count from zero.
	    	this.attackTimer = 0;
	    }
	    
	    public void func_75251_c()
	    {
	    	// Clears the synced flag so the client stops showing the attack once the task ends.
	    	this.parentEntity.setAttacking(false);
	    }
	    
	    public void func_75246_d()
	    {	
	    	EntityLivingBase target = this.parentEntity.func_70638_az();
	    	// Only the server counts ticks and spawns beams; the client learns about the attack
	    	// only through the synced flag.
	    	if (!this.parentEntity.func_130014_f_().field_72995_K)
	        {
	    		// 64 is 8 squared, and both bounds are compared as squared distances. Targets
	    		// closer than 8 blocks therefore do not advance the counter.
	    		double minDistanceSq = 64.0D;
	    		World world = this.parentEntity.func_130014_f_();

		        if (target.func_70068_e(this.parentEntity) < 24.0D * 24.0D && target.func_70068_e(this.parentEntity) > minDistanceSq && this.parentEntity.func_70685_l(target))
	            {
		        	this.attackTimer += 1;

		           // Cycle example: starting from -40, the counter needs 60 in-range ticks to
		           // reach 20 and fire the left beam, then 10 more to reach 30 and fire the right
		           // beam.
		           if (this.attackTimer == 20)
	               {
	                  EntityDroneLaserBeam leftBeam = new EntityDroneLaserBeam(world, this.parentEntity, ConfigHandler.LASER_DAMAGE);
	                  
	                  // The aim leads the target horizontally by one tick of its motion and points
	                  // one block above its Y position.
	                  double targetX = target.field_70165_t + target.field_70159_w - this.parentEntity.field_70165_t;
	                  double targetY = target.field_70163_u - this.parentEntity.field_70163_u + 1D;
	                  double targetZ = target.field_70161_v + target.field_70179_y  - this.parentEntity.field_70161_v;
	                  leftBeam.func_70186_c(targetX, targetY, targetZ, 1.0F, 0.0F);   
	                  // The beam starts 0.5 blocks out at body yaw minus 30 degrees and 0.25
	                  // blocks up. Example: a yaw of 30 gives theta 0, which offsets x by 0 and z
	                  // by 0.5.
	                  double thetaLeft = Math.toRadians(this.parentEntity.field_70761_aq - 30);
	                  
	                  leftBeam.func_70107_b(this.parentEntity.field_70165_t + (-Math.sin(thetaLeft) * 0.5), this.parentEntity.field_70163_u + 0.25, this.parentEntity.field_70161_v + (Math.cos(thetaLeft) * 0.5));
	                  world.func_72838_d(leftBeam);
		              world.func_184148_a(null, this.parentEntity.field_70165_t, this.parentEntity.field_70163_u, this.parentEntity.field_70161_v, Drones.LASER_SOUND, SoundCategory.HOSTILE, 2.0F, 1.0F);
		           }
		        
		           if (this.attackTimer == 30)
		           {
		        	  EntityDroneLaserBeam rightBeam = new EntityDroneLaserBeam(world, this.parentEntity, ConfigHandler.LASER_DAMAGE);  
		              double targetX = target.field_70165_t + target.field_70159_w - this.parentEntity.field_70165_t;
		              double targetY = target.field_70163_u - this.parentEntity.field_70163_u + 1D;
		              double targetZ = target.field_70161_v + target.field_70179_y  - this.parentEntity.field_70161_v;
		              rightBeam.func_70186_c(targetX, targetY, targetZ, 1.0F, 0.0F);
		              // Mirrors the left beam at body yaw plus 30 degrees.
		              double thetaRight = Math.toRadians(this.parentEntity.field_70761_aq + 30);
		              rightBeam.func_70107_b(this.parentEntity.field_70165_t + (-Math.sin(thetaRight) * 0.5), this.parentEntity.field_70163_u + 0.25, this.parentEntity.field_70161_v + (Math.cos(thetaRight) * 0.5));
			          world.func_72838_d(rightBeam);
			          world.func_184148_a(null, this.parentEntity.field_70165_t, this.parentEntity.field_70163_u, this.parentEntity.field_70161_v, Drones.LASER_SOUND, SoundCategory.HOSTILE, 2.0F, 1.0F);
		                
		                this.attackTimer = -40;
		           }
	            }
		        else if (this.attackTimer > 0)
		        {
		        	// Out of range or sight, the counter decays by one per tick, but only while it
		        	// is positive. A negative cooldown therefore only counts up while a target is
		        	// in range.
		        	this.attackTimer -= 1;
		        }
		        // The flag is true for counter values 11 to 29. At 30 the counter has already been
		        // reset to -40 by this point, so the flag turns false in the same tick the second
		        // beam fires.
		        this.parentEntity.setAttacking(this.attackTimer > 10);
	        }
	    }
    }
}

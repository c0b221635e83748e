/*
 * Defines a thrown saw blade that bounces off solid blocks, hurts living entities, and breaks
 * after five bounces or a single entity hit. Each tick the parent update runs, then the blade's
 * position is reset to stored values and it is moved again with saved motion, which is restored
 * afterwards so collisions don't erase it. A server-side blade that ends the move exactly where it
 * started is removed. The impact callback reverses and scales motion according to the face struck,
 * can break the hit block, and calls breakBlade, which can explode depending on config and world
 * time.
 */
package drones.entities;

import drones.Drones;
import drones.configs.ConfigHandler;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntitySawBlade extends EntityThrowable
{

	/**
	 * Block bounces so far. Reaching 5 breaks the blade, and the value is saved to and restored
	 * from NBT below.
	 */
	private int bounces;
  
	public int animationTicks;
	public int prevAnimationTicks;
    
	public EntitySawBlade(World worldIn)
	{
	    super(worldIn);
	    bounces = 0;
	    func_70105_a(0.5F, 0.5F);
	}

	public EntitySawBlade(World worldIn, EntityLivingBase throwerIn)
	{
	    super(worldIn, throwerIn);
	    bounces = 0;
	    func_70105_a(0.5F, 0.5F);
	}
  
	@Override
	protected void func_70088_a() 
	{
	    super.func_70088_a();
	}
  
	//Animation tick & check for peaceful
	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();
		if (!this.func_130014_f_().field_72995_K)
		{	
           	// On peaceful difficulty the server removes the blade during its next tick.
           	if (this.func_130014_f_().func_175659_aa() == EnumDifficulty.PEACEFUL)
           	{
           		this.func_70106_y();
           	}
		}
       
		this.field_70165_t = this.field_70142_S;
		this.field_70163_u = this.field_70137_T;
		this.field_70161_v = this.field_70136_U;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    
        // Motion is saved before the move and restored after it, so the impact callback still sees
        // the full speed to reverse.
        double motX = this.field_70159_w; 
        double motY = this.field_70181_x; 
        double motZ = this.field_70179_y;
    
        double posX = this.field_70165_t; 
        double posY = this.field_70163_u; 
        double posZ = this.field_70161_v;
        
		this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
		
        // A server-side blade left at exactly the same coordinates is treated as stuck and
        // removed; zero motion also triggers this.
        if (!this.func_130014_f_().field_72995_K && posX == this.field_70165_t && posY == this.field_70163_u && posZ == this.field_70161_v)
        {
        	this.func_70106_y();
        }
   
        this.field_70159_w = motX; 
        this.field_70181_x = motY; 
        this.field_70179_y = motZ;
		
        if (this.func_130014_f_().field_72995_K) 
        {
	       	// Same 60-per-tick spin with a wrap at 360 as the drone, again only on the client.
	       	this.prevAnimationTicks = this.animationTicks;
	       	if (this.animationTicks < 360) {this.animationTicks += 60;}
	       	if (this.animationTicks >= 360) 
	       	{
	       		this.animationTicks -= 360;
	       		this.prevAnimationTicks -= 360; 
	       	}
        }
	}
  
	//Bounce off blocks, damage living entities
	@Override
	protected void func_70184_a(RayTraceResult result)
    {
		if (result.field_72313_a == RayTraceResult.Type.BLOCK)
		{
			IBlockState state = this.func_130014_f_().func_180495_p(result.func_178782_a());
			if (state.func_177230_c().func_176209_a(state, false))
			{
				// Faces 0 and 1 flip vertical motion and scale it by 1.25, so each such bounce
				// speeds the blade up: -0.4 becomes 0.5.
				if (result.field_178784_b.func_176745_a() == 1 || result.field_178784_b.func_176745_a() == 0)
				{
					this.field_70181_x *= -1.25D;
					this.field_70133_I = true;
					this.bounces += 1;
					if (this.bounces >= 5)
					{
						// Motion is zeroed here only on the client; on the server, breakBlade
						// removes the blade instead.
						if (this.func_130014_f_().field_72995_K)
						{
							this.field_70179_y = 0D;
							this.field_70181_x = 0D;
							this.field_70159_w = 0D;
						}
						breakBlade();
					}
				}
				else if (result.field_178784_b.func_176745_a() == 2 || result.field_178784_b.func_176745_a() == 3)
				{
					// Faces 2 and 3 reverse z motion at 30% strength, so 1.0 becomes -0.3; faces 4
					// and 5 do the same for x below.
					this.field_70179_y *= -0.3D;
					this.field_70133_I = true;
					this.bounces += 1;
					if (this.bounces >= 5)
					{
						if (this.func_130014_f_().field_72995_K)
						{
							this.field_70179_y = 0D;
							this.field_70181_x = 0D;
							this.field_70159_w = 0D;
						}
						breakBlade();
					}
				}
				else if (result.field_178784_b.func_176745_a() == 4 || result.field_178784_b.func_176745_a() == 5)
				{
					this.field_70159_w *= -0.3D;
					this.field_70133_I = true;
					this.bounces += 1;
					if (this.bounces >= 5)
					{
						if (this.func_130014_f_().field_72995_K)
						{
							this.field_70179_y = 0D;
							this.field_70181_x = 0D;
							this.field_70159_w = 0D;
						}
						breakBlade();
					}
				}
			}
			// This runs for any block that is hit, solid or not. Breaking happens only on the
			// server, needs the config flag, and waits until world time passes the configured
			// number of 24000-tick days; one specific block type is excluded.
			if (!func_130014_f_().field_72995_K) 
			{
	            if (ConfigHandler.SAW_BLOCK_BREAK) 
	            {
	            	if (func_130014_f_().func_72820_D() > ConfigHandler.SAW_BLOCK_BREAK_DELAY * 24000L) 
	            	{
	    				if (func_130014_f_().func_180495_p(result.func_178782_a()).func_177230_c() != Blocks.field_150357_h)
	    				{
	    					this.func_130014_f_().func_175655_b(result.func_178782_a(), true);
	    					// Neighbours are notified using the block type captured before the
	    					// block was removed.
	    					this.func_130014_f_().func_175685_c(result.func_178782_a(), state.func_177230_c(), true);
	    				}
	            	}
	            }            
	        }
		}
		
		if (result.field_72313_a == RayTraceResult.Type.ENTITY)
		{
			// Any living entity except an EntityDrone takes 4 damage credited to the blade and its
			// thrower, and the blade then breaks.
			if ((result.field_72308_g instanceof EntityLivingBase) && !(result.field_72308_g instanceof EntityDrone)) 
			{
				((EntityLivingBase)result.field_72308_g).func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 4.0F);
				breakBlade();
			}
		}
		
		if (!this.func_130014_f_().field_72995_K)
		{
			// The impact sound plays on the server for every impact, including ones that cause no
			// damage or bounce.
			this.func_130014_f_().func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, Drones.SAW_BLADE, SoundCategory.HOSTILE, 2.0F, 1.0F);
	    }
    }
	
	//Explode the blade when destroyed
	public void breakBlade() 
	{
		// Server only. The optional explosion with strength 3.0 waits for its own 24000-tick-day
		// threshold, and then the blade is removed and world event 2001 is sent at its position.
		if (!func_130014_f_().field_72995_K)
		{
			if (ConfigHandler.SAW_EXPLODE) 
            {
				if (func_130014_f_().func_72820_D() > ConfigHandler.SAW_EXPLODE_DELAY * 24000L) 
				{
					func_130014_f_().func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3.0F, true);
				}
            }
			this.func_70106_y();
			this.func_130014_f_().func_180498_a(null, 2001, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v), Block.func_149682_b(Blocks.field_150339_S));
		}
	}
  
	//Gravity
	@Override
	protected float func_70185_h() 
	{
		return 0.02F;
	}
  
	@Override
	public void func_70014_b(NBTTagCompound tagCompound) 
	{
	    // Pairs with the reader below under the key "bounces"; a missing key reads back as 0.
	    tagCompound.func_74768_a("bounces", this.bounces);
	}
  
	@Override
	public void func_70037_a(NBTTagCompound tagCompound) 
	{
	    this.bounces = tagCompound.func_74762_e("bounces");
	}
}

// Stand-in for Minecraft's RayTraceResult: a block face or an entity that a line reached.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
	public enum Type
	{
		MISS,
		BLOCK,
		ENTITY
	}

	public final Type field_72313_a;
	public final EnumFacing field_178784_b;
	public final Vec3d field_72307_f;
	public final Entity field_72308_g;
	private final BlockPos blockPos;

	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos)
	{
		this.field_72313_a = Type.BLOCK;
		this.field_72307_f = hitVec;
		this.field_178784_b = side;
		this.blockPos = pos;
		this.field_72308_g = null;
	}

	public RayTraceResult(Entity entity, Vec3d hitVec)
	{
		this.field_72313_a = Type.ENTITY;
		this.field_72307_f = hitVec;
		this.field_178784_b = null;
		this.blockPos = null;
		this.field_72308_g = entity;
	}

	public BlockPos func_178782_a()
	{
		return this.blockPos;
	}
}

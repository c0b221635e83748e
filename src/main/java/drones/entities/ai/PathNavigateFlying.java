/*
 * Navigates an entity through the air using a PathFinder built on FlyNodeProcessor. func_75508_h
 * advances along the path from the entity's mid-height and skips ahead to the farthest of the next
 * six nodes that is in range and in sight. The sight test is a block ray trace, and func_188555_b
 * accepts every position.
 */
package drones.entities.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class PathNavigateFlying extends PathNavigate
{
    public PathNavigateFlying(final EntityLiving entitylivingIn, final World worldIn) {
        super(entitylivingIn, worldIn);
    }
    
    protected PathFinder func_179679_a() {
        return new PathFinder(new FlyNodeProcessor());
    }

    protected boolean func_75485_k() {
        return !this.func_75506_l();
    }

    protected Vec3d func_75502_i() {
        return new Vec3d(this.field_75515_a.field_70165_t, this.field_75515_a.field_70163_u + this.field_75515_a.field_70131_O * 0.5, this.field_75515_a.field_70161_v);
    }

    protected void func_75508_h() {
        final Vec3d start = this.func_75502_i();
        final float maxDistSq = this.field_75515_a.field_70130_N * this.field_75515_a.field_70130_N;
        final int lookahead = 6;
        // Compares func_72436_e against width squared; for a width of 0.5 the limit is 0.25.
        if (start.func_72436_e(this.field_75514_c.func_75881_a(this.field_75515_a, this.field_75514_c.func_75873_e())) < maxDistSq) {
            this.field_75514_c.func_75875_a();
        }
        // Scans backward from at most six nodes ahead. For example, with index 2 and 5 nodes it
        // checks 4, then 3, and takes the first that passes.
        for (int nodeIndex = Math.min(this.field_75514_c.func_75873_e() + lookahead, this.field_75514_c.func_75874_d() - 1); nodeIndex > this.field_75514_c.func_75873_e(); --nodeIndex) {
            final Vec3d candidate = this.field_75514_c.func_75881_a(this.field_75515_a, nodeIndex);
            // Besides the clear line of sight, the node's func_72436_e from start must be at most
            // 36.0.
            if (candidate.func_72436_e(start) <= 36.0 && this.func_75493_a(start, candidate, 0, 0, 0)) {
                this.field_75514_c.func_75872_c(nodeIndex);
                break;
            }
        }
        this.func_179677_a(start);
    }

    protected void func_75487_m() {
    }

    protected boolean func_75493_a(final Vec3d start, final Vec3d end, final int sizeX, final int sizeY, final int sizeZ) {
        // The end point is raised by half the entity height to match func_75502_i. The size
        // arguments are not used.
        final RayTraceResult hit = this.field_75515_a.func_130014_f_().func_147447_a(start, new Vec3d(end.field_72450_a, end.field_72448_b + this.field_75515_a.field_70131_O * 0.5, end.field_72449_c), false, true, false);
        return hit == null || hit.field_72313_a == RayTraceResult.Type.MISS;
    }

    public boolean func_188555_b(final BlockPos pos) {
        return true;
    }
}

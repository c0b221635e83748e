/*
 * Steers a creature through the air toward the point held in field_75646_b, field_75647_c and
 * field_75644_d, and sets its facing. While field_188491_h is MOVE_TO, each velocity axis is eased
 * toward ±0.5 at random intervals. Within one block of the point, the helper switches to WAIT.
 * After that, the yaw is turned toward func_70638_az() when it is non-null, otherwise toward the
 * direction of travel.
 */
package drones.entities.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.util.math.MathHelper;

public class FlyingMoveHelper extends EntityMoveHelper
{
    private EntityCreature entity;
    /**
     * Counts down once per call, and the motion is only adjusted when it has reached zero or
     * below.
     */
    private int courseChangeCooldown;

    public FlyingMoveHelper(final EntityCreature entity) {
        super(entity);
        this.entity = entity;
    }

    @Override
    public void func_75641_c() {
        if (this.field_188491_h == Action.MOVE_TO) {
            final double x = this.field_75646_b - this.entity.field_70165_t;
            final double y = this.field_75647_c + 0.5 - this.entity.field_70163_u;
            final double z = this.field_75644_d - this.entity.field_70161_v;
            final float distance = (float)Math.sqrt(x * x + y * y + z * z);
            if (this.courseChangeCooldown-- <= 0) {
                // nextInt(5) + 2 gives 2 to 6, so the next adjustment comes 2 to 6 calls later.
                this.courseChangeCooldown += this.entity.func_70681_au().nextInt(5) + 2;
                if (distance >= 1.0f) {
                    // Moves each velocity 20% of the way toward ±0.5 (30% vertically); for
                    // example, 0 becomes 0.1 when x is positive.
                    this.entity.field_70159_w += (Math.signum(x) * 0.5 - this.entity.field_70159_w) * 0.2;
                    this.entity.field_70181_x += (Math.signum(y) * 0.5 - this.entity.field_70181_x) * 0.3;
                    this.entity.field_70179_y += (Math.signum(z) * 0.5 - this.entity.field_70179_y) * 0.2;
                    final float angle = (float)(Math.atan2(this.entity.field_70179_y, this.entity.field_70159_w) * 180.0 / Math.PI) - 90.0f;
                    final float rotation = MathHelper.func_76142_g(angle - this.entity.field_70177_z);
                    this.entity.field_70177_z += rotation;
                }
                else {
                    this.field_188491_h = Action.WAIT;
                }
            }
        }
        if (this.entity.func_70638_az() != null) {
            final EntityLivingBase target = this.entity.func_70638_az();
            final double distanceX = target.field_70165_t - this.entity.field_70165_t;
            final double distanceZ = target.field_70161_v - this.entity.field_70161_v;
            // 57.295776 is 180/π. When a target exists, its facing replaces the travel-direction
            // yaw set above.
            this.entity.field_70761_aq = (this.entity.field_70177_z = -(float)MathHelper.func_181159_b(distanceX, distanceZ) * 57.295776f);
        }
        else if (this.field_188491_h == Action.MOVE_TO) {
            this.entity.field_70761_aq = (this.entity.field_70177_z = -(float)MathHelper.func_181159_b(this.entity.field_70159_w, this.entity.field_70179_y) * 57.295776f);
        }
    }
}

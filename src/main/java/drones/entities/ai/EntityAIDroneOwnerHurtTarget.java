/*
 * Makes the drone target the entity returned by its owner's func_110144_aD(), once for each new
 * func_142013_aG() stamp. func_75250_a stores the candidate in theTarget, and func_75249_e assigns
 * it and then records the stamp.
 */
package drones.entities.ai;

import drones.entities.EntityPlayerDrone;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class EntityAIDroneOwnerHurtTarget extends EntityAITarget {
    EntityPlayerDrone theDrone;
    EntityLivingBase theTarget;
    /**
     * Zero until the first assignment, so an owner stamp of zero never triggers.
     */
    private int timestamp;

    public EntityAIDroneOwnerHurtTarget(EntityPlayerDrone theDroneIn) {
        super(theDroneIn, false);
        this.theDrone = theDroneIn;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        final EntityLivingBase owner = this.theDrone.getOwner();
        if (owner == null)
            return false;
        this.theTarget = owner.func_110144_aD();
        final int ownerAttackTimestamp = owner.func_142013_aG();
        return ownerAttackTimestamp != this.timestamp && this.func_75296_a(this.theTarget, false) && this.theDrone.shouldAttackEntity(this.theTarget, owner);
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.theTarget);
        final EntityLivingBase owner = this.theDrone.getOwner();
        if (owner != null) {
            // Recording the stamp here keeps func_75250_a from firing again on the same owner
            // action.
            this.timestamp = owner.func_142013_aG();
        }
        super.func_75249_e();
    }
}

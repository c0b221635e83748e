/*
 * Makes the drone target the entity returned by its owner's func_70643_av(), acting at most once
 * for each new value of the owner's func_142015_aE() stamp. func_75250_a picks the candidate and
 * stores it in attacker. func_75249_e reads that stored field, so it depends on func_75250_a
 * having run first; it passes the candidate to field_75299_d.func_70624_b and records the stamp.
 */
package drones.entities.ai;

import drones.entities.EntityPlayerDrone;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class EntityAIDroneOwnerHurtByTarget extends EntityAITarget {
    EntityPlayerDrone theDrone;
    EntityLivingBase attacker;
    /**
     * Starts at zero, so an owner whose stamp is still zero is never acted on until the stamp
     * changes.
     */
    private int timestamp;

    public EntityAIDroneOwnerHurtByTarget(EntityPlayerDrone theDefendingDrone) {
        super(theDefendingDrone, false);
        this.theDrone = theDefendingDrone;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        final EntityLivingBase owner = this.theDrone.getOwner();
        if (owner == null)
            return false;
        this.attacker = owner.func_70643_av();
        final int ownerHurtTimestamp = owner.func_142015_aE();
        // All three checks must pass: the stamp is new, the inherited func_75296_a accepts the
        // candidate, and the drone's own shouldAttackEntity agrees.
        return ownerHurtTimestamp != this.timestamp && this.func_75296_a(this.attacker, false) && this.theDrone.shouldAttackEntity(this.attacker, owner);
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.attacker);
        final EntityLivingBase owner = this.theDrone.getOwner();
        if (owner != null) {
            this.timestamp = owner.func_142015_aE();
        }
        super.func_75249_e();
    }
}

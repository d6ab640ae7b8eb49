/*
 * Carries a parent id and two relay-leg ids on top of the fields inherited from
 * QuickRideMessageEntity, each a plain long with no checks.
 */
package com.syvitia.quickride.domain.model.relay;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideCancellationEntity extends QuickRideMessageEntity {

    private long parentId;

    private long relayLeg1;

    private long relayLeg2;

    /**
     * Jackson uses this no-argument constructor and then fills the fields through the setters; all
     * three ids start at 0.
     */
    public RideCancellationEntity() {
    }

    /**
     * Stores the three ids in the order given, with no check that they differ or are non-zero.
     */
    public RideCancellationEntity(long parentId, long relayLeg1, long relayLeg2) {
        this.parentId = parentId;
        this.relayLeg1 = relayLeg1;
        this.relayLeg2 = relayLeg2;
    }

    public long getParentId() {
        return parentId;
    }

    public long getRelayLeg1() {
        return relayLeg1;
    }

    public long getRelayLeg2() {
        return relayLeg2;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setRelayLeg1(long relayLeg1) {
        this.relayLeg1 = relayLeg1;
    }

    public void setRelayLeg2(long relayLeg2) {
        this.relayLeg2 = relayLeg2;
    }

    @Override
    public String toString() {
        // Puts the parent class's toString output first, so the inherited message fields appear
        // alongside the three ids.
        return "RideCancellationEntity(super=" + super.toString() + ", parentId=" + this.getParentId() + ", relayLeg1=" + this.getRelayLeg1() + ", relayLeg2=" + this.getRelayLeg2() + ")";
    }
}

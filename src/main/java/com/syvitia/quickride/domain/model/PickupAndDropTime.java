/*
 * Holds a pickup time and a drop time as a mutable pair of Date values, set either through the
 * two-argument constructor or through the setters.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class PickupAndDropTime extends QuickRideEntity {

    private static final long serialVersionUID = -8597935436671107431L;

    private Date pickupTime;

    private Date dropTime;

    public PickupAndDropTime(){

    }

    /**
     * Keeps both references as given, with no null check and no check that drop comes after
     * pickup.
     */
    public PickupAndDropTime(Date pickupTime, Date dropTime){
        this.pickupTime = pickupTime;
        this.dropTime = dropTime;
    }

    public Date getDropTime() {
        return dropTime;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    public void setDropTime(Date dropTime) {
        this.dropTime = dropTime;
    }

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }
}

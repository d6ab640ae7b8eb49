/*
 * Pairs a user id with pickup and drop moments held as java.util.Date objects, in a small mutable
 * bean that Jackson fills from JSON, ignoring unknown properties, and that Java serialization can
 * persist.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("unused")
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerPickupDropInfo implements Serializable {
    private static final long serialVersionUID = -3801420184743518969L;
    private long userId;
    /**
     * Dates are mutable and stored by reference, so changing a Date after passing it to a setter
     * also changes the value this object reports; both stay null when absent.
     */
    private Date pickupTime;
    private Date dropTime;

    public Date getDropTime() {
        return dropTime;
    }

    public Date getPickupTime() {
        return pickupTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setDropTime(Date dropTime) {
        this.dropTime = dropTime;
    }

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Date values print through Date.toString in the JVM's default time zone, and unset ones
        // print as null.
        return "PassengerPickupDropInfo(userId=" + this.getUserId() + ", pickupTime=" + this.getPickupTime() + ", dropTime=" + this.getDropTime() + ")";
    }
}

/*
 * Represents a ride reschedule event with the ride id, user id, old start time, reschedule time
 * and a user type. All of them are bound from JSON by key and returned unchanged.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideRescheduled extends EventEntity
{
    private Object rideId;
    private Object userId;
    /**
     * oldStartTime and rescheduleTime are independent values; nothing here compares them or
     * computes the shift between them.
     */
    private Object oldStartTime;
    private Object rescheduleTime;
    /**
     * userType is stored as received, and no set of allowed values is enforced.
     */
    private Object userType;

    public Object getOldStartTime(){
        return this.oldStartTime;
    }
    public Object getRescheduleTime(){
        return this.rescheduleTime;
    }
    public Object getRideId(){
        return this.rideId;
    }
    public Object getUserId(){
        return this.userId;
    }
    public Object getUserType(){
        return this.userType;
    }
    public void setOldStartTime(Object oldStartTime){
        this.oldStartTime = oldStartTime;
    }
    public void setRescheduleTime(Object rescheduleTime){
        this.rescheduleTime = rescheduleTime;
    }
    public void setRideId(Object rideId){
        this.rideId = rideId;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
    public void setUserType(Object userType){
        this.userType = userType;
    }
}

/*
 * Describes a received ride invite. It holds the invite id, the inviting and requested user ids, a
 * match percentage for each side and two times. Jackson assigns each value by key through the
 * setters and exposes it through the getters; no field is derived from another and no call order
 * is needed.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Keys not declared here or in EventEntity are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideInviteReceived extends EventEntity
{
    private Object inviteId;
    private Object userId;
    private Object requestedUserId;
    /**
     * The two match percentages are kept separately and unconverted. By default 85 reads as an
     * Integer and 85.5 as a Double, and nothing here limits them to the range 0 to 100.
     */
    private Object matchPercentageRider;
    private Object matchPercentagePassenger;
    private Object timeInvite;
    /**
     * The JSON key is timeStartTime, taken literally from the setter name.
     */
    private Object timeStartTime;

    public Object getInviteId(){
        return this.inviteId;
    }
    public Object getMatchPercentagePassenger(){
        return this.matchPercentagePassenger;
    }
    public Object getMatchPercentageRider(){
        return this.matchPercentageRider;
    }
    public Object getRequestedUserId(){
        return this.requestedUserId;
    }
    public Object getTimeInvite(){
        return this.timeInvite;
    }
    public Object getTimeStartTime(){
        return this.timeStartTime;
    }
    public Object getUserId(){
        return this.userId;
    }
    /**
     * Setters accept any value, including null, and replace the field without checks.
     */
    public void setInviteId(Object inviteId){
        this.inviteId = inviteId;
    }
    public void setMatchPercentagePassenger(Object matchPercentagePassenger){
        this.matchPercentagePassenger = matchPercentagePassenger;
    }
    public void setMatchPercentageRider(Object matchPercentageRider){
        this.matchPercentageRider = matchPercentageRider;
    }
    public void setRequestedUserId(Object requestedUserId){
        this.requestedUserId = requestedUserId;
    }
    public void setTimeInvite(Object timeInvite){
        this.timeInvite = timeInvite;
    }
    public void setTimeStartTime(Object timeStartTime){
        this.timeStartTime = timeStartTime;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
}

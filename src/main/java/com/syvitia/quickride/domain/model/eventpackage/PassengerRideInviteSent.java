/*
 * Holds one ride invite event read from JSON. Jackson sets inviteId, userId, requestedUserId,
 * userTime and requestedTime through the setters, and the getters read them back with no checks or
 * conversion in between.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown keys are skipped, so a payload with extra fields still binds; a missing key leaves its
 * field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRideInviteSent extends EventEntity
{
    private Object inviteId;
    private Object userId;
    private Object requestedUserId;
    /**
     * userTime and requestedTime keep whatever JSON type arrives: a number stays numeric and
     * formatted text stays a String, since no time parsing happens here.
     */
    private Object userTime;
    private Object requestedTime;

    public Object getInviteId(){
        return this.inviteId;
    }
    public Object getRequestedTime(){
        return this.requestedTime;
    }
    public Object getRequestedUserId(){
        return this.requestedUserId;
    }
    public Object getUserId(){
        return this.userId;
    }
    public Object getUserTime(){
        return this.userTime;
    }
    public void setInviteId(Object inviteId){
        this.inviteId = inviteId;
    }
    public void setRequestedTime(Object requestedTime){
        this.requestedTime = requestedTime;
    }
    public void setRequestedUserId(Object requestedUserId){
        this.requestedUserId = requestedUserId;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
    public void setUserTime(Object userTime){
        this.userTime = userTime;
    }
}

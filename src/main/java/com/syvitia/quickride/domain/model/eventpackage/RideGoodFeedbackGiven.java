/*
 * Records positive ride feedback with the same shape as the bad-feedback event. rideId, userId,
 * from, to and userFeedback are assigned from JSON by key and read back through the getters.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown keys do not cause a read failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideGoodFeedbackGiven extends EventEntity
{
    private Object rideId;
    private Object userId;
    private Object from;
    private Object to;
    /**
     * userFeedback may hold any JSON value: a string, a number, an array read as a List, or null
     * when the key is absent.
     */
    private Object userFeedback;

    /**
     * The getter names fix the JSON keys on output, so getFrom writes "from" and getTo writes
     * "to".
     */
    public Object getFrom(){
        return this.from;
    }
    public Object getRideId(){
        return this.rideId;
    }
    public Object getTo(){
        return this.to;
    }
    public Object getUserFeedback(){
        return this.userFeedback;
    }
    public Object getUserId(){
        return this.userId;
    }
    public void setFrom(Object from){
        this.from = from;
    }
    public void setRideId(Object rideId){
        this.rideId = rideId;
    }
    public void setTo(Object to){
        this.to = to;
    }
    public void setUserFeedback(Object userFeedback){
        this.userFeedback = userFeedback;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
}

/*
 * Records negative ride feedback. The ride id, user id, from, to and feedback content are set from
 * JSON and returned as stored.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown keys are skipped during binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideBadFeedbackGiven extends EventEntity
{
    private Object rideId;
    private Object userId;
    /**
     * from and to are plain Object fields; by default a nested JSON object here becomes a Map and
     * a string stays a String.
     */
    private Object from;
    private Object to;
    private Object userFeedback;

    public Object getFrom(){
        return this.from;
    }
    public Object getRideId(){
        return this.rideId;
    }
    public Object getTo(){
        return this.to;
    }
    /**
     * userFeedback is returned exactly as read, with no trimming or length check.
     */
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

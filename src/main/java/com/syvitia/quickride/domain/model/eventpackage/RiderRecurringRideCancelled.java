/*
 * Holds the cancellation of a recurring ride. regularRideId, userId and appsflyerid are bound from
 * JSON by key and read back unchanged.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown keys are ignored, so only these three and EventEntity's own properties are kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RiderRecurringRideCancelled extends EventEntity
{
    /**
     * The ride is identified by regularRideId, so the JSON must use that key to populate it.
     */
    private Object regularRideId;
    private Object userId;
    private Object appsflyerid;

    public Object getAppsflyerid(){
        return this.appsflyerid;
    }
    public Object getRegularRideId(){
        return this.regularRideId;
    }
    public Object getUserId(){
        return this.userId;
    }
    public void setAppsflyerid(Object appsflyerid){
        this.appsflyerid = appsflyerid;
    }
    public void setRegularRideId(Object regularRideId){
        this.regularRideId = regularRideId;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
}

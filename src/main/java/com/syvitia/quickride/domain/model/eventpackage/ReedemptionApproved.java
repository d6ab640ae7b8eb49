/*
 * Holds an approved redemption event with user id, transaction id, time, amount and type. The
 * setters fill these from JSON and the getters read them back, with no logic in between.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown keys are dropped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReedemptionApproved extends EventEntity
{
    private Object userId;
    private Object txnId;
    private Object time;
    private Object amount;
    /**
     * type is stored as given, so a JSON string stays a String, with no mapping to an enum or set
     * of allowed values.
     */
    private Object type;

    public Object getAmount(){
        return this.amount;
    }
    public Object getTime(){
        return this.time;
    }
    public Object getTxnId(){
        return this.txnId;
    }
    public Object getType(){
        return this.type;
    }
    public Object getUserId(){
        return this.userId;
    }
    public void setAmount(Object amount){
        this.amount = amount;
    }
    public void setTime(Object time){
        this.time = time;
    }
    public void setTxnId(Object txnId){
        this.txnId = txnId;
    }
    public void setType(Object type){
        this.type = type;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
}

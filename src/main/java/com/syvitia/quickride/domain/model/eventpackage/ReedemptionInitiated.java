/*
 * Carries an initiated redemption event with the same five properties as the approved one: userId,
 * txnId, time, amount and type, bound from JSON by key and returned unchanged.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Extra keys are ignored on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReedemptionInitiated extends EventEntity
{
    private Object userId;
    private Object txnId;
    private Object time;
    private Object amount;
    private Object type;

    /**
     * The explicit no-argument constructor lets Jackson create the object before calling the
     * setters, and it keeps that constructor available even if other constructors are added.
     */
    public ReedemptionInitiated()
    {

    }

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

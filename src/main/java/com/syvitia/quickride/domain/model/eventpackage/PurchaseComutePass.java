/*
 * Captures a pass purchase event from JSON. The number of rides, start and end date, user id,
 * discount and amount saved are bound by key and handed back unchanged through the getters. The
 * fields are independent: no value here is derived from another.
 */
package com.syvitia.quickride.domain.model.eventpackage;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped, so the bind does not fail on them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseComutePass extends EventEntity
{
    /**
     * The JSON key for this field is noOfRides, taken from the setter name.
     */
    private Object noOfRides;
    private Object startDate;
    private Object userId;
    private Object endDate;
    /**
     * discount and amountSaved keep the JSON number type; by default 10 becomes an Integer and
     * 10.5 a Double, so arithmetic needs a cast or conversion first.
     */
    private Object discount;
    private Object amountSaved;

    public Object getAmountSaved(){
        return this.amountSaved;
    }
    public Object getDiscount(){
        return this.discount;
    }
    public Object getEndDate(){
        return this.endDate;
    }
    public Object getNoOfRides(){
        return this.noOfRides;
    }
    public Object getStartDate(){
        return this.startDate;
    }
    public Object getUserId(){
        return this.userId;
    }
    public void setAmountSaved(Object amountSaved){
        this.amountSaved = amountSaved;
    }
    public void setDiscount(Object discount){
        this.discount = discount;
    }
    public void setEndDate(Object endDate){
        this.endDate = endDate;
    }
    public void setNoOfRides(Object noOfRides){
        this.noOfRides = noOfRides;
    }
    public void setStartDate(Object startDate){
        this.startDate = startDate;
    }
    public void setUserId(Object userId){
        this.userId = userId;
    }
}

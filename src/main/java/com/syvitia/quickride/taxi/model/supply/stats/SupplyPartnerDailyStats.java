/*
 * Mutable per-day counters for one partner, with Lombok accessors and toString; Jackson ignores
 * unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.supply.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDailyStats implements Serializable
{
    /**
     * Holds the same text as the name of the day field below, so code can refer to that property
     * through this constant.
     */
    public static final String FIELD_DAY = "day";

    private static final long serialVersionUID = -7664631879947411982L;
    private long partnerId;
    private String day;
    private int noOfTripsCompleted;
    private int noOfTripsCancelled;
    private int noOfTripOffersAccepted;
    private int noOfTripOffersExpired;
    private int noOfTripOffersDeclined;

}

/*
 * Mirrors one taxi ride invoice as a plain bean: identifiers and status, the trip's places, times
 * and vehicle, then the totals and one field for each fare component. Nothing here adds the
 * components up or checks them against amount or netAmountPaid.
 */
package com.syvitia.quickride.taxi.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The invoice of one taxi ride: trip summary and each fare component. Times are epoch
 * milliseconds, distances in km. Unknown JSON properties are ignored.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideInvoice implements Serializable {

    /**
     * Fixed value for Java serialization; changing it breaks reading invoices serialized under the
     * old value.
     */
    private static final long serialVersionUID = -4182537761093364127L;
    private long id;
    private String refId;
    private String sourceRefId;
    private String status;
    private String paymentType;
    private String toUserName;
    private String startLocation;
    private String endLocation;
    private long startTimeMs;
    private long endTimeMs;
    private double distance;
    private String vehicleClass;
    private String vehicleModel;
    private String driverImageURI;
    private double amount;
    private double tax;
    private double couponDiscount;
    private double netAmountPaid;
    private double baseFare;
    private double distanceBasedFare;
    private double extraKmFare;
    /**
     * Extras appear as a quantity next to its charge, for example extraTravelledKm with
     * extraTravelledFare and waitingTimeInMins with waitingCharges.
     */
    private double extraTravelledKm;
    private double extraTravelledFare;
    private int extraTravelTime;
    private double extraTravelTimeFare;
    private double driverAllowance;
    private double nightCharges;
    private double extraPickUpDistance;
    private double extraPickUpCharges;
    private int waitingTimeInMins;
    private double waitingCharges;
    /**
     * Each fee's tax is its own field, for example platformFee with platformFeeTax, apart from the
     * overall tax field.
     */
    private double platformFee;
    private double platformFeeTax;
    private double serviceFee;
    private double scheduleConvenienceFee;
    private double scheduleConvenienceFeeTax;
    private double parkingCharges;
    private double tollCharges;
    private double stateTaxCharges;
    private double interStateTaxCharges;
    private double additionalCharges;
}

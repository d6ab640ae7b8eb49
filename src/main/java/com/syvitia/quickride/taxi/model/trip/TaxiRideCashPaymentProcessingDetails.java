/*
 * Records one cash payment for a ride passenger: the amount, a status string, and creation and
 * modification times in milliseconds, with Lombok @Data accessors.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideCashPaymentProcessingDetails implements Serializable{

    private static final long serialVersionUID = 1580600796589496117L;
    /**
     * These are the status values defined for this record, and status must be compared to them
     * with equals because it is a String.
     */
    public static String STATUS_INITIATED = "Initiated";
    public static String STATUS_PROCESSED = "Processed";
    public static String STATUS_REJECTED = "Rejected";

    private long id;
    private long taxiRidePassengerId;
    private double amount;
    private String status;
    private long creationTimeMs;
    private long modifiedTimeMs;

}

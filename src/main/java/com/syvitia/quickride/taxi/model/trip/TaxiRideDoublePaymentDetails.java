/*
 * Records a payment tied to a ride passenger and ride group, with an amount, a reference
 * transaction id, a status string, and creation and modification times in milliseconds.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideDoublePaymentDetails implements Serializable {
    private static final long serialVersionUID = -2123644035944256816L;
    /**
     * These are the three status values defined for this record; status itself is an unchecked
     * String, so any value deserializes.
     */
    public static String STATUS_INITIATED = "Initiated";
    public static String STATUS_PROCESSED = "Processed";
    public static String STATUS_REFUNDED = "Refunded";

    private long id;
    private long taxiRidePassengerId;
    private long taxiRideGroupId;
    private double amount;
    private String refTxnId;
    private String status;
    private long creationTimeMs;
    private long modifiedTimeMs;

}

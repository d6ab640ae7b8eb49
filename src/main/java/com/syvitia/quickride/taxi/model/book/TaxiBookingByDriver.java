/*
 * Records one driver-side booking: the passenger booking, partner and operator ids, ride status,
 * final fare, commission details, and creation and modification times. The status constants are
 * plain strings.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiBookingByDriver implements Serializable {
    private static final long serialVersionUID = 27564517872607199L;

    private long taxiPsgrId;
    private long partnerId;
    private long operatorId;
    private String rideStatus;
    private double finalFare;
    private double commissionAmount;
    private double commissionPercentage;
    private String commissionPaymentStatus;
    private long creationTimeMs;
    private long modifiedTimeMs;

    /**
     * Leaves commission amount, commission percentage and both timestamps at zero, for callers
     * that fill them later or not at all.
     */
    public TaxiBookingByDriver(long taxiPsgrId, long partnerId, long operatorId, String rideStatus, double finalFare, String commissionPaymentStatus) {
        this.taxiPsgrId = taxiPsgrId;
        this.partnerId = partnerId;
        this.operatorId = operatorId;
        this.rideStatus = rideStatus;
        this.finalFare = finalFare;
        this.commissionPaymentStatus =  commissionPaymentStatus;
    }

    /**
     * Needed beside the all-args constructor so that Jackson can create an empty instance and fill
     * it through setters.
     */
    public TaxiBookingByDriver() {
    }

    /**
     * String status constants. The status fields here are free text, so nothing limits them to
     * these values.
     */
    public static final String STATUS_PAID = "Paid";
    public static final String STATUS_OPEN = "Open";
    public static final String STATUS_PENDING = "Pending";
}

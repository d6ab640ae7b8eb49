/*
 * Holds a fare estimate for one passenger ride: passenger-side fare, GST, service fee and total,
 * rider-prefixed fee and total, and millisecond timestamps. With no declared constructor,
 * instances start all zero and are filled through setters or Jackson.
 */
package com.syvitia.quickride.domain.model.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PassengerRideEstimatedFare implements Serializable {
    private static final long serialVersionUID = 1178606671231570901L;

    private long passengerRideId;
    private long rideId;
    private double rideFare;
    private double rideFareGst;
    private double serviceFee;
    private double serviceFeeGst;
    private double totalFare;

    private double riderServiceFee;
    private double riderServiceFeeGst;
    private double riderTotalFare;

    private long creationTimeMs;
    private long modifiedTimeMs;

}

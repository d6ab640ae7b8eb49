/*
 * Serializable passenger record for a ride group, holding fares, scheduled and actual times as
 * millisecond longs, OTPs, and cancellation and pending amounts; Jackson ignores unknown fields.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePassengerForB2BPartner implements Serializable
{
    private static final long serialVersionUID = 3141414420885194286L;
    private long id;
    private long taxiGroupId;
    private String status;
    private double initialFare;
    private double finalFare;
    private double advanceFare;
    private long pickupTimeMs;
    private long dropTimeMs;
    private long actualStartTimeMs;
    private long actualEndTimeMs;
    private long taxiRideUnjoinTimeMs;
    private double cancellationAmount;
    /**
     * Each OTP is stored both as an int and as a string, set through separate setters; the int
     * form cannot keep leading zeros.
     */
    private int pickupOtp;
    private int dropOtp;
    private String pickupOtpStr;
    private String dropOtpStr;
    private double pendingAmount;
}

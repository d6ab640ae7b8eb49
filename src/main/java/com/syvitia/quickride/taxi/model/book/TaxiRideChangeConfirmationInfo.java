/*
 * Keeps two separate OTP confirmation tracks for a passenger in a ride group, route deviation and
 * end location change, each with its own OTP, status and times.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Tracks the OTP confirmation of route and end location changes detected for a taxi ride.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideChangeConfirmationInfo implements Serializable {
    private static final long serialVersionUID = 4285722624765616277L;

    /**
     * Meant for the two status fields, which are plain strings, so nothing ties them to these
     * values.
     */
    public static String CHANGE_DETECTED = "ChangeDetected";
    public static String OTP_INITIATED   = "OtpInitiated";
    public static String OTP_CANCELLED   = "OtpCancelled";
    public static String OTP_VERIFIED    = "OtpVerified";

    private long taxiRidePassengerId;
    private long taxiRideGroupId;

    private String routeChangeOtp;
    private String routeChangeStatus;

    private String endLocationChangeOtp;
    private String endLocationChangeStatus;

    /**
     * Only the route track records a detection time; the end location track starts at OTP
     * initiation.
     */
    private long routeDeviationDetectedTimeMs;
    private long routeDeviationOtpInitiatedTimeMs;
    private long routeDeviationOtpConfirmedTimeMs;

    private long endLocChangeOtpInitiatedTimeMs;
    private long endLocChangeOtpConfirmedTimeMs;

    private long creationTimeMs;
    private long         modifiedTimeMs;


}

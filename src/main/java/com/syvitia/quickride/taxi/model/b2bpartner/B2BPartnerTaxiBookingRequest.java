package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Unknown JSON properties are skipped instead of failing deserialization. Absent numeric fields
 * stay 0, so a missing coordinate or amount looks the same as an explicit zero.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class B2BPartnerTaxiBookingRequest extends B2BPartnerTaxiRequest{

    private static final long serialVersionUID = 5184497983952789494L;

    //Booking Details
    private double startLat;
    private double startLng;
    private String startAddress;
    private String pickupLandmark;
    private double endLat;
    private double endLng;
    private String endAddress;
    private long startTime;
    private long expectedEndTime;
    private String tripType;
    private String journeyType;
    private String taxiType;
    private String taxiVehicleCategory;
    private String contactNo;
    private String userName;
    private String userEmail;
    private String userGender;
    private String tripNotes;

    //Estimated fare details
    private double tripAmount;
    private double advanceAmountPaid;
    private String fixedFareId;
    private double extraPerKmCharge;
    private double extraPerMinCharge;
    /**
     * These flags are ints, so nothing here limits their values; callers decide how tripAmount is
     * read from them.
     */
    private int isTollTaxIncluded;//used to signify whether the tripAmount includes toll tax.
    private double tollAmount;
    private int isStateTaxIncluded;//used to signify whether the tripAmount includes state tax.
    private double stateTaxAmount;
    private int isParkingIncluded;//used to signify whether the tripAmount includes parking charges.
    private double parkingCharges;
    private double convenienceFee;
    private String fuelType;
}

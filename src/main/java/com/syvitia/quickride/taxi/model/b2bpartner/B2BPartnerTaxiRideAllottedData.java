/*
 * Carries the details of a taxi being allotted to a partner ride: driver, vehicle, allotment and
 * trip times, OTPs and extra pickup charges, on top of the inherited event fields.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok's toString here prints only these fields, not the inherited ones.
 */
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2BPartnerTaxiRideAllottedData extends B2BPartnerTaxiRideEventData {

    private static final long serialVersionUID = 4737888618543129314L;

    private Driver driver;
    private Vehicle vehicle;
    private long allottedTime;
    private boolean reallotted;
    private String pickupOtp;
    private String dropOtp;
    private long pickupTime;
    private long dropTime;
    private double extraPickUpCharges;
    private double extraPickUpDistance;
}

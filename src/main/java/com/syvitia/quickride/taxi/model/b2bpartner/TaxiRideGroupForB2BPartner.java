/*
 * Serializable view of a taxi ride group, covering trip, journey and share types, booking state,
 * vehicle and driver details, path and tracking link; Lombok supplies accessors and toString, and
 * Jackson ignores unknown fields.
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
public class TaxiRideGroupForB2BPartner implements Serializable
{
    private static final long serialVersionUID = -7520906943017137507L;
    private long id;
    private String tripType;
    private String journeyType;
    private String taxiVehicleCategory;
    private String taxiType;
    private String shareType;
    /**
     * status and bookingStatus are separate free-form strings, and nothing here keeps them in
     * step.
     */
    private String status;
    private String taxiBookingId;
    private String bookingStatus;
    private String vehicleModel;
    private String vehicleNumber;
    private String vehicleImageURI;
    private String driverName;
    private String driverContactNo;
    private String driverImageURI;
    /**
     * Kept as a float, so ratings have single precision.
     */
    private float driverRating;
    private String travelledPath;
    private String b2bOrderId;
    private String rideTrackingUrl;
}

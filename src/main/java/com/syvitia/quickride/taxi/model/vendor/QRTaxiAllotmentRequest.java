/*
 * Carries a vendor's driver and vehicle assignment for a taxi ride group: partner ids and booking
 * reference, the driver's profile and rating, vehicle details, the driver's peak and non-peak base
 * per-km fares, extra pickup charge and distance, pickup route, distance to pickup and ETA. Flags
 * mark reassignment, offline assignment and backup-to-primary moves. Lombok provides accessors and
 * toString, and Jackson skips unknown properties.
 */
package com.syvitia.quickride.taxi.model.vendor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QRTaxiAllotmentRequest {

    private static final long serialVersionUID = 5659997333533341333L;

    private long taxiRideGroupId;
    private String partnerCode;
    private long partnerId;
    private String taxiBookingId;
    private String partnerRefNumber;
    private String driverId;
    private String driverName;
    private String driverMobileNumber;
    private String driverImage;
    private float driverRating;
    private int driverCompletedTrips;
    private String vehicleId;
    private String vehicleName;
    private String vehicleColor;
    private String vehicleRegistrationNumber;
    private String vehicleType;
    private String vehicleImageUri;
    private String vehicleClass;
    /**
     * By default Jackson can read this java.util.Date from a numeric epoch-millisecond value.
     */
    private Date reAssignedTime;
    private boolean usePartnerRefNumberToGetTaxiRide;
    private boolean reAssignment;
    private boolean offlineAssignment;
    private double nonPeakHrBaseKmFareOfDriver;
    private double peakHrBaseKmFareOfDriver;
    private double extraPickUpCharges;
    private double extraPickUpDistance;
    /**
     * Starts at 0, which is also the value kept when the JSON omits it.
     */
    private long pickupRouteId = 0;
    private double distanceToPickup;
    private int etaInMins;

    /**
     * Stays false when the key is absent from the incoming JSON.
     */
    private boolean backupToPrimaryAssignment = false;
}

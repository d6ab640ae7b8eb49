/*
 * Holds one partner's identity, vehicle attributes, live position, pickup and fare figures, and
 * its attached trip, work, charging, break, hub and shift records as a plain mutable bean. Lombok
 * generates getters, setters, toString, equals and hashCode over every field, and Jackson skips
 * unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.operator.driver;

import com.syvitia.quickride.taxi.model.driver.mgmt.DriverWorkLog;
import com.syvitia.quickride.taxi.model.driver.mgmt.breaks.QrDriverBreakLog;
import com.syvitia.quickride.taxi.model.driver.mgmt.shift.DriverShift;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.ev.vehicle.VehicleChargingLog;
import com.syvitia.quickride.taxi.model.fleet.config.QrFleetHub;
import com.syvitia.quickride.taxi.model.trip.PartnerDueDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiTrip;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerLocationAndStatusDetails implements Serializable {
    /**
     * Fixed serialization version: serialized instances stay readable across changes to the class
     * only while this value is unchanged.
     */
    private static final long serialVersionUID = -1489437444704713858L;

    private long partnerId;
    /**
     * Held as a long, so leading zeros or separators in a phone number are not kept.
     */
    private long contactNo;
    private String partnerStatus;
    private String name;
    private String imageUri;
    private String vehicleId;
    private String vehicleRegNo;
    private String vehicleClass;
    private String vehicleStatus;
    private String vehicleMake;
    private String vehicleBrand;
    private String vehicleColour;
    private String vehicleType;
    private int vehicleCapacity;
    private String vehicleFuelType;
    private String vehicleImageUri;
    private String vehicleYearOfManufacture;
    private boolean branded;
    private int noOfTripsCompleted;
    private float rating;
    private int noOfReviews;
    private String availabilityStatus;
    private double destLat;
    private double destLng;
    private double currentLat;
    private double currentLng;
    /**
     * Kept as a long next to currentLat and currentLng, which it goes with.
     */
    private long locationUpdatedTime;
    private double driverFare;
    private int timeToPickUp;
    private double distanceToPickUp;
    private double totalFare;
    private long possiblePickUpTime;
    private double extraPickUpCharges;
    private double extraPickUpDistance;
    private String engagementStatus;
    private double speedInKmPerHr; //km/h
    private TaxiTrip inProgressTrip;
    @Deprecated
    private double dueAmount;
    private String brandingType;
    private PartnerDueDetails partnerDueDetails;
    private boolean driverNotesAvailable;
    private boolean hasCarrier;
    private long operatorId;
    private VehicleTelematics vehicleTelematics;
    private List<TaxiTrip> taxiTrips;
    private DriverWorkLog driverWorkLog;
    private List<VehicleChargingLog> vehicleChargingLogs;
    private List<QrDriverBreakLog> qrDriverBreakLogList;
    private double qrDriverCashDueAmount;
    private QrFleetHub qrFleetHub;
    private List<String> riskInvolved;
    private DriverShift driverShift;
}

/*
 * Holds one taxi ride group as an operator sees it: start and end points, timing, fare, vehicle,
 * driver, passengers, and distance and time estimates to pickup and trip end. Lombok generates
 * getters, setters, toString, equals and hashCode over every instance field. Jackson fills it from
 * JSON and skips unknown properties instead of failing.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerBasicInfo;
import com.syvitia.quickride.taxi.model.driver.mgmt.DriverWorkLog;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideGroupDetailsForOperator implements Serializable
{
    /**
     * Keep this value fixed so that previously serialized instances still deserialize; changing it
     * makes Java serialization reject them with InvalidClassException.
     */
    private static final long serialVersionUID = -5975378534109634878L;
    /**
     * Primitive fields take the Java defaults 0, 0.0 or false when the JSON omits them, so a zero
     * cannot be told apart from an absent value.
     */
    private long taxiGroupId;
    private double startLat;
    private double startLng;
    private String startAddress;
    private long startTimeMs;
    private double endLat;
    private double endLng;
    private long endTimeMs;
    private String endAddress;
    private double totalFare;
    private long refUserId;
    private long refRideId;
    private long originalRideGroupId;
    private String tripType;
    private String bookingType;
    private String journeyType;
    private String taxiVehicleCategory;
    private String taxiType;
    private String shareType;
    private String routeCategory;
    private int noOfPassengers;
    private int availableSeats;
    private int capacity;
    private String status;
    private double distance;
    private String taxiPartnerCode;
    private String taxiBookingId;
    private String bookingStatus;
    private String taxiOrderRefNo;
    private String fixedFareRefId;
    private String vehicleModel;
    private String vehicleNumber;
    private String vehicleImageURI;
    private long partnerId;
    private String driverName;
    private String driverContactNo;
    private String driverImageURI;
    private float driverRating;
    private String travelledPath;
    private String pathToFirstPickUp;
    private boolean dynamicAllotment;
    private String pickupLandMark;
    private double distanceToPickUp;
    private long timeToPickUp;
    private long creationTimeMs;
    private long cancelledTimeMs;
    private long actualStartTimeMs;
    /**
     * The list is part of equals, hashCode and toString. It stays null when the JSON has no such
     * property.
     */
    private List<TaxiRidePassengerBasicInfo> taxiRidePassengerBasicInfoList;
    private String b2bOrderId;
    private double distanceFromCurrentLocationToOnTripDestination;
    private long timeTakenFromCurrentLocationToOnTripDestination;
    private double distanceFromCurrentTripEndLocationToPickUp;
    private long timeTakenFromCurrentTripEndLocationToPickUp;
    private double distanceFromGivenLocationToCurrentTripEndLocation;
    private long timeTakenFromGivenLocationToCurrentTripEndLocation;
    private double distanceForAllottedDriverToReachPickUp;
    private long timeTakenForAllottedDriverToReachPickUp;
    private long locationUpdateTime;
    private double speedInKmPerHr;
    private String vehicleId;
    private boolean cityToAirPort;
    private boolean airportToCity;
    private double fare;
    /**
     * These nested objects also take part in the generated equals and hashCode, so two instances
     * compare equal only as their own equals methods allow.
     */
    private VehicleTelematics vehicleTelematics;
    private DriverWorkLog driverWorkLog;

}

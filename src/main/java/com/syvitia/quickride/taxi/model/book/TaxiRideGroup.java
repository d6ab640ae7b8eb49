/*
 * A serializable data holder for one taxi ride group: its status, route endpoints, timings,
 * vehicle and driver details and booking references, with Lombok supplying the accessors and
 * toString. Static string constants give the ride status values, delay sources, booking status
 * values and a set of field-name keys. A few helper methods derive decisions from those values:
 * whether the group can be auto-allocated, delayed or completed by the system, whether its
 * coordinates are set, and its planned duration.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok generates a getter and setter for every instance field plus toString; ignoreUnknown lets
 * Jackson skip JSON properties that have no matching field instead of failing deserialization.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideGroup implements Serializable {

    /**
     * Fixing this value keeps already serialized instances readable; changing it makes Java
     * serialization reject them with InvalidClassException.
     */
    private static final long serialVersionUID = 2625072824418940172L;

    /**
     * Ride status values are matched case-insensitively by isEligibleForAutoAllocation and
     * canTaxiBeCompletedBySystem, but exactly by the switch in canTaxiBeDelayedBySystem.
     */
    public static final String STATUS_CONFIRMED = "Confirmed";
    public static final String STATUS_STARTED = "Started";
    public static final String STATUS_COMPLETED = "Completed";
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String STATUS_NOT_ALLOTTED = "NotAllotted";
    public static final String STATUS_ALLOTTED = "Allotted";
    public static final String STATUS_RE_ALLOTTED = "ReAllotted";
    public static final String STATUS_DELAYED = "Delayed";
    public static final String STATUS_OPEN = "Open";
    public static final String STATUS_FROZEN = "Frozen";

    public static final double UNKNOWN_DROP_DEFAULT_DISTANCE = 40.0;
    public static final String DELAYED_BY = "delayedBy";

    public static final String DELAYED_BY_CUSTOMER = "CUSTOMER";
    public static final String DELAYED_BY_DRIVER = "DRIVER";
    public static final String DELAYED_BY_SYSTEM = "SYSTEM";

    /**
     * Booking status is a separate set stored in bookingStatus, not status; BOOKING_STATUS_OPEN
     * and STATUS_OPEN share the same text.
     */
    public static final String BOOKING_STATUS_OPEN = "Open";
    public static final String BOOKING_STATUS_IN_PROGRESS = "InProgress";
    public static final String BOOKING_STATUS_SUCCESS = "Success";
    public static final String BOOKING_STATUS_FAILED = "Failed";

    /**
     * These strings name fields as keys; most match a field of this class, but b2bPartnerCode has
     * no field here.
     */
    public static final String FIELD_B2B_PARTNER_CODE = "b2bPartnerCode";
    public static final String FIELD_B2B_ORDER_ID = "b2bOrderId";
    public static final String FIELD_VEHICLE_NUMBER = "vehicleNumber";
    public static final String FIELD_VEHICLE_MODEL = "vehicleModel";
    public static final String FIELD_VEHICLE_IMAGE_URI = "vehicleImageURI";
    public static final String FIELD_DRIVER_NAME = "driverName";
    public static final String FIELD_DRIVER_CONTACT_NO = "driverContactNo";
    public static final String FIELD_DRIVER_IMAGE_URI = "driverImageURI";
    public static final String FIELD_DRIVER_RATING = "driverRating";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_TRIP_TYPE = "tripType";
    public static final String FIELD_RISK_STATUS = "riskStatus";
    public static final String FIELD_TAXI_BOOKING_ID = "taxiBookingId";

    private long id;
    private long refUserId;
    private long refRideId;
    private long originalRideGroupId;
    private String tripType;
    private String journeyType;
    private String taxiVehicleCategory;
    private String taxiType;
    private String bookingType;
    private String shareType;
    private String routeCategory;
    private int capacity;
    private int availableSeats;
    private int noOfPassengers;
    private String status;
    private long startTimeMs;
    private long expectedEndTimeMs;
    private String startAddress;
    private String startCity;
    private double startLat;
    private double startLng;
    private long startCellId;
    private String endAddress;
    private String endCity;
    private double endLat;
    private double endLng;
    private long endCellId;
    private double distance;
    private long routeId;
    private String routePolyline;
    private String wayPoints;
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
    private int driverCompletedTrips;

    private long actualStartTimeMs;
    private long actualEndTimeMs;

    private String travelledPath;
    private String curatedTravelledPath;
    private String pathToFirstPickUp;
    private boolean dynamicAllotment;
    private String pickupLandMark;
    private boolean disableAutoAllocation;
    private String b2bOrderId;
    private long b2bUserId;
    private long cancelledTimeMs;
    private long pickupRouteId;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private long allocationTimeMs;
    private int version;
    private String riskStatus;
    private String delayedBy;

    private boolean driverAllottedAtLeastOnce;
    private boolean outskirtBooking;
    private String hubName;

    /**
     * Both conditions must hold: with disableAutoAllocation false, a status of "frozen" gives true
     * and "Allotted" gives false. With the flag true, the result is false for any status, and a
     * null status also gives false because equalsIgnoreCase(null) returns false.
     */
    public boolean isEligibleForAutoAllocation(){
        return !disableAutoAllocation && (STATUS_CONFIRMED.equalsIgnoreCase(getStatus()) || STATUS_FROZEN.equalsIgnoreCase(getStatus()));
    }

    /**
     * A String switch matches exact case, so "allotted" returns false. A null status throws
     * NullPointerException rather than returning false.
     */
    public static boolean canTaxiBeDelayedBySystem(String status){
        switch(status){
            case STATUS_ALLOTTED :
            case STATUS_RE_ALLOTTED :
                return true;
            default :
                return false;
        }
    }

    /**
     * Case-insensitive, and null simply returns false.
     */
    public static boolean canTaxiBeCompletedBySystem(String status){
        return STATUS_STARTED.equalsIgnoreCase(status);
    }

    /**
     * Checks whether the start and end locations are set; -999.0 marks an unset coordinate.
     * @return true if start, end locations available.
     */
    public boolean areStartAndEndLocationsAvailable(){
        // The comparison is exact against the sentinel. A freshly constructed object has 0.0 in
        // all four coordinates, so it reports true until a value is set to -999.0.
        return startLat != -999.0 && startLng != -999.0 && endLat != -999.0 && endLng != -999.0;
    }

    /**
     *  Returns duration in min by calculating 'expected end time' minus 'start Time'
     */
    public long getDurationInMins(){
        // If either timestamp is still its default 0, the method returns 0 without calling
        // DateUtils, so an unset time never yields a huge epoch-based difference.
        return expectedEndTimeMs == 0 || startTimeMs == 0 ? 0 :  DateUtils.calculateTimeDifferenceBetweenTimeStampInMins(expectedEndTimeMs, startTimeMs);
    }
}

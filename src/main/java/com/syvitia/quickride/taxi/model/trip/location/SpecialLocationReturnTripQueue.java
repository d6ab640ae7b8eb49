/*
 * Holds one return-trip queue entry as a mutable bean, with Lombok generating getters, setters and
 * toString, and Jackson skipping unknown properties when reading JSON. Driver contact and profile
 * data, the vehicle, telematics, trips, break and charging logs sit beside the queue state, so one
 * object carries all of an entry. Queue type and status are plain strings; the constants below
 * give values for them, but nothing here restricts the fields to those values.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.syvitia.quickride.taxi.model.driver.mgmt.breaks.QrDriverBreakLog;
import com.syvitia.quickride.taxi.model.ev.telematics.VehicleTelematics;
import com.syvitia.quickride.taxi.model.ev.vehicle.VehicleChargingLog;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
import com.syvitia.quickride.taxi.model.trip.TaxiTrip;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SpecialLocationReturnTripQueue implements Serializable {
    /**
     * Fixed so that Java-serialized copies stay readable after compatible field changes; changing
     * it makes older copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 6421299850213658357L;
    private String id;
    private String areaId;
    private long partnerId;
    private String queueType;
    private String completedTripId;
    private String returnTripId;
    private String status;
    private String exitRemarks;
    private String taxiType;
    private String vehicleClass;
    /**
     * These times are primitive longs, so an unset time reads as 0 rather than null.
     */
    private long entryTimeInMs;
    private long exitTimeInMs;
    private long modifiedTimeInMs;
    private long contactNo;
    private long alternateContactNo;
    private String name;
    private String imageUri;
    private SupplyVehicle supplyVehicle;
    private int noOfTripsCompleted;
    private float rating;
    private int noOfReviews;
    private VehicleTelematics vehicleTelematics;
    /**
     * The generated toString prints this list and the nested objects above in full, so its output
     * grows with each trip.
     */
    private List<TaxiTrip> taxiTrips;
    private long plannedLogoutTime;
    private QrDriverBreakLog qrDriverBreakLog;
    private VehicleChargingLog vehicleChargingLog;

    /**
     * Each string equals the name of the property it refers to, so renaming one of those fields
     * needs its constant changed too.
     */
    public static final String FIELD_AREA_ID = "areaId";
    public static final String FIELD_EXIT_REMARKS = "exitRemarks";
    public static final String FIELD_COMPLETED_TRIP_ID = "completedTripId";

    //SpecialLocation return trip queue types
    public static final String BRANDED_ONE_WAY_TRIP_QUEUE = "BrandedOneWayTripQueue";
    public static final String BRANDED_RETURN_TRIP_QUEUE = "BrandedReturnTripQueue";
    public static final String ONE_WAY_TRIP_QUEUE = "OneWayTripQueue";
    public static final String RETURN_TRIP_QUEUE = "ReturnTripQueue";
    public static final String QUICK_RIDE_FLEET_QUEUE = "QuickRideFleetQueue";

    //Return trip queue statuses
    public static final String STATUS_WAITING_FOR_TRIP_ALLOCATION = "WaitingForTripAllocation";
    /**
     * The stored value is the string on the right, which ends in Start unlike the constant's name.
     */
    public static final String STATUS_WAITING_FOR_ASSIGNED_TRIP = "WaitingForAssignedTripStart";
    public static final String STATUS_EXIT_BY_SYSTEM = "ExitBySystem";
    public static final String STATUS_EXIT_MANUALLY = "ExitManually";
    public static final String STATUS_EXIT_AFTER_TRIP_START = "ExitAfterTripStart";
    public static final String STATUS_EXIT_AFTER_TRIP_REJECT = "ExitAfterTripReject";
    /**
     * These three are readable sentences rather than codes, so any exact comparison depends on
     * their wording, including the final period in the last one.
     */
    public static final String DRIVER_NOT_IN_SPECIAL_LOCATION_AREA = "Driver not in special location area";
    public static final String DRIVER_AVAILABILITY_CHANGED_REMARKS = "Driver availability changed";
    public static final String DRIVER_LOCATION_UPDATE_IS_OLD = "Driver location update is too old.";
    public static final String BANGALORE_AIRPORT_QUEUE_AREA = "BANG-AIRPORT";
    public static final String BANGALORE_AIRPORT_ID = "BIAL";

    /**
     * A queue type spelled apart from both BRANDED_* types above, so it equals neither of them.
     */
    public static final String BRANDED_QUEUE_TYPE_FOR_OLD_APP = "BrandedQueue";
}

/*
 * Holds one recurring taxi ride as a plain data object. It covers the pickup and drop points, the
 * route, the date window, one long value for each weekday, vehicle and sharing choices, and status
 * and suspension details. Jackson fills it through the no-argument constructor and setters. Code
 * can also build it with the full constructor, the booking-style constructor or the two-value
 * constructor. clone() copies an existing instance, and the String constants give the property
 * keys and status values that callers compare against.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok adds the no-argument constructor next to the explicit ones; Jackson uses it together with
 * the setters, and ignoreUnknown lets JSON with extra properties deserialize instead of failing.
 */
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class RegularTaxiRide extends QuickRideMessageEntity implements Cloneable{

    /**
     * Fixes the serialized form version; changing it makes Java deserialization of instances
     * written under the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1400280667877126172L;
    /**
     * String keys for property names; renaming a value changes the key that every user of the
     * constant reads or writes, while the fields themselves are untouched.
     */
    public static final String FIELD_FRIDAY = "friday";
    public static final String FIELD_THURSDAY = "thursday";
    public static final String FIELD_WEDNESDAY = "wednesday";
    public static final String FIELD_TUESDAY = "tuesday";
    public static final String FIELD_MONDAY = "monday";
    public static final String FIELD_SUNDAY = "sunday";
    public static final String FIELD_SATURDAY = "saturday";
    public static final String FIELD_TAXIRIDE_PASSENGER_ID = "taxiRidePassengerId";
    public static final String FIELD_REGULAR_TAXI_RIDE_REQUEST = "regularTaxiRideRequest";
    public static final String FIELD_REGULAR_TAXI_ID = "regularTaxiId";
    public static final String FIELD_TO_DATE = "toDate";
    public static final String FIELD_FROM_DATE = "fromDate";
    /**
     * Status values are matched by exact string, and the case differs between them ("Scheduled"
     * but "active"), so comparisons must use these constants rather than retyped text.
     */
    public static final String REGULAR_TAXI_RIDE_STATUS_SCHEDULED = "Scheduled";
    public static final String REGULAR_TAXI_RIDE_STATUS_COMPLETED = "Completed";
    public static final String REGULAR_TAXI_RIDE_STATUS_CLOSED = "closed";
    public static final String REGULAR_TAXI_RIDE_STATUS_CANCELLED = "Cancelled";
    public static final String REGULAR_TAXI_RIDE_STATUS_SUSPENDED = "Suspended";
    public static final String REGULAR_TAXI_RIDE_STATUS_ACTIVE = "active";
    @Getter
    @Setter
    private long id;
    @Getter
    @Setter
    private long userId;
    @Getter
    @Setter
    private String userName;
    @Getter
    @Setter
    private long startTimeMs;
    @Getter
    @Setter
    private long expectedEndTimeMs;
    @Getter
    @Setter
    private int duration;
    @Getter
    @Setter
    private String startAddress;

    @Getter
    @Setter
    private double startLat;
    @Getter
    @Setter
    private double startLng;
    @Getter @Setter
    private String startArea;
    @Getter @Setter
    private String startCity;
    @Getter @Setter
    private String startState;

    @Getter @Setter private String endAddress;
    @Getter @Setter private double endLat;
    @Getter @Setter private double endLng;
    @Getter @Setter private String endArea;
    @Getter @Setter private String endCity;
    @Getter @Setter private String endState;
    @Getter @Setter private double distance;
    @Getter@Setter private String routePathPolyline;
    @Getter @Setter
    private String status;
    @Getter @Setter
      private long fromDateMs;
    @Getter @Setter
      private long toDateMs;
    /**
     * Each weekday has its own long; no code here reads or derives them, so each constructor and
     * setter stores the value unchanged.
     */
    @Getter @Setter private  long sunday;
    @Getter @Setter private long monday;
    @Getter@Setter private long tuesday;
    @Getter @Setter private long wednesday;
    @Getter@Setter private long thursday;
    @Getter@Setter private long friday;
    @Getter @Setter private long saturday;
    @Getter @Setter private long processedDateMs;
    @Getter @Setter private  String wayPoints;
    @Getter @Setter private String tripType;
    @Getter @Setter private String journeyType;

    @Getter @Setter private String taxiVehicleCategory;
    @Getter @Setter private String taxiType;

    @Getter @Setter private String shareType;
    @Getter @Setter private int noOfSeats;
    @Getter @Setter private long routeId;
    @Getter @Setter private String appName;
    /**
     * The suspension fields are set only by the full constructor or the setters; the two shorter
     * constructors leave them at 0, false and null.
     */
    @Getter @Setter private long suspendedTimeMs;
    @Getter @Setter private boolean autoSuspended;
    @Getter @Setter private String suspendReason;
    @Getter @Setter
    private long createdTimeMs;
    @Getter @Setter
    private long lastModifiedTimeMs;

    /**
     * Copies every argument one-to-one in field declaration order. Many neighbouring parameters
     * share a type (long, double, String), so swapping two of them still compiles and silently
     * stores values in the wrong fields.
     */
    public RegularTaxiRide(long id, long userId, String userName, long startTimeMs, long expectedEndTimeMs, int duration, String startAddress, double startLat, double startLng, String startArea, String startCity, String startState, String endAddress, double endLat, double endLng, String endArea, String endCity, String endState, double distance,String routePathPolyline, String status, long fromDateMs,long toDateMs, long sunday, long monday, long tuesday, long wednesday, long thursday, long friday, long saturday, long processedDateMs, String wayPoints, String tripType,String journeyType,String taxiVehicleCategory, String taxiType,String shareType,int noOfSeats, long routeId, String appName, long suspendedTimeMs, boolean autoSuspended, String suspendReason, long createdTimeMs, long lastModifiedTimeMs) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.startTimeMs = startTimeMs;
        this.expectedEndTimeMs = expectedEndTimeMs;
        this.duration = duration;
        this.startAddress = startAddress;
        this.startLat = startLat;
        this.startLng = startLng;
        this.startArea = startArea;
        this.startCity = startCity;
        this.startState = startState;
        this.endAddress = endAddress;
        this.endLat = endLat;
        this.endLng = endLng;
        this.endArea = endArea;
        this.endCity = endCity;
        this.endState = endState;
        this.distance = distance;
        this.routePathPolyline = routePathPolyline;
        this.status = status;
        this.fromDateMs = fromDateMs;
        this.toDateMs = toDateMs;
        this.sunday = sunday;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.processedDateMs = processedDateMs;
        this.wayPoints = wayPoints;
        this.tripType = tripType;
        this.journeyType = journeyType;
        this.taxiVehicleCategory = taxiVehicleCategory;
        this.taxiType = taxiType;
        this.shareType = shareType;
        this.noOfSeats = noOfSeats;
        this.routeId = routeId;
        this.appName = appName;
        this.suspendedTimeMs = suspendedTimeMs;
        this.autoSuspended = autoSuspended;
        this.suspendReason = suspendReason;
        this.createdTimeMs = createdTimeMs;
        this.lastModifiedTimeMs = lastModifiedTimeMs;
    }

    /**
     * If the inherited clone is Object.clone, the copy is field by field: primitives are
     * duplicated, and the String fields point to the same immutable strings. The cast is needed
     * because super.clone() is declared to return Object.
     */
    @Override
    public RegularTaxiRide clone() throws CloneNotSupportedException {
        return (RegularTaxiRide) super.clone();
    }

    /**
     * Builds a ride from booking input. id, duration, routePathPolyline, status, processedDateMs,
     * appName, the suspension fields and both timestamps stay at 0, null or false, so they must be
     * set afterwards if needed.
     */
    public RegularTaxiRide(long userId, String userName, long startTimeMs, long expectedEndTimeMs, String startAddress, double startLat, double startLng,
            String startArea, String startCity, String startState, String endAddress, double endLat, double endLng,
            String endArea, String endCity, String endState, double distance, long fromDateMs,long toDateMs, long sunday, long monday, long tuesday, long wednesday, long thursday, long friday, long saturday, String wayPoints,  String tripType, String journeyType,String taxiVehicleCategory, String taxiType, String shareType , int noOfSeats, long routeId) {
        // Explicit call to the superclass no-argument constructor; leaving it out would behave the
        // same, since Java inserts it anyway.
        super();
        this.userId = userId;
        this.userName = userName;
        this.startTimeMs = startTimeMs;
        this.expectedEndTimeMs = expectedEndTimeMs;
        this.startAddress = startAddress;
        this.startLat = startLat;
        this.startLng = startLng;
        this.startArea = startArea;
        this.startCity = startCity;
        this.startState = startState;
        this.endAddress = endAddress;
        this.endLat = endLat;
        this.endLng = endLng;
        this.endArea = endArea;
        this.endCity = endCity;
        this.endState = endState;
        this.distance = distance;
        this.fromDateMs = fromDateMs;
        this.toDateMs = toDateMs;
        this.sunday = sunday;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;

    this.wayPoints = wayPoints;
    this.tripType = tripType;
    this.journeyType = journeyType;
        this.taxiVehicleCategory = taxiVehicleCategory;
        this.taxiType = taxiType;
    this.shareType=shareType;
    this.noOfSeats=noOfSeats;
    this.routeId = routeId;
    }

    /**
     * Sets only startTimeMs and fromDateMs, with every other field at its default. For example,
     * new RegularTaxiRide(t, d) has status null and noOfSeats 0.
     */
    public RegularTaxiRide(long startTimeMs,long fromDateMs){
        this.startTimeMs = startTimeMs;
        this.fromDateMs = fromDateMs;
    }
}

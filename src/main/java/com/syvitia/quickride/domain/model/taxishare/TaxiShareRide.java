/*
 * Holds one shared taxi ride as a mutable bean mapped by Jackson and Java serialization: booking
 * and provider data, route geometry, vehicle and driver details, the passenger list and audit
 * stamps. The planned start and end are stored twice, as Date fields and as epoch-millisecond
 * longs plndStTime and plndEndTime. Nothing keeps the two forms in step except the two static
 * update methods, so a caller that fills one form must run the matching method before reading the
 * other. Static predicates map a ride status string to whether the system may cancel, complete or
 * delay the ride. getDurationInMins derives a trip length from the traffic duration or from the
 * planned times.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Unknown JSON properties are skipped instead of failing, so a payload with extra keys still
 * deserializes, for instance one keyed by FLD_PAYMENT_TYPE, which has no field in this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiShareRide implements Serializable, Cloneable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5651757560549941383L;

    /**
     * Key string constant; nothing in this class reads it or any of the FLD_ keys below.
     */
    public static final String CAR_TYPE = "carType";

    /**
     * Several of these keys differ from this class's field names: FLD_USER_ID is "userId" while
     * the field is refUserId, and FLD_TAXI_BOOKING_TYPE is "taxiBookingType" while the field is
     * bookingType. They therefore do not all equal the Jackson property names of this bean.
     */
    public static final String FLD_TAXI_RIDE_ID = "id";
    public static final String FLD_USER_ID = "userId";

    public static final String FLD_TRIP_TYPE = "tripType";
    public static final String FLD_TAXI_BOOKING_TIME = "taxiBookingTime";
    public static final String FLD_TAXI_BOOKING_TYPE = "taxiBookingType";
    public static final String FLD_TO_TIME = "toTime";
    public static final String FLD_PAYMENT_TYPE = "paymentType";
    public static final String FLD_AVAILABLE_SEATS = "availableSeats";
    public static final String FLD_SHARE_TYPE = "shareType";
    public static final String FLD_PASSENGER_RIDE_ID = "passengerRideId";
    /**
     * No field of this class carries this key's name.
     */
    public static final String FLD_ADVANCE_PAYMENT_PERCENTAGE = "advPaymentPercent";
    public static final String FLD_NO_OF_PASSENGERS = "noOfPassengers";
    public static final String FLD_TAXI_PROVIDER = "taxiProvider";
    public static final String FLD_JOURNEY_TYPE = "journeyType";

    public static final String FLD_TAXI_PATH_TRAVELLED = "taxiPathTravelled";
    public static final String FLD_TAXI_DISTANCE = "distance";

    public static final String FLD_DRIVER_NAME = "driverName";
    /**
     * The key is "driverPhotoURI", while the field holding the driver image is driverImageURI.
     */
    public static final String FLD_DRIVER_PHOTO_URI = "driverPhotoURI";
    public static final String FLD_VEHICLE_PHOTO_URI = "vehicleImageURI";
    public static final String FLD_VEHICLE_MODEL = "vehicleModel";
    public static final String FLD_VEHICLE_NUMBER = "vehicleNumber";
    public static final String FLD_DRIVER_CONTACT_NUMBER = "driverContactNumber";
    public static final String FLD_TAXI_BOOKING_ORDER_REF_NO = "taxiOrderRefNo";
    public static final String FLD_TAXI_BOOKING_STATUS = "bookingStatus";
    public static final String FLD_TAXI_BOOKING_MESSAGE = "bookingMessage";
    public static final String FLD_TAXI_BOOKING_ID = "taxiBookingId";
    public static final String FLD_CANCELLATION_REMARK = "cancellationRemark";
    public static final String FLD_TAXI_START_LATITUDE = "startLatitude";
    public static final String FLD_TAXI_START_LONGITUDE = "startLongitude";
    public static final String FLD_TAXI_END_LATITUDE = "endLatitude";
    public static final String FLD_TAXI_END_LONGITUDE = "endLongitude";
    public static final String FLD_TAXI_EXPECTED_START_TIME = "expectedStartTime";
    public static final String FLD_DRIVER_ADDRESS = "driverAddress";
    public static final String FLD_VEHICLE_ADDITIONAL_FACILITIES = "additionalFacilities";
    public static final String FLD_DRIVER_VERIFICATION_STATUS = "driverVerificationStatus";
    public static final String FLD_TAXI_TRACKING_URI = "taxiTrackingURI";

    public static final String FLD_TAXI_POOL_CREATION_INITIATION_TIME = "taxiPoolCreationInitiatedTime";
    public static final String FLD_TAXI_POOL_CREATION_COMPLETION_TIME = "taxiPoolCreationCompletionTime";
    public static final String FLD_DRIVER_RATING = "driverRating";
    /**
     * These two keys lack the FLD_ prefix and have no matching field in this class.
     */
    public static final String TAXI_CURRENT_LOCATION_LATITUDE = "taxiCurrentLocLatitude";
    public static final String TAXI_CURRENT_LOCATION_LONGITUDE = "taxiCurrentLocLongitude";

    private long id;
    private long refUserId;
    private long refRideId;
    private String taxiProvider;
    private String shareType;
    /**
     * Deprecated but still a live property: Jackson reads and writes it, toString prints it and
     * its setter still works.
     */
    @Deprecated
    private String routeCategory;
    /**
     * Seat counts are short, so callers must cast int values before using the setters. Nothing
     * here checks that availableSeats stays within capacity, or that noOfPassengers matches the
     * size of the passenger list.
     */
    private short capacity;
    private short availableSeats;
    private int noOfPassengers;
    private String status;
    /**
     * Every Date field uses this pattern: abbreviated month, two-digit day, four-digit year and a
     * 12-hour clock with an AM/PM marker. Because hh runs only 01 to 12, the marker alone tells
     * morning from evening.
     */
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date plannedStartTime;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date actualStartTime;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date expectedEndTime;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date actualEndTime;
    private String startAddress;
    private double startLatitude;
    private double startLongitude;
    private long startCellId;
    private String endAddress;
    private double endLatitude;
    private double endLongitude;
    private long endCellId;
    private double distance;
    private long routeId;
    private String routePathPolyline;
    private String wayPoints;
    private String taxiPathTravelled;
    /**
     * Minutes in traffic. Only a value above 0 overrides the planned-time calculation in
     * getDurationInMins, so 0 or a negative value means fall back to the dates.
     */
    private int durationInTraffic;
    private String cancelledBy;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date cancelledTime;
    private String cancellationRemark;
    /**
     * Stored and settable but never changed by this class, and left out of toString.
     */
    private int version;
    private String pickupLandMark;
    private String taxiBookingId;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date taxiBookingTime;
    private String bookingType;
    private String bookingStatus;
    private String bookingMessage;
    private String vehicleModel;
    private String vehicleNumber;
    private String additionalFacilities;
    private String vehicleImageURI;
    private String driverName;
    private String driverContactNumber;
    private String driverImageURI;
    private String driverVerificationStatus;
    private String driverAddress;

    /**
     * Epoch-millisecond mirrors of expectedEndTime and plannedStartTime, which
     * updateDateTimeFieldsFromMills reads as unset when they are 0. plndEndTime pairs with
     * expectedEndTime, not with actualEndTime.
     */
    private long plndEndTime;
    private long plndStTime;

    private String fixedFareRefId;
    private String taxiOrderRefNo;
    private String vehicleClass;
    private String journeyType;
    private String tripType;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date toTime;
    private boolean dynamicAllotment;

    private String taxiTrackingURI;
    private int driverRating;

    /**
     * Starts as an empty ArrayList so a fresh ride returns a non-null list. The setter replaces
     * the reference as given, so passing null there makes the getter return null.
     */
    private List<TaxiShareRidePassengerInfo> taxiShareRidePassengerInfos = new ArrayList<TaxiShareRidePassengerInfo>();

    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date createdOn;
    private String createdBy;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date lastUpdatedOn;
    private String lastUpdatedBy;

    /**
     * Matches the status exactly and case-sensitively. The literal is the receiver of equals, so a
     * null status gives false rather than an exception.
     */
    public static boolean canTaxiCancelledBySystem(String taxiRideStatus) {
        return "taxi_pool_in_progress".equals(taxiRideStatus);
    }

    /**
     * Same null-tolerant exact match as canTaxiCancelledBySystem, here true only for the status
     * "taxi_started".
     */
    public static boolean canTaxiCompletedBySystem(String taxiRideStatus) {
        return "taxi_started".equals(taxiRideStatus);
    }

    /**
     * taxiRideStatus must not be null: a switch on a null String throws NullPointerException,
     * unlike the two equals-based checks above. The three listed statuses fall through to true;
     * "taxi_started", for example, reaches default and gives false.
     */
    public static boolean canTaxiDelayedBySystem(String taxiRideStatus) {
        switch (taxiRideStatus) {
            case "taxi_re_allotted":
            case "taxi_scheduled":
            case "taxi_allotted":
                return true;
            default:
                return false;
        }
    }

    /**
     * Rebuilds the Date fields from the millisecond longs. A long of 0 counts as absent and leaves
     * the Date as it was, so an instant of exactly the epoch cannot be carried over; a plndStTime
     * of 1000 becomes a Date one second after the epoch. The ride argument must not be null,
     * because its getters are called directly.
     */
    public static void updateDateTimeFieldsFromMills(TaxiShareRide taxiShareRide){
        if(taxiShareRide.getPlndStTime() != 0){
            taxiShareRide.setPlannedStartTime(new Date(taxiShareRide.getPlndStTime()));
        }
        if(taxiShareRide.getPlndEndTime() != 0){
            taxiShareRide.setExpectedEndTime(new Date(taxiShareRide.getPlndEndTime()));
        }
    }

    /**
     * Reverse of updateDateTimeFieldsFromMills. A null Date leaves the long untouched rather than
     * zeroing it, so an old millisecond value outlives a cleared Date; run this after the last
     * change to plannedStartTime or expectedEndTime. A round trip through both methods keeps the
     * same millisecond value for any non-zero instant.
     */
    public static void updateDateTimeFieldsInMills(TaxiShareRide taxiShareRide) {
        if (taxiShareRide.getPlannedStartTime() != null)
            taxiShareRide.setPlndStTime(taxiShareRide.getPlannedStartTime().getTime());
        if (taxiShareRide.getExpectedEndTime() != null)
            taxiShareRide.setPlndEndTime(taxiShareRide.getExpectedEndTime().getTime());
    }

    /**
     * Prefers the stored traffic duration: a durationInTraffic of 25 returns 25 without looking at
     * the dates. At 0 or below, the result comes from DateUtils, with expectedEndTime passed first
     * and plannedStartTime second. How that helper treats null Dates is decided there.
     */
    public int getDurationInMins(){
        if (durationInTraffic > 0)
            return durationInTraffic;

        return DateUtils.calculateTimeDifferenceBetweenDatesInMinsInExact(expectedEndTime, plannedStartTime);
    }

    /**
     * Renders the passenger list through the list's own toString and null references as the text
     * null. It leaves out version, pickupLandMark, the two millisecond times, fixedFareRefId,
     * taxiOrderRefNo, vehicleClass, journeyType, tripType, toTime and dynamicAllotment, so logged
     * output does not show them.
     */
    @Override
    public String toString() {
        return "TaxiShareRide{" +
                "id=" + id +
                ", refUserId=" + refUserId +
                ", refRideId=" + refRideId +
                ", taxiProvider='" + taxiProvider + '\'' +
                ", shareType='" + shareType + '\'' +
                ", routeCategory='" + routeCategory + '\'' +
                ", capacity=" + capacity +
                ", availableSeats=" + availableSeats +
                ", noOfPassengers=" + noOfPassengers +
                ", status='" + status + '\'' +
                ", plannedStartTime=" + plannedStartTime +
                ", actualStartTime=" + actualStartTime +
                ", expectedEndTime=" + expectedEndTime +
                ", actualEndTime=" + actualEndTime +
                ", startAddress='" + startAddress + '\'' +
                ", startLatitude=" + startLatitude +
                ", startLongitude=" + startLongitude +
                ", startCellId=" + startCellId +
                ", endAddress='" + endAddress + '\'' +
                ", endLatitude=" + endLatitude +
                ", endLongitude=" + endLongitude +
                ", endCellId=" + endCellId +
                ", distance=" + distance +
                ", routeId=" + routeId +
                ", routePathPolyline='" + routePathPolyline + '\'' +
                ", wayPoints='" + wayPoints + '\'' +
                ", taxiPathTravelled='" + taxiPathTravelled + '\'' +
                ", durationInTraffic=" + durationInTraffic +
                ", cancelledBy='" + cancelledBy + '\'' +
                ", cancelledTime=" + cancelledTime +
                ", cancellationRemark='" + cancellationRemark + '\'' +
                ", taxiBookingId='" + taxiBookingId + '\'' +
                ", taxiBookingTime=" + taxiBookingTime +
                ", bookingType='" + bookingType + '\'' +
                ", bookingStatus='" + bookingStatus + '\'' +
                ", bookingMessage='" + bookingMessage + '\'' +
                ", vehicleModel='" + vehicleModel + '\'' +
                ", vehicleNumber='" + vehicleNumber + '\'' +
                ", additionalFacilities='" + additionalFacilities + '\'' +
                ", vehicleImageURI='" + vehicleImageURI + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverContactNumber='" + driverContactNumber + '\'' +
                ", driverVerificationStatus='" + driverVerificationStatus + '\'' +
                ", driverAddress='" + driverAddress + '\'' +
                ", driverImageURI='" + driverImageURI + '\'' +
                ", driverRating=" + driverRating +
                ", taxiTrackingURI='" + taxiTrackingURI + '\'' +
                ", taxiShareRidePassengerInfos=" + taxiShareRidePassengerInfos +
                ", createdOn=" + createdOn +
                ", createdBy='" + createdBy + '\'' +
                ", lastUpdatedOn=" + lastUpdatedOn +
                ", lastUpdatedBy='" + lastUpdatedBy + '\'' +
                '}';
    }

    /**
     * Date getters return the stored mutable Date object itself, so calling setTime on the result
     * alters this ride without any setter call.
     */
    public Date getActualEndTime() {
        return actualEndTime;
    }

    public Date getActualStartTime() {
        return actualStartTime;
    }

    public String getAdditionalFacilities() {
        return additionalFacilities;
    }

    public short getAvailableSeats() {
        return availableSeats;
    }

    public String getBookingMessage() {
        return bookingMessage;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getCancellationRemark() {
        return cancellationRemark;
    }

    public String getCancelledBy() {
        return cancelledBy;
    }

    public Date getCancelledTime() {
        return cancelledTime;
    }

    public short getCapacity() {
        return capacity;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public double getDistance() {
        return distance;
    }

    public String getDriverAddress() {
        return driverAddress;
    }

    public String getDriverContactNumber() {
        return driverContactNumber;
    }

    public String getDriverImageURI() {
        return driverImageURI;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getDriverRating() {
        return driverRating;
    }

    public String getDriverVerificationStatus() {
        return driverVerificationStatus;
    }

    public int getDurationInTraffic() {
        return durationInTraffic;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public long getEndCellId() {
        return endCellId;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public Date getExpectedEndTime() {
        return expectedEndTime;
    }

    public String getFixedFareRefId() {
        return fixedFareRefId;
    }

    public long getId() {
        return id;
    }

    public String getJourneyType() {
        return journeyType;
    }

    public String getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public Date getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public int getNoOfPassengers() {
        return noOfPassengers;
    }

    public String getPickupLandMark() {
        return pickupLandMark;
    }

    /**
     * Does not consult plndStTime: if only the millisecond field was filled, call
     * updateDateTimeFieldsFromMills first, or this returns whatever Date was last set, which may
     * be null.
     */
    public Date getPlannedStartTime() {
        return plannedStartTime;
    }

    public long getPlndEndTime() {
        return plndEndTime;
    }

    /**
     * Holds what updateDateTimeFieldsInMills or setPlndStTime last stored, and 0 if neither has
     * run.
     */
    public long getPlndStTime() {
        return plndStTime;
    }

    public long getRefRideId() {
        return refRideId;
    }

    public long getRefUserId() {
        return refUserId;
    }

    public String getRouteCategory() {
        return routeCategory;
    }

    public long getRouteId() {
        return routeId;
    }

    public String getRoutePathPolyline() {
        return routePathPolyline;
    }

    public String getShareType() {
        return shareType;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public long getStartCellId() {
        return startCellId;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    /**
     * This is the value the static can-predicates take; canTaxiDelayedBySystem needs it to be
     * non-null.
     */
    public String getStatus() {
        return status;
    }

    public String getTaxiBookingId() {
        return taxiBookingId;
    }

    public Date getTaxiBookingTime() {
        return taxiBookingTime;
    }

    public String getTaxiOrderRefNo() {
        return taxiOrderRefNo;
    }

    public String getTaxiPathTravelled() {
        return taxiPathTravelled;
    }

    public String getTaxiProvider() {
        return taxiProvider;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this ride directly.
     */
    public List<TaxiShareRidePassengerInfo> getTaxiShareRidePassengerInfos() {
        return taxiShareRidePassengerInfos;
    }

    public String getTaxiTrackingURI() {
        return taxiTrackingURI;
    }

    public Date getToTime() {
        return toTime;
    }

    public String getTripType() {
        return tripType;
    }

    public String getVehicleClass() {
        return vehicleClass;
    }

    public String getVehicleImageURI() {
        return vehicleImageURI;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public int getVersion() {
        return version;
    }

    public String getWayPoints() {
        return wayPoints;
    }

    /**
     * False by default. Jackson maps it as the property dynamicAllotment through this is-prefixed
     * getter.
     */
    public boolean isDynamicAllotment() {
        return dynamicAllotment;
    }

    public void setActualEndTime(Date actualEndTime) {
        this.actualEndTime = actualEndTime;
    }

    public void setActualStartTime(Date actualStartTime) {
        this.actualStartTime = actualStartTime;
    }

    public void setAdditionalFacilities(String additionalFacilities) {
        this.additionalFacilities = additionalFacilities;
    }

    /**
     * Accepts any short, including a negative value or one above capacity; no check is made here.
     */
    public void setAvailableSeats(short availableSeats) {
        this.availableSeats = availableSeats;
    }

    public void setBookingMessage(String bookingMessage) {
        this.bookingMessage = bookingMessage;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setCancellationRemark(String cancellationRemark) {
        this.cancellationRemark = cancellationRemark;
    }

    public void setCancelledBy(String cancelledBy) {
        this.cancelledBy = cancelledBy;
    }

    public void setCancelledTime(Date cancelledTime) {
        this.cancelledTime = cancelledTime;
    }

    public void setCapacity(short capacity) {
        this.capacity = capacity;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDriverAddress(String driverAddress) {
        this.driverAddress = driverAddress;
    }

    public void setDriverContactNumber(String driverContactNumber) {
        this.driverContactNumber = driverContactNumber;
    }

    public void setDriverImageURI(String driverImageURI) {
        this.driverImageURI = driverImageURI;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverRating(int driverRating) {
        this.driverRating = driverRating;
    }

    public void setDriverVerificationStatus(String driverVerificationStatus) {
        this.driverVerificationStatus = driverVerificationStatus;
    }

    /**
     * A positive value set here takes precedence over the planned times in getDurationInMins.
     */
    public void setDurationInTraffic(int durationInTraffic) {
        this.durationInTraffic = durationInTraffic;
    }

    public void setDynamicAllotment(boolean dynamicAllotment) {
        this.dynamicAllotment = dynamicAllotment;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndCellId(long endCellId) {
        this.endCellId = endCellId;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    /**
     * Replaces only the Date; plndEndTime keeps its old value until updateDateTimeFieldsInMills
     * runs.
     */
    public void setExpectedEndTime(Date expectedEndTime) {
        this.expectedEndTime = expectedEndTime;
    }

    public void setFixedFareRefId(String fixedFareRefId) {
        this.fixedFareRefId = fixedFareRefId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJourneyType(String journeyType) {
        this.journeyType = journeyType;
    }

    public void setLastUpdatedBy(String lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setLastUpdatedOn(Date lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setNoOfPassengers(int noOfPassengers) {
        this.noOfPassengers = noOfPassengers;
    }

    public void setPickupLandMark(String pickupLandMark) {
        this.pickupLandMark = pickupLandMark;
    }

    /**
     * Replaces only the Date; plndStTime keeps its old value until updateDateTimeFieldsInMills
     * runs.
     */
    public void setPlannedStartTime(Date plannedStartTime) {
        this.plannedStartTime = plannedStartTime;
    }

    /**
     * Setting the long does not touch expectedEndTime. Call updateDateTimeFieldsFromMills to copy
     * it across, which skips the value 0.
     */
    public void setPlndEndTime(long plndEndTime) {
        this.plndEndTime = plndEndTime;
    }

    /**
     * Setting the long does not touch plannedStartTime. Call updateDateTimeFieldsFromMills to copy
     * it across, which skips the value 0.
     */
    public void setPlndStTime(long plndStTime) {
        this.plndStTime = plndStTime;
    }

    public void setRefRideId(long refRideId) {
        this.refRideId = refRideId;
    }

    public void setRefUserId(long refUserId) {
        this.refUserId = refUserId;
    }

    /**
     * Still writable even though the field is marked deprecated.
     */
    public void setRouteCategory(String routeCategory) {
        this.routeCategory = routeCategory;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public void setRoutePathPolyline(String routePathPolyline) {
        this.routePathPolyline = routePathPolyline;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartCellId(long startCellId) {
        this.startCellId = startCellId;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxiBookingId(String taxiBookingId) {
        this.taxiBookingId = taxiBookingId;
    }

    public void setTaxiBookingTime(Date taxiBookingTime) {
        this.taxiBookingTime = taxiBookingTime;
    }

    public void setTaxiOrderRefNo(String taxiOrderRefNo) {
        this.taxiOrderRefNo = taxiOrderRefNo;
    }

    public void setTaxiPathTravelled(String taxiPathTravelled) {
        this.taxiPathTravelled = taxiPathTravelled;
    }

    public void setTaxiProvider(String taxiProvider) {
        this.taxiProvider = taxiProvider;
    }

    /**
     * Keeps the given list reference in place of the empty ArrayList created at construction, so
     * later changes to the caller's list show through this ride.
     */
    public void setTaxiShareRidePassengerInfos(List<TaxiShareRidePassengerInfo> taxiShareRidePassengerInfos) {
        this.taxiShareRidePassengerInfos = taxiShareRidePassengerInfos;
    }

    public void setTaxiTrackingURI(String taxiTrackingURI) {
        this.taxiTrackingURI = taxiTrackingURI;
    }

    public void setToTime(Date toTime) {
        this.toTime = toTime;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    public void setVehicleClass(String vehicleClass) {
        this.vehicleClass = vehicleClass;
    }

    public void setVehicleImageURI(String vehicleImageURI) {
        this.vehicleImageURI = vehicleImageURI;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    /**
     * Only stores the value; no method in this class reads or increments it.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    public void setWayPoints(String wayPoints) {
        this.wayPoints = wayPoints;
    }
}

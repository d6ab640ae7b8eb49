/*
 * A serializable record of one taxi trip that Jackson can build from and write to JSON: route
 * endpoints, timing, fares, driver and vehicle details, passengers, ratings and cancellation data,
 * all held in fields behind plain getters and setters. Status, assignment type, driver type, share
 * type and the other categorical values are free strings, and the string constants in the class
 * give their expected spellings. Three static helpers read a trip's journey type or trip type and
 * either return an adjusted distance or raise the stored distance in place. A fourth maps a ride
 * type onto one of two share types. toString prints every instance field for logging.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.taxi.model.book.TaxiRideOtherCommuterDetails;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerBasicInfo;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.NumberUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Properties in incoming JSON that have no matching setter are skipped instead of failing
 * deserialization, so payloads carrying extra keys still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTrip implements Serializable{

	/**
	 * Expected values of the status field. setStatus stores any string without checking it against
	 * these or checking the transition, so comparisons should use these constants.
	 */
	public static final String STATUS_PENDING = "Pending";
	public static final String STATUS_OFFERED = "Offered";
	public static final String STATUS_WAITING_FOR_CUSTOMER = "WaitingForCustomer";
	public static final String STATUS_COMPLETED = "Completed";
	public static final String STATUS_CANCELLED = "Cancelled";
	public static final String STATUS_STARTED = "Started";
	public static final String STATUS_ASSIGNED = "Assigned";
	public static final String STATUS_ON_THE_WAY_TO_PICKUP = "OnTheWayToPickUp";
	public static final String STATUS_PICKED_UP = "PickedUp";
	public static final String STATUS_REJECTED = "Rejected";
	public static final String STATUS_ABORTED = "Aborted";
	public static final String STATUS_UPDATED = "Updated";
	public static final String STATUS_DROPPED_OFF = "DroppedOff";
	
	/**
	 * Expected values of assignmentType; setAssignmentType accepts any string, including null.
	 */
	public static final String ASSIGNMENT_TYPE_TRIP_OFFER = "TripOffer";
	public static final String ASSIGNMENT_TYPE_TRIP_UNLOCK_BY_FLEET_DRIVER = "TripUnlockByFleetDriver";
	public static final String ASSIGNMENT_TYPE_COIN_UNLOCK = "CoinUnlock";
	public static final String ASSIGNMENT_TYPE_OPERATOR = "Operator";
	public static final String ASSIGNMENT_TYPE_AUTO_ALLOCATION = "AutoAllocation";

	/**
	 * Expected values of driverType; like the other categories it is an unchecked string.
	 */
	public static final String DRIVER_TYPE_PRIMARY = "Primary";
	public static final String DRIVER_TYPE_BACKUP = "Backup";

	/**
	 * Fixes the Java serialization stream identity; changing it makes previously serialized trips
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4513378447173432876L;

	private String id;
	/**
	 * Primitive numeric fields start at 0 and booleans at false, so a trip built by Jackson from
	 * JSON that omits them reads as 0 or false, not as absent.
	 */
	private long partnerId;
	private long operatorId;
	private String taxiVehicleId;
	private String taxiVehicleCategory;
	private String vehicleCategory;
	private String vehicleType;
	private String startAddress;
	private long startCellId;
	private double startLat;
	private double startLng;
	private long startTimeMs;
	private String endAddress;
	private long endCellId;
	private double endLat;
	private double endLng;
	private long endTimeMs;
	/**
	 * Holds one of the STATUS_ constants by convention; null until set.
	 */
	private String status;
	private String tripType;
	/**
	 * Compared case-insensitively with the literal "NextPickup" by the two distance helpers; any
	 * other value, including null, takes their fallback branch.
	 */
	private String journeyType;
	/**
	 * Normally filled from getShareTypeForTaxiTrip, which yields only TYPE_EXCLUSIVE or
	 * TYPE_SHARED, but the setter accepts any string.
	 */
	private String shareType;
	/**
	 * capacity, noOfPassengers and availableSeats are set independently; nothing in this class
	 * keeps availableSeats equal to capacity minus passengers.
	 */
	private int capacity;
	private int noOfPassengers;
	private int availableSeats;
	private long routeId;
	private long pickupRouteId;
	/**
	 * Read by getTaxiTripDistance and getDummyRideTaxiTripDistance, and raised in place by
	 * updateRentalTaxiTripDistanceForDriverFee, which never lowers it.
	 */
	private double distance;
	private String wayPoints;
	private String overviewPolyline;
	private String cancelledBy;
	private String cancellationReason;
	/**
	 * The fare fields are independent values; no method here derives one from another or totals
	 * them.
	 */
	private double totalFare;
	private double fare;
	private double driverFinalFare;
	private double peakHrBaseKmFare;
	private double nonPeakHrBaseKmFare;
	/**
	 * Timestamps are held as long milliseconds and stay 0 until set; the rental helper converts
	 * actualStartTimeMs and actualEndTimeMs to Date, so those two are treated as epoch
	 * milliseconds.
	 */
	private long driverMarkedStartTimeToPickupMs;
	private long actualStartTimeToPickupMs;
	private long actualPickupReachedTimeMs;
	private long creationDateMs;
	private long modifiedDateMs;
	private long actualStartTimeMs;
	private long actualEndTimeMs;
	private String firstPickupPolyline;
	private long firstPickupRouteId;
	/**
	 * The setter keeps the caller's list reference and the getter hands back that same reference,
	 * so changes made through either are seen by this trip and by anyone else holding the list.
	 */
	private List<TaxiRidePassengerBasicInfo> taxiRidePassengers;
	private List<TaxiRideOtherCommuterDetails> taxiRideOtherCommuterDetails;
	private String driverName;
	private String driverContactNo;
	private String vehicleNo;
	private String vehicleModel;
	private boolean externalDriver;
	private double externalTripFinalFare;
	private double driverOldFare;
	private double driverFixedFare;
	private long taxiGroupId;
	private String driverType;
	/**
	 * Ratings default to 0 until set; the setters take any float with no range check.
	 */
	private float ratingToDriver;
	private float ratingToCustomer;
	private String feedbackToDriver;
	private String feedbackToCustomer;
	private double cancelAmount;
	private String invoiceId;
	private long rentalPkgId;
	private String assignmentType;
	private double extraPickUpCharges;
	private double extraPickUpDistance;
	// Negative (-1) until an accuracy percentage is set
	private double locationUpdatesAccuracyPercent = -1;
	private long cancelledTimeMs;
	private double driverIncentive;
	/**
	 * airportDrop and airportPickup are separate flags and may both be true.
	 */
	private boolean airportDrop;
	private boolean airportPickup;
	
	/**
	 * The accessors below do plain field reads and writes with no validation. Jackson derives JSON
	 * property names from these getter and setter names, so renaming one changes the JSON key.
	 */
	public long getActualEndTimeMs() {
		return actualEndTimeMs;
	}

	public long getActualPickupReachedTimeMs() {
		return actualPickupReachedTimeMs;
	}

	public long getActualStartTimeMs() {
		return actualStartTimeMs;
	}

	public long getActualStartTimeToPickupMs() {
		return actualStartTimeToPickupMs;
	}

	public String getAssignmentType() {
		return assignmentType;
	}

	public int getAvailableSeats() {
		return availableSeats;
	}

	public double getCancelAmount() {
		return cancelAmount;
	}

	public String getCancellationReason() {
		return cancellationReason;
	}

	public String getCancelledBy() {
		return cancelledBy;
	}

	public int getCapacity() {
		return capacity;
	}

	public long getCreationDateMs() {
		return creationDateMs;
	}

	public double getDistance() {
		return distance;
	}

	public String getDriverContactNo() {
		return driverContactNo;
	}

	public double getDriverFinalFare() {
		return driverFinalFare;
	}

	public double getDriverFixedFare() {
		return driverFixedFare;
	}

	public long getDriverMarkedStartTimeToPickupMs() {
		return driverMarkedStartTimeToPickupMs;
	}

	public String getDriverName() {
		return driverName;
	}

	public double getDriverOldFare() {
		return driverOldFare;
	}

	public String getDriverType() {
		return driverType;
	}

	public String getEndAddress() {
		return endAddress;
	}

	public long getEndCellId() {
		return endCellId;
	}

	public double getEndLat() {
		return endLat;
	}

	public double getEndLng() {
		return endLng;
	}

	public long getEndTimeMs() {
		return endTimeMs;
	}

	public double getExternalTripFinalFare() {
		return externalTripFinalFare;
	}

	public double getExtraPickUpCharges() {
		return extraPickUpCharges;
	}

	public double getExtraPickUpDistance() {
		return extraPickUpDistance;
	}

	public double getFare() {
		return fare;
	}

	public String getFeedbackToCustomer() {
		return feedbackToCustomer;
	}

	public String getFeedbackToDriver() {
		return feedbackToDriver;
	}

	public String getFirstPickupPolyline() {
		return firstPickupPolyline;
	}

	public long getFirstPickupRouteId() {
		return firstPickupRouteId;
	}

	public String getId() {
		return id;
	}

	public String getInvoiceId() {
		return invoiceId;
	}

	public String getJourneyType() {
		return journeyType;
	}

	public double getLocationUpdatesAccuracyPercent() {
		return locationUpdatesAccuracyPercent;
	}

	public long getModifiedDateMs() {
		return modifiedDateMs;
	}

	public int getNoOfPassengers() {
		return noOfPassengers;
	}

	public double getNonPeakHrBaseKmFare() {
		return nonPeakHrBaseKmFare;
	}

	public long getOperatorId() {
		return operatorId;
	}

	public String getOverviewPolyline() {
		return overviewPolyline;
	}

	public long getPartnerId() {
		return partnerId;
	}

	public double getPeakHrBaseKmFare() {
		return peakHrBaseKmFare;
	}

	public long getPickupRouteId() {
		return pickupRouteId;
	}

	public float getRatingToCustomer() {
		return ratingToCustomer;
	}

	public float getRatingToDriver() {
		return ratingToDriver;
	}

	public long getRentalPkgId() {
		return rentalPkgId;
	}

	public long getRouteId() {
		return routeId;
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

	public double getStartLat() {
		return startLat;
	}

	public double getStartLng() {
		return startLng;
	}

	public long getStartTimeMs() {
		return startTimeMs;
	}

	public String getStatus() {
		return status;
	}

	public long getTaxiGroupId() {
		return taxiGroupId;
	}

	public List<TaxiRideOtherCommuterDetails> getTaxiRideOtherCommuterDetails() {
		return taxiRideOtherCommuterDetails;
	}

	public List<TaxiRidePassengerBasicInfo> getTaxiRidePassengers() {
		return taxiRidePassengers;
	}

	public String getTaxiVehicleCategory() {
		return taxiVehicleCategory;
	}

	public String getTaxiVehicleId() {
		return taxiVehicleId;
	}

	public double getTotalFare() {
		return totalFare;
	}

	public String getTripType() {
		return tripType;
	}
	
	public String getVehicleCategory() {
		return vehicleCategory;
	}
	
	public String getVehicleModel() {
		return vehicleModel;
	}

	public String getVehicleNo() {
		return vehicleNo;
	}
	
	public String getVehicleType() {
		return vehicleType;
	}

	public String getWayPoints() {
		return wayPoints;
	}

	public boolean isExternalDriver() {
		return externalDriver;
	}
	
	public boolean isAirportDrop() {
		return airportDrop;
	}

	public boolean isAirportPickup() {
		return airportPickup;
	}

	/**
	 * None of the setters touches modifiedDateMs; callers that track modification time must set it
	 * themselves.
	 */
	public void setActualEndTimeMs(long actualEndTimeMs) {
		this.actualEndTimeMs = actualEndTimeMs;
	}

	public void setActualPickupReachedTimeMs(long actualPickupReachedTimeMs) {
		this.actualPickupReachedTimeMs = actualPickupReachedTimeMs;
	}

	public void setActualStartTimeMs(long actualStartTimeMs) {
		this.actualStartTimeMs = actualStartTimeMs;
	}

	public void setActualStartTimeToPickupMs(long actualStartTimeToPickupMs) {
		this.actualStartTimeToPickupMs = actualStartTimeToPickupMs;
	}
	
	public void setAirportDrop(boolean airportDrop) {
		this.airportDrop = airportDrop;
	}

	public void setAirportPickup(boolean airportPickup) {
		this.airportPickup = airportPickup;
	}

	public void setAssignmentType(String assignmentType) {
		this.assignmentType = assignmentType;
	}

	public void setAvailableSeats(int availableSeats) {
		this.availableSeats = availableSeats;
	}

	public void setCancelAmount(double cancelAmount) {
		this.cancelAmount = cancelAmount;
	}

	public void setCancellationReason(String cancellationReason) {
		this.cancellationReason = cancellationReason;
	}

	public void setCancelledBy(String cancelledBy) {
		this.cancelledBy = cancelledBy;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public void setCreationDateMs(long creationDateMs) {
		this.creationDateMs = creationDateMs;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public void setDriverContactNo(String driverContactNo) {
		this.driverContactNo = driverContactNo;
	}

	public void setDriverFinalFare(double driverFinalFare) {
		this.driverFinalFare = driverFinalFare;
	}

	public void setDriverFixedFare(double driverFixedFare) {
		this.driverFixedFare = driverFixedFare;
	}

	public void setDriverMarkedStartTimeToPickupMs(long driverMarkedStartTimeToPickupMs) {
		this.driverMarkedStartTimeToPickupMs = driverMarkedStartTimeToPickupMs;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public void setDriverOldFare(double driverOldFare) {
		this.driverOldFare = driverOldFare;
	}

	public void setDriverType(String driverType) {
		this.driverType = driverType;
	}

	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}

	public void setEndCellId(long endCellId) {
		this.endCellId = endCellId;
	}

	public void setEndLat(double endLat) {
		this.endLat = endLat;
	}

	public void setEndLng(double endLng) {
		this.endLng = endLng;
	}

	public void setEndTimeMs(long endTimeMs) {
		this.endTimeMs = endTimeMs;
	}

	public void setExternalDriver(boolean externalDriver) {
		this.externalDriver = externalDriver;
	}

	public void setExternalTripFinalFare(double externalTripFinalFare) {
		this.externalTripFinalFare = externalTripFinalFare;
	}

	public void setExtraPickUpCharges(double extraPickUpCharges) {
		this.extraPickUpCharges = extraPickUpCharges;
	}

	public void setExtraPickUpDistance(double extraPickUpDistance) {
		this.extraPickUpDistance = extraPickUpDistance;
	}

	public void setFare(double fare) {
		this.fare = fare;
	}

	public void setFeedbackToCustomer(String feedbackToCustomer) {
		this.feedbackToCustomer = feedbackToCustomer;
	}

	public void setFeedbackToDriver(String feedbackToDriver) {
		this.feedbackToDriver = feedbackToDriver;
	}

	public void setFirstPickupPolyline(String firstPickupPolyline) {
		this.firstPickupPolyline = firstPickupPolyline;
	}

	public void setFirstPickupRouteId(long firstPickupRouteId) {
		this.firstPickupRouteId = firstPickupRouteId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setJourneyType(String journeyType) {
		this.journeyType = journeyType;
	}

	public void setLocationUpdatesAccuracyPercent(double locationUpdatesAccuracyPercent) {
		this.locationUpdatesAccuracyPercent = locationUpdatesAccuracyPercent;
	}

	public void setModifiedDateMs(long modifiedDateMs) {
		this.modifiedDateMs = modifiedDateMs;
	}

	public void setNoOfPassengers(int noOfPassengers) {
		this.noOfPassengers = noOfPassengers;
	}

	public void setNonPeakHrBaseKmFare(double nonPeakHrBaseKmFare) {
		this.nonPeakHrBaseKmFare = nonPeakHrBaseKmFare;
	}

	public void setOperatorId(long operatorId) {
		this.operatorId = operatorId;
	}

	public void setOverviewPolyline(String overviewPolyline) {
		this.overviewPolyline = overviewPolyline;
	}

	public void setPartnerId(long partnerId) {
		this.partnerId = partnerId;
	}

	public void setPeakHrBaseKmFare(double peakHrBaseKmFare) {
		this.peakHrBaseKmFare = peakHrBaseKmFare;
	}

	public void setPickupRouteId(long pickupRouteId) {
		this.pickupRouteId = pickupRouteId;
	}

	public void setRatingToCustomer(float ratingToCustomer) {
		this.ratingToCustomer = ratingToCustomer;
	}

	public void setRatingToDriver(float ratingToDriver) {
		this.ratingToDriver = ratingToDriver;
	}

	public void setRentalPkgId(long rentalPkgId) {
		this.rentalPkgId = rentalPkgId;
	}

	public void setRouteId(long routeId) {
		this.routeId = routeId;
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

	public void setStartLat(double startLat) {
		this.startLat = startLat;
	}

	public void setStartLng(double startLng) {
		this.startLng = startLng;
	}

	public void setStartTimeMs(long startTimeMs) {
		this.startTimeMs = startTimeMs;
	}

	/**
	 * Any status string is accepted, including null, and no ordering between states is enforced
	 * here.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public void setTaxiGroupId(long taxiGroupId) {
		this.taxiGroupId = taxiGroupId;
	}

	public void setTaxiRideOtherCommuterDetails(List<TaxiRideOtherCommuterDetails> taxiRideOtherCommuterDetails) {
		this.taxiRideOtherCommuterDetails = taxiRideOtherCommuterDetails;
	}

	/**
	 * Stores the given list reference as is; passing null leaves the trip with no passenger list,
	 * which toString prints as "null".
	 */
	public void setTaxiRidePassengers(List<TaxiRidePassengerBasicInfo> taxiRidePassengers) {
		this.taxiRidePassengers = taxiRidePassengers;
	}

	public void setTaxiVehicleCategory(String taxiVehicleCategory) {
		this.taxiVehicleCategory = taxiVehicleCategory;
	}

	public void setTaxiVehicleId(String taxiVehicleId) {
		this.taxiVehicleId = taxiVehicleId;
	}

	public void setTotalFare(double totalFare) {
		this.totalFare = totalFare;
	}

	public void setTripType(String tripType) {
		this.tripType = tripType;
	}
	
	public void setVehicleCategory(String vehicleCategory) {
		this.vehicleCategory = vehicleCategory;
	}
	
	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}
	
	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	public void setWayPoints(String wayPoints) {
		this.wayPoints = wayPoints;
	}
	
	

	public long getCancelledTimeMs() {
		return cancelledTimeMs;
	}

	public void setCancelledTimeMs(long cancelledTimeMs) {
		this.cancelledTimeMs = cancelledTimeMs;
	}

	public double getDriverIncentive() {
		return driverIncentive;
	}

	public void setDriverIncentive(double driverIncentive) {
		this.driverIncentive = driverIncentive;
	}



	/**
	 * Returns the distance still to cover for a NextPickup journey and the full stored distance
	 * for any other journey type. For NextPickup, with distance 12.5 and coveredDKm 4.25, the
	 * result is 12.5 − 4.25 = 8.25, passed through NumberUtils.round with scale 2. If coveredDKm
	 * is more than the stored distance, the result is 0. trip must be non-null.
	 */
	public static double getTaxiTripDistance(TaxiTrip trip,double coveredDKm){
		double distance;
		// Comparison is case-insensitive and called on the literal, so a null journeyType falls to
		// the else branch instead of throwing.
		if("NextPickup".equalsIgnoreCase(trip.getJourneyType())){
			// The test is strict, so coveredDKm equal to the distance goes to the subtraction
			// branch and still yields 0.
			if(coveredDKm > trip.getDistance()){
				distance = 0D;
			}else{
				distance = trip.getDistance() - coveredDKm;
				distance = NumberUtils.round(distance,2);
			}

		}else{
			// Non-NextPickup trips return the stored distance unchanged and unrounded, whatever
			// coveredDKm is.
			distance = trip.getDistance();
		}
		return distance;
	}

	/**
	 * Same NextPickup arithmetic as getTaxiTripDistance; e.g. distance 10 and coveredDKm 3.5 give
	 * 6.5, and coveredDKm 11 gives 0. The only difference is the else branch.
	 */
	public static double getDummyRideTaxiTripDistance(TaxiTrip trip,double coveredDKm){
		double distance;
		if("NextPickup".equalsIgnoreCase(trip.getJourneyType())){
			if(coveredDKm > trip.getDistance()){
				distance = 0D;
			}else{
				distance = trip.getDistance() - coveredDKm;
				distance = NumberUtils.round(distance,2);
			}

		}else{
			// Any non-NextPickup journey contributes zero distance here, where getTaxiTripDistance
			// would return the full distance.
			distance = 0;
		}
		return distance;
	}

	/**
	 * For a trip whose type equals "Rental" ignoring case, converts the minutes between actual
	 * start and actual end into hours and multiplies by rentalKmsPerHour. The trip's distance is
	 * then raised to that figure if it is larger. Other trip types, including null, are left
	 * untouched. The trip is mutated in place and nothing is returned.
	 */
	public static void updateRentalTaxiTripDistanceForDriverFee(TaxiTrip trip,double rentalKmsPerHour){
		if("Rental".equalsIgnoreCase(trip.getTripType())){
			long dropHrTimeMs = trip.getActualEndTimeMs();
			long pickUpHrTimeMs = trip.getActualStartTimeMs();
			// Both actual times are wrapped as epoch-millisecond Dates, end first, then start; if
			// either was never set it is 0, which is the epoch itself.
			int timeInMin = DateUtils.calculateTimeDifferenceBetweenDatesInMins( new Date(dropHrTimeMs),new Date(pickUpHrTimeMs));
			double travelTimeInHr = 0.0;
			// A non-positive minute count leaves travel hours at 0, so rentalDistance is 0 and the
			// max below keeps the stored distance unless that was negative.
			if(timeInMin>0) {
				// The cast makes the division floating-point: 150 minutes gives 2.5 hours instead
				// of integer 2.
				travelTimeInHr = NumberUtils.round(((double) timeInMin) / 60, 2);
			}
			// Example: 2.5 hours at 10 km per hour gives 25 km.
			double rentalDistance = travelTimeInHr * rentalKmsPerHour;
			// Using max means this never shortens a trip. With rentalDistance 25, a stored 18
			// becomes 25, while a stored 30 stays 30.
			trip.setDistance(Math.max(trip.getDistance(),rentalDistance));
		}
	}

	/**
	 * Returns TYPE_EXCLUSIVE only when rideType equals "Exclusive" ignoring case. Any other value,
	 * including null or a misspelling, yields TYPE_SHARED. The constants are declared below, which
	 * is allowed because they are static final compile-time constants.
	 */
	public static String getShareTypeForTaxiTrip(String rideType){
		if("Exclusive".equalsIgnoreCase(rideType)){
			return TaxiTrip.TYPE_EXCLUSIVE;
		}
		return TaxiTrip.TYPE_SHARED;
	}

	/**
	 * The two share-type values produced by getShareTypeForTaxiTrip.
	 */
	public static final String TYPE_EXCLUSIVE = "Exclusive";
	public static final String TYPE_SHARED = "Shared";

	/**
	 * Three string options kept as plain strings rather than an enum, so callers must compare them
	 * with equals.
	 */
	public static final String ASSIGN_TRIP_HANDLER_THROW_ERROR = "ThrowError";
	public static final String ASSIGN_TRIP_HANDLER_CANCEL_OLD_TRIP = "CancelOldTrip";
	public static final String ASSIGN_TRIP_HANDLER_IGNORE_ASSIGNED_TRIP = "IgnoreAssignedTrip";

	/**
	 * Key names kept as strings. FIELD_TRIP_ID is "tripId", while Jackson derives "id" from getId,
	 * so it is not this class's JSON key for the id. No field of this class holds an otp or a
	 * customer id.
	 */
	public static final String FIELD_STATUS = "status";
	public static final String FIELD_TRIP_ID = "tripId";
	public static final String FIELD_TRIP_TYPE = "tripType";
	public static final String FIELD_CANCELLATION_REASON = "cancellationReason";
	public static final String FIELD_OTP = "otp";
	public static final String FIELD_CUSTOMER_ID = "customerId";
	/**
	 * Upper-case spellings that differ in style from the status constants; setCancelledBy stores
	 * any string, so these must be matched exactly when compared.
	 */
	public static final String CANCELLED_BY_CUSTOMER = "CANCELLED_BY_CUSTOMER";
	public static final String CANCELLED_BY_PARTNER = "CANCELLED_BY_PARTNER";

	/**
	 * Prints every instance field through its getter, mostly in declaration order, with the
	 * passenger lists rendered by their own toString and null references printed as "null". The
	 * output includes driver name, contact number and feedback text. A field added to the class
	 * does not appear here unless it is appended by hand.
	 */
	@Override
	public String toString() {
		return "TaxiTrip(id=" + this.getId() + ", partnerId=" + this.getPartnerId() + ", operatorId=" + this.getOperatorId() + ", taxiVehicleId=" + this.getTaxiVehicleId() + ", taxiVehicleCategory=" + this.getTaxiVehicleCategory() + ", vehicleCategory=" + this.getVehicleCategory() + ", vehicleType=" + this.getVehicleType() + ", startAddress=" + this.getStartAddress() + ", startCellId=" + this.getStartCellId() + ", startLat=" + this.getStartLat() + ", startLng=" + this.getStartLng() + ", startTimeMs=" + this.getStartTimeMs() + ", endAddress=" + this.getEndAddress() + ", endCellId=" + this.getEndCellId() + ", endLat=" + this.getEndLat() + ", endLng=" + this.getEndLng() + ", endTimeMs=" + this.getEndTimeMs() + ", status=" + this.getStatus() + ", tripType=" + this.getTripType() + ", journeyType=" + this.getJourneyType() + ", shareType=" + this.getShareType() + ", capacity=" + this.getCapacity() + ", noOfPassengers=" + this.getNoOfPassengers() + ", availableSeats=" + this.getAvailableSeats() + ", routeId=" + this.getRouteId() + ", pickupRouteId=" + this.getPickupRouteId() + ", distance=" + this.getDistance() + ", wayPoints=" + this.getWayPoints() + ", overviewPolyline=" + this.getOverviewPolyline() + ", cancelledBy=" + this.getCancelledBy() + ", cancellationReason=" + this.getCancellationReason() + ", totalFare=" + this.getTotalFare() + ", fare=" + this.getFare() + ", driverFinalFare=" + this.getDriverFinalFare() + ", peakHrBaseKmFare=" + this.getPeakHrBaseKmFare() + ", nonPeakHrBaseKmFare=" + this.getNonPeakHrBaseKmFare() + ", driverMarkedStartTimeToPickupMs=" + this.getDriverMarkedStartTimeToPickupMs() + ", actualStartTimeToPickupMs=" + this.getActualStartTimeToPickupMs() + ", actualPickupReachedTimeMs=" + this.getActualPickupReachedTimeMs() + ", creationDateMs=" + this.getCreationDateMs() + ", modifiedDateMs=" + this.getModifiedDateMs() + ", actualStartTimeMs=" + this.getActualStartTimeMs() + ", actualEndTimeMs=" + this.getActualEndTimeMs() + ", taxiRidePassengers=" + this.getTaxiRidePassengers() + ", taxiRideOtherCommuterDetails=" + this.getTaxiRideOtherCommuterDetails() + ", firstPickupPolyline=" + this.getFirstPickupPolyline() + ", firstPickupRouteId=" + this.getFirstPickupRouteId() + ", driverName=" + this.getDriverName() + ", driverContactNo=" + this.getDriverContactNo() + ", vehicleNo=" + this.getVehicleNo() + ", vehicleModel=" + this.getVehicleModel() + ", externalDriver=" + this.isExternalDriver() + ", externalTripFinalFare=" + this.getExternalTripFinalFare() + ", driverOldFare=" + this.getDriverOldFare() + ", driverFixedFare=" + this.getDriverFixedFare() + ", taxiGroupId=" + this.getTaxiGroupId() + ", driverType=" + this.getDriverType() + ", ratingToDriver=" + this.getRatingToDriver() + ", ratingToCustomer=" + this.getRatingToCustomer() + ", feedbackToDriver=" + this.getFeedbackToDriver() + ", feedbackToCustomer=" + this.getFeedbackToCustomer() + ", cancelAmount=" + this.getCancelAmount() + ", invoiceId=" + this.getInvoiceId() + ", rentalPkgId=" + this.getRentalPkgId() + ", assignmentType=" + this.getAssignmentType() + ", extraPickUpCharges=" + this.getExtraPickUpCharges() + ", extraPickUpDistance=" + this.getExtraPickUpDistance() + ", locationUpdatesAccuracyPercent=" + this.getLocationUpdatesAccuracyPercent() + ", cancelledTimeMs=" + this.getCancelledTimeMs() + ", driverIncentive=" + this.getDriverIncentive() + ", airportDrop=" + this.isAirportDrop() + ", airportPickup=" + this.isAirportPickup() + ")";
	}

}

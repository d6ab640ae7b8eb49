package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.domain.model.exception.RideAssuredIncentiveException;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.sql.Time;
import java.util.Date;

/**
 * Unknown JSON properties are skipped on read, so extra fields in a payload do not fail
 * deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown= true)
public class RideAssuredIncentive extends QuickRideEntity {
	private static final long serialVersionUID = 5135216097531029360L;
    /**
     * Shared key string for this entity.
     */
    public static final String RIDE_ASSURED_INCENTIVE = "rideAssuredIncentive";
    /**
     * Remark texts that explain why an incentive did or did not apply.
     */
    public static final String RIDE_ASSURED_INCENTIVE_REMARKS_PASSENGER_UNJOIN ="Rider has Unjoined a passenger from Ride, passengerRideId";
    public static final String RIDE_ASSURED_INCENTIVE_REMARKS_RIDE_FREEZE ="Ride got freeze with vacant seats";
    public static final String RIDE_ASSURED_INCENTIVE_REMARKS_RIDE_CANCELLED ="Ride got Cancelled";
    public static final String RIDE_ASSURED_INCENTIVE_REMARKS_INCOMING_INVITE_REJECT_OR_IGNORE ="Rider has rejected/ingored incoming pending Invites";
    public static final String RIDE_ASSURED_INCENTIVE_REMARKS_APPLICABLE ="Applied";
    public static final String RIDE_ASSURED_INCENTIVE_REMARKS_NOT_TRAVELLED ="Ride completed with out travelling";

    /**
     * Values for paymentMode; new instances start as AUTOMATIC.
     */
    public static final String PAYMENT_MODE_AUTOMATIC ="AUTOMATIC";
    public static final String PAYMENT_MODE_MANUAL ="MANUAL";

    /**
     * Values for status; new instances start as OPEN.
     */
    public static final String INCENTIVE_STATUS_FAIL = "FAIL";
    public static final String INCENTIVE_STATUS_SUCCESS = "SUCCESS";
    public static final String INCENTIVE_STATUS_OPEN = "OPEN";
    public static final String INCENTIVE_STATUS_ACTIVE = "ACTIVE";
    public static final String INCENTIVE_STATUS_PAID = "PAID";


	private long id;
	private long userId;
	private double fromLat;
	private double fromLng;
	private String fromAddress;
	private double toLat;
	private double toLng;
	private String toAddress;
    @JsonDeserialize(using = SqlTimeDeserializer.class)
    @JsonFormat(pattern = "hh:mm:ss")
	private Time startTime;
    @JsonDeserialize(using = SqlTimeDeserializer.class)
    @JsonFormat(pattern = "hh:mm:ss")
	private Time leaveTime;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date validFrom;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date validTo;
	private float amountAssured;
	private float amountPaid;
	/**
	 * Defaults to OPEN for both constructors and for deserialized instances that carry no status.
	 */
	private String status =INCENTIVE_STATUS_OPEN;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date creationDate;
	private String paymentMode = PAYMENT_MODE_AUTOMATIC;
	private float distance;
	private int completedRides;
	private int totalRides;
	private String region;
    /**
     * These millisecond fields are not kept in sync by the date setters; only setDateFieldsInMs
     * fills them from the Date and Time fields.
     */
    private long validFromMs;
    private long validToMs;
    private long startTimeMs;
    private long leaveTimeMs;
    private long creationDateMs;

	public RideAssuredIncentive() {

	}

    /**
     * Builds an incentive stamped with the current time. status and paymentMode keep their field
     * defaults, and completedRides starts at 0.
     */
    public RideAssuredIncentive(long userId, double fromLat, double fromLng,
			String fromAddress, double toLat, double toLng, String toAddress,
			Time startTime, Time leaveTime, Date validFrom, Date validTo, float amountPaid, float distance, int totalRides, String region) {
		super();
		this.userId = userId;
		this.fromLat = fromLat;
		this.fromLng = fromLng;
		this.fromAddress = fromAddress;
		this.toLat = toLat;
		this.toLng = toLng;
		this.toAddress = toAddress;
		this.startTime = startTime;
		this.leaveTime = leaveTime;
		this.validFrom = validFrom;
		this.validTo = validTo;
		// The amountPaid argument is stored as amountAssured; the amountPaid field stays 0 until
		// setAmountPaid is called.
		this.amountAssured = amountPaid;
		this.distance = distance;
		this.totalRides = totalRides;
		this.region = region;
		creationDate = new Date();
	}

	/**
	 * Matches a ride going from this incentive's from point to its to point. Both ends must lie
	 * within 1.0 (in LocationUtils.getDistance units) of those points. The ride must also start
	 * within timeToleranceMins of startTime. startTime must be non-null, or a NullPointerException
	 * is thrown.
	 */
	private boolean isOnWardRide(ProbableCoRiderBasicInfo probableCoRiderBasicInfo, int timeToleranceMins){
	    if(LocationUtils.getDistance(probableCoRiderBasicInfo.getStartLatitude(), probableCoRiderBasicInfo.getStartLongitude(), fromLat, fromLng) > 1.0
                || LocationUtils.getDistance(probableCoRiderBasicInfo.getEndLatitude(),probableCoRiderBasicInfo.getEndLongitude(), toLat, toLng) > 1.0) {
	        return false;
        }
        // Builds startTime's clock time on the ride's own day. Seconds and milliseconds are kept
        // from the ride start, so only hours and minutes are compared. Date.setHours uses the
        // default time zone.
        Date incentiveStartTime = new Date(probableCoRiderBasicInfo.getStartTime().getTime());
	    incentiveStartTime.setHours(startTime.getHours());
        incentiveStartTime.setMinutes(startTime.getMinutes());
        // The difference is taken as an absolute value, so a ride may start early or late. For
        // example, a ride at 08:40 against a startTime of 09:00 is 20 minutes off. It passes with
        // a tolerance of 30 and fails with 15.
        int rideStartTimeDiff = Math.abs(DateUtils.calculateTimeDifferenceBetweenDatesInMins(incentiveStartTime, probableCoRiderBasicInfo.getStartTime()));
        return rideStartTimeDiff <= timeToleranceMins;
    }

    /**
     * Mirror of isOnWardRide for the way back. The ride's end must be near the from point and its
     * start near the to point, and it is timed against leaveTime instead of startTime. leaveTime
     * must be non-null.
     */
    private boolean isReturnRide(ProbableCoRiderBasicInfo probableCoRiderBasicInfo, int timeToleranceMins){
        if(LocationUtils.getDistance(probableCoRiderBasicInfo.getEndLatitude(), probableCoRiderBasicInfo.getEndLongitude(), fromLat, fromLng) > 1.0
                || LocationUtils.getDistance(probableCoRiderBasicInfo.getStartLatitude(),probableCoRiderBasicInfo.getStartLongitude(), toLat, toLng) > 1.0) {
            return false;
        }
        Date incentiveStartTime = new Date(probableCoRiderBasicInfo.getStartTime().getTime());
        incentiveStartTime.setHours(leaveTime.getHours());
        incentiveStartTime.setMinutes(leaveTime.getMinutes());
        int rideStartTimeDiff = Math.abs(DateUtils.calculateTimeDifferenceBetweenDatesInMins(incentiveStartTime, probableCoRiderBasicInfo.getStartTime()));
        return rideStartTimeDiff <= timeToleranceMins;
    }

    /**
     * Copies each date field into its millisecond twin, and a null date becomes 0. The method
     * changes the given instance and returns that same instance. Call it again after any date
     * setter, or the millisecond fields go stale.
     */
    public static RideAssuredIncentive setDateFieldsInMs(RideAssuredIncentive candidateIncentive){

        candidateIncentive.setStartTimeMs(candidateIncentive.getStartTime() != null ? candidateIncentive.getStartTime().getTime() : 0);
        candidateIncentive.setLeaveTimeMs(candidateIncentive.getLeaveTime() != null ? candidateIncentive.getLeaveTime().getTime() : 0);
        candidateIncentive.setValidFromMs(candidateIncentive.getValidFrom() != null ? candidateIncentive.getValidFrom().getTime() : 0);
        candidateIncentive.setValidToMs(candidateIncentive.getValidTo() != null ? candidateIncentive.getValidTo().getTime() : 0);
        candidateIncentive.setCreationDateMs(candidateIncentive.getCreationDate() != null ? candidateIncentive.getCreationDate().getTime() : 0);
        return candidateIncentive;
    }


	/**
	 * Checks whether this incentive applies to the given ride.
	 *
	 * @return true if applicable; otherwise a RideAssuredIncentiveException is thrown
	 */
	public boolean isApplicable(ProbableCoRiderBasicInfo probableCoRiderBasicInfo, int timeToleranceMins, int minIncentiveApplyCreationGapMins) {
	    // Checks run in a fixed order, and the first failure decides the error code. A ride
	    // starting exactly at validTo still passes; only a start strictly after it is rejected.
	    if ((validFrom != null && probableCoRiderBasicInfo.getStartTime().before(validFrom))
	            || probableCoRiderBasicInfo.getStartTime().after(validTo)) {
			throw new RideAssuredIncentiveException(15004);
		}

        //Ignore to apply ride assured incentive if passenger update/create only/within stipulated of minutes
        if(Math.abs(DateUtils.calculateTimeDifferenceBetweenDatesInMins(probableCoRiderBasicInfo.getStartTime() ,probableCoRiderBasicInfo.getRideCreationTime())) < minIncentiveApplyCreationGapMins){
            throw new RideAssuredIncentiveException(15005);
        }

	    // Matching either the onward or the return direction is enough.
	    if (!isOnWardRide(probableCoRiderBasicInfo, timeToleranceMins) && !isReturnRide(probableCoRiderBasicInfo, timeToleranceMins)) {
			throw new RideAssuredIncentiveException(15006);
		}
		// Never returns false; every rejection is reported by an exception with its code.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RideAssuredIncentive [id=");
		builder.append(id);
		builder.append(", userId=");
		builder.append(userId);
		builder.append(", fromLat=");
		builder.append(fromLat);
		builder.append(", fromLng=");
		builder.append(fromLng);
		builder.append(", fromAddress=");
		builder.append(fromAddress);
		builder.append(", toLat=");
		builder.append(toLat);
		builder.append(", toLng=");
		builder.append(toLng);
		builder.append(", toAddress=");
		builder.append(toAddress);
		builder.append(", startTime=");
		builder.append(startTime);
		builder.append(", leaveTime=");
		builder.append(leaveTime);
		builder.append(", validFrom=");
		builder.append(validFrom);
		builder.append(", validTo=");
		builder.append(validTo);
		builder.append(", amountAssured=");
		builder.append(amountAssured);
		builder.append(", amountPaid=");
		builder.append(amountPaid);
		builder.append(", status=");
		builder.append(status);
		builder.append(", creationDate=");
		builder.append(creationDate);
		builder.append(", paymentMode=");
		builder.append(paymentMode);
		builder.append(", distance=");
		builder.append(distance);
		builder.append(", completedRides=");
		builder.append(completedRides);
		builder.append(", totalRides=");
		builder.append(totalRides);
		builder.append(", region=");
		builder.append(region);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * @return the amountAssured
	 */
	public float getAmountAssured() {
		return amountAssured;
	}

	/**
	 * @return the amountPaid
	 */
	public float getAmountPaid() {
		return amountPaid;
	}

	/**
	 * @return the completedRides
	 */
	public int getCompletedRides() {
		return completedRides;
	}

	/**
	 * @return the creationDate
	 */
	public Date getCreationDate() {
		return creationDate;
	}

	/**
	 * @return the creationDate in millis
	 */
	public long getCreationDateMs() {
		return creationDateMs;
	}

	/**
	 * @return the distance
	 */
	public float getDistance() {
		return distance;
	}

	/**
	 * @return the fromAddress
	 */
	public String getFromAddress() {
		return fromAddress;
	}

	/**
	 * @return the fromLat
	 */
	public double getFromLat() {
		return fromLat;
	}

	/**
	 * @return the fromLng
	 */
	public double getFromLng() {
		return fromLng;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @return the leaveTime
	 */
	public Time getLeaveTime() {
		return leaveTime;
	}

	/**
	 * @return the leaveTime in millis
	 */
	public long getLeaveTimeMs() {
		return leaveTimeMs;
	}

	/**
	 * @return the paymentMode
	 */
	public String getPaymentMode() {
		return paymentMode;
	}

	/**
	 * @return the region
	 */
	public String getRegion() {
		return region;
	}

	/**
	 * @return the startTime
	 */
	public Time getStartTime() {
		return startTime;
	}

	/**
	 * @return the startTime in millis
	 */
	public long getStartTimeMs() {
		return startTimeMs;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the toAddress
	 */
	public String getToAddress() {
		return toAddress;
	}

	/**
	 * @return the toLat
	 */
	public double getToLat() {
		return toLat;
	}

	/**
	 * @return the toLng
	 */
	public double getToLng() {
		return toLng;
	}

	/**
	 * @return the totalRides
	 */
	public int getTotalRides() {
		return totalRides;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @return the validFrom
	 */
	public Date getValidFrom() {
		return validFrom;
	}

	/**
	 * @return the validFrom in millis
	 */
	public long getValidFromMs() {
		return validFromMs;
	}

	/**
	 * @return the validTo
	 */
	public Date getValidTo() {
		return validTo;
	}

	/**
	 * @return the validTo in millis
	 */
	public long getValidToMs() {
		return validToMs;
	}

	/**
	 * @param amountAssured
	 *            the amountAssured to set
	 */
	public void setAmountAssured(float amountAssured) {
		this.amountAssured = amountAssured;
	}

	/**
	 * @param amountPaid
	 *            the amountPaid to set
	 */
	public void setAmountPaid(float amountPaid) {
		this.amountPaid = amountPaid;
	}

	/**
	 * @param completedRides
	 *            the completedRides to set
	 */
	public void setCompletedRides(int completedRides) {
		this.completedRides = completedRides;
	}

	/**
	 * @param creationDate
	 *            the creationDate to set
	 */
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @param creationDateMs
	 *            the creationDate in millis to set
	 */
	public void setCreationDateMs(long creationDateMs) {
		this.creationDateMs = creationDateMs;
	}

	/**
	 * @param distance
	 *            the distance to set
	 */
	public void setDistance(float distance) {
		this.distance = distance;
	}

	/**
	 * @param fromAddress
	 *            the fromAddress to set
	 */
	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}

	/**
	 * @param fromLat
	 *            the fromLat to set
	 */
	public void setFromLat(double fromLat) {
		this.fromLat = fromLat;
	}

	/**
	 * @param fromLng
	 *            the fromLng to set
	 */
	public void setFromLng(double fromLng) {
		this.fromLng = fromLng;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @param leaveTime
	 *            the leaveTime to set
	 */
	public void setLeaveTime(Time leaveTime) {
		this.leaveTime = leaveTime;
	}

	/**
	 * @param leaveTimeMs
	 *            the leaveTime in millis to set
	 */
	public void setLeaveTimeMs(long leaveTimeMs) {
		this.leaveTimeMs = leaveTimeMs;
	}

	/**
	 * @param paymentMode
	 *            the paymentMode to set
	 */
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	/**
	 * @param region
	 *            the region to set
	 */
	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(Time startTime) {
		this.startTime = startTime;
	}

	/**
	 * @param startTimeMs
	 *            the startTime in millis to set
	 */
	public void setStartTimeMs(long startTimeMs) {
		this.startTimeMs = startTimeMs;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param toAddress
	 *            the toAddress to set
	 */
	public void setToAddress(String toAddress) {
		this.toAddress = toAddress;
	}

	/**
	 * @param toLat
	 *            the toLat to set
	 */
	public void setToLat(double toLat) {
		this.toLat = toLat;
	}

	/**
	 * @param toLng
	 *            the toLng to set
	 */
	public void setToLng(double toLng) {
		this.toLng = toLng;
	}

	/**
	 * @param totalRides
	 *            the totalRides to set
	 */
	public void setTotalRides(int totalRides) {
		this.totalRides = totalRides;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * @param validFrom
	 *            the validFrom to set
	 */
	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	/**
	 * @param validFromMs
	 *            the validFrom in millis to set
	 */
	public void setValidFromMs(long validFromMs) {
		this.validFromMs = validFromMs;
	}

	/**
	 * @param validTo
	 *            the validTo to set
	 */
	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}

	/**
	 * @param validToMs
	 *            the validTo in millis to set
	 */
	public void setValidToMs(long validToMs) {
		this.validToMs = validToMs;
	}

}

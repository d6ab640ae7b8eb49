package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.sql.Time;
import java.util.Date;

/**
 * Record of whether a ride assured incentive applies to a user, along with the route, times and
 * amount it was assessed on. status holds one of the constants below.
 */
public class RideAssuredIncentiveStatus extends QuickRideEntity {
	private static final long serialVersionUID = -3586092037056903025L;
	/**
	 * Main status values.
	 */
	public static final String APPLICABLE ="Applicable";
	public static final String NOT_APPLICABLE ="NotApplicable";
	public static final String APPLIED ="Applied";
	public static final String DISPLAYED ="Displayed";
	
	/**
	 * Status values that give the reason an incentive is not applicable.
	 */
	public static final String NOT_APPLICABLE_AS_NO_DEMAND ="NotApplicableAsNoDemand";
	public static final String NOT_APPLICABLE_FOR_THIS_VEHICLE ="NotApplicableForThisVehicle";
	public static final String NOT_APPLICABLE_FOR_REGION ="NotApplicableForRegion";
	public static final String NOT_APPLICABLE_AS_PAST_PAID_INCENTIVE ="NotApplicableAsPastPaidIncentive";
    public static final String NOT_APPLICABLE_AS_DISTANCE_NOT_IN_LIMITS ="NotApplicableAsDistanceNotInLimits";
    public static final String NOT_APPLICABLE_AS_HOME_OFFICE_NOT_AVAILABLE ="NotApplicableAsHomeToOfficeNotAvailable";
    public static final String NOT_APPLICABLE_AS_HOME_OFFICE_ROUTE_NOT_AVAILABLE ="NotApplicableAsHomeToOfficeRouteNotAvailable";
    public static final String NOT_APPLICABLE_AS_REGION_LIMIT_EXCEED ="NotApplicableAsRegionLimitExceed";
    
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
	private float amountAssured;
	/**
	 * Every constructor begins from NOT_APPLICABLE. Only the two constructors that take a status
	 * argument replace it.
	 */
	private String status =NOT_APPLICABLE;
    /**
     * The aaa marker adds AM or PM to the 12-hour hh field.
     */
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date creationDate;
	private float distance;
	private String region;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date lastUpdatedTime;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date lastRefreshedTime;
	private String remarks;
	

	
	/**
	 * @param userId
	 * @param fromLat
	 * @param fromLng
	 * @param fromAddress
	 * @param toLat
	 * @param toLng
	 * @param toAddress
	 * @param startTime
	 * @param leaveTime
	 * @param amountAssured
	 * @param distance
	 * @param region
	 */
	public RideAssuredIncentiveStatus(long userId, double fromLat, double fromLng,
			String fromAddress, double toLat, double toLng, String toAddress,
			Time startTime, Time leaveTime, float amountAssured, float distance, String region) {
		super();
		// This constructor always yields NOT_APPLICABLE, whatever the other arguments are.
		this.status= NOT_APPLICABLE;
		this.userId = userId;
		this.fromLat = fromLat;
		this.fromLng = fromLng;
		this.fromAddress = fromAddress;
		this.toLat = toLat;
		this.toLng = toLng;
		this.toAddress = toAddress;
		this.startTime = startTime;
		this.leaveTime = leaveTime;
		this.amountAssured = amountAssured;
		this.distance = distance;
		this.region = region;
		// The three timestamps come from separate new Date() calls, so they can differ by a few
		// milliseconds.
		this.creationDate = new Date();
		this.lastUpdatedTime = new Date();
		this.lastRefreshedTime = new Date();
	}

	/**
	 * @param userId
	 * @param fromLat
	 * @param fromLng
	 * @param fromAddress
	 * @param toLat
	 * @param toLng
	 * @param toAddress
	 * @param startTime
	 * @param leaveTime
	 * @param amountPaid
	 * @param distance
	 * @param region
	 * @param status
	 * @param remarks
	 */
	public RideAssuredIncentiveStatus(long userId, double fromLat, double fromLng,
			String fromAddress, double toLat, double toLng, String toAddress,
			Time startTime, Time leaveTime, float amountPaid, float distance, String region, String status, String remarks) {
		// The amountPaid argument is stored as amountAssured. status and remarks are taken as
		// given, including null.
		super();
		this.userId = userId;
		this.fromLat = fromLat;
		this.fromLng = fromLng;
		this.fromAddress = fromAddress;
		this.toLat = toLat;
		this.toLng = toLng;
		this.status= status;
		this.toAddress = toAddress;
		this.startTime = startTime;
		this.leaveTime = leaveTime;
		this.amountAssured = amountPaid;
		this.distance = distance;
		this.region = region;
		this.creationDate = new Date();
		this.remarks= remarks;
		this.lastUpdatedTime = new Date();
		this.lastRefreshedTime = new Date();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RideAssuredIncentiveStatus [userId=");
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
		builder.append(", amountAssured=");
		builder.append(amountAssured);
		builder.append(", status=");
		builder.append(status);
		builder.append(", creationDate=");
		builder.append(creationDate);
		builder.append(", distance=");
		builder.append(distance);
		builder.append(", region=");
		builder.append(region);
		builder.append(", lastUpdatedTime=");
		builder.append(lastUpdatedTime);
		builder.append(", lastRefreshedTime=");
		builder.append(lastRefreshedTime);
		builder.append(", remarks=");
		builder.append(remarks);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Leaves every field except status at its default: 0 for numbers, null for objects.
	 */
	public RideAssuredIncentiveStatus() {
		super();
	    this.status= NOT_APPLICABLE;
	}

	/**
	 * @param userId
	 * @param region
	 * @param status
	 * @param remarks
	 */
	public RideAssuredIncentiveStatus(long userId, String region, String status, String remarks) {
		// status is first set to NOT_APPLICABLE and then overwritten by the argument, so a null
		// argument leaves status null. Coordinates, addresses, times, amount and distance keep
		// their defaults of 0 or null.
		super();
	    this.status= NOT_APPLICABLE;
		setUserId(userId);
		setCreationDate(new Date());
		this.status = status;
		this.lastUpdatedTime = new Date();
		this.lastRefreshedTime = new Date();
		this.remarks= remarks;
		this.region = region;
	}

	/**
	 * @return the amountAssured
	 */
	public float getAmountAssured() {
		return amountAssured;
	}

	/**
	 * @return the creationDate
	 */
	public Date getCreationDate() {
		return creationDate;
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
	 * @return the lastRefreshedTime
	 */
	public Date getLastRefreshedTime() {
		return lastRefreshedTime;
	}

	/**
	 * @return the lastUpdatedTime
	 */
	public Date getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	/**
	 * @return the leaveTime
	 */
	public Time getLeaveTime() {
		return leaveTime;
	}

	/**
	 * @return the region
	 */
	public String getRegion() {
		return region;
	}

	/**
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}

	/**
	 * @return the startTime
	 */
	public Time getStartTime() {
		return startTime;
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
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @param amountAssured the amountAssured to set
	 */
	public void setAmountAssured(float amountAssured) {
		this.amountAssured = amountAssured;
	}

	/**
	 * @param creationDate the creationDate to set
	 */
	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @param distance the distance to set
	 */
	public void setDistance(float distance) {
		this.distance = distance;
	}

	/**
	 * @param fromAddress the fromAddress to set
	 */
	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}

	/**
	 * @param fromLat the fromLat to set
	 */
	public void setFromLat(double fromLat) {
		this.fromLat = fromLat;
	}

	/**
	 * @param fromLng the fromLng to set
	 */
	public void setFromLng(double fromLng) {
		this.fromLng = fromLng;
	}

	/**
	 * @param lastRefreshedTime the lastRefreshedTime to set
	 */
	public void setLastRefreshedTime(Date lastRefreshedTime) {
		this.lastRefreshedTime = lastRefreshedTime;
	}

	/**
	 * @param lastUpdatedTime the lastUpdatedTime to set
	 */
	public void setLastUpdatedTime(Date lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}

	/**
	 * @param leaveTime the leaveTime to set
	 */
	public void setLeaveTime(Time leaveTime) {
		this.leaveTime = leaveTime;
	}

	/**
	 * @param region the region to set
	 */
	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * @param remarks the remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(Time startTime) {
		this.startTime = startTime;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param toAddress the toAddress to set
	 */
	public void setToAddress(String toAddress) {
		this.toAddress = toAddress;
	}

	/**
	 * @param toLat the toLat to set
	 */
	public void setToLat(double toLat) {
		this.toLat = toLat;
	}

	/**
	 * @param toLng the toLng to set
	 */
	public void setToLng(double toLng) {
		this.toLng = toLng;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

}

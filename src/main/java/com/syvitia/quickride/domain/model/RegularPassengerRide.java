/*
 * Models a passenger's recurring ride that can be joined to a rider's regular ride, adding to
 * RegularRide the joined ride id, the rider, points, pickup and drop points and times, overlap
 * distance and seat count. getParamsMap and getParamsMapUTC flatten only inherited ride fields
 * into string maps, while prepareParameterQueryString appends this class's own match fields after
 * the parent's. updateWithValuesFromNewRide copies match fields from another instance of this
 * class. The seat getters all report noOfSeats, while fare, incentive id and cumulative overlap
 * are fixed at zero. Every constructor ends with the ride type "RegularPassenger", set directly or
 * passed to the parent.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.UnsupportedEncodingException;
import java.sql.Time;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RegularPassengerRide extends RegularRide implements Cloneable,ProbableCoRiderBasicInfo {

	private static final long serialVersionUID = 110414898787152094L;
	/**
	 * Id of the rider's regular ride this passenger ride is joined to; it is sent under the key
	 * "rideId" and becomes the joined ride id in prepareRideStatusObject.
	 */
	private long regularRiderRideId;
	private long riderId;
	private String riderName;
	/**
	 * Copied by updateWithValuesFromNewRide and sent as "points" in the query string.
	 */
	private double points;
	
	private String pickupAddress;
	private double pickupLatitude;
	private double pickupLongitude;
	/**
	 * The pattern uses hh with aaa, so the hour is written on a 12-hour clock followed by the
	 * AM/PM marker. The value is set only through setPickupTime; the query string, toString and
	 * updateWithValuesFromNewRide leave it out.
	 */
	@JsonFormat (pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date pickupTime = null;
	private String dropAddress;
	private double dropLatitude;
	private double dropLongitude;
	@JsonFormat (pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date dropTime = null;
	/**
	 * Copied by updateWithValuesFromNewRide but not sent in the query string; getCumOverlapDist
	 * does not read it.
	 */
	private double overLappingDistance;
	/**
	 * Starts at 1 and backs getNoOfSeats, getAvailableSeats and getCapacity alike.
	 */
	private int noOfSeats = 1;
	
	/**
	 * JsonIgnore keeps this getter from being serialized as a "paramsMap" property. The map holds
	 * only inherited fields, none of this class's own. The id key is left out when the id is 0.
	 * Name and address entries are put even when null, which HashMap accepts.
	 */
	@JsonIgnore
	public Map<String,String> getParamsMap(){
		Map<String,String> paramsMap =  new HashMap<String, String>();
		if(super.getId() != 0){
    		paramsMap.put("id", String.valueOf(super.getId()));
    	}
		paramsMap.put("userId", String.valueOf(super.getUserId()));
		paramsMap.put("name",super.getUserName());
		paramsMap.put("startAddress", super.getStartAddress());
		paramsMap.put("startLatitude", String.valueOf(super.getStartLatitude()));
		paramsMap.put("startLongitude", String.valueOf(super.getStartLongitude()));
		paramsMap.put("endAddress", super.getEndAddress());
		paramsMap.put("endLatitude", String.valueOf(super.getEndLatitude()));
		paramsMap.put("endLongitude", String.valueOf(super.getEndLongitude()));
		paramsMap.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(super.getStartTime()));
		paramsMap.put("dateType", super.getDateType()); 
		paramsMap.put("joinedGroupRestriction", String.valueOf(super.getAllowRideMatchToJoinedGroups())); 
		paramsMap.put("showMeToJoinedGroups", String.valueOf(super.getShowMeToJoinedGroups())); 
		// The date range and each weekday time are added only when non-null, so a ride with only
		// monday and friday set yields just the "monday" and "friday" weekday keys.
		if(super.getFromDate() != null){
			paramsMap.put("fromDate", DateUtils.getFormattedStringForStorageFromDateTime(super.getFromDate()));
    	}
    	if(super.getToDate() != null){
    		paramsMap.put("toDate", DateUtils.getFormattedStringForStorageFromDateTime(super.getToDate()));
    	}
    	if(super.getSunday() != null){
    		paramsMap.put("sunday",DateUtils.getFormattedStringForStorageFromTime(super.getSunday()));
    	}
    	if(super.getMonday() != null){
    		paramsMap.put("monday",DateUtils.getFormattedStringForStorageFromTime(super.getMonday()));
    	}
    	if(super.getTuesday() != null){
    		paramsMap.put("tuesday",DateUtils.getFormattedStringForStorageFromTime(super.getTuesday()));
    	}
    	if(super.getWednesday() != null){
    		paramsMap.put("wednesday",DateUtils.getFormattedStringForStorageFromTime(super.getWednesday()));
    	}
    	if(super.getThursday() != null){
    		paramsMap.put("thursday",DateUtils.getFormattedStringForStorageFromTime(super.getThursday()));
    	}
    	if(super.getFriday() != null){
    		paramsMap.put("friday",DateUtils.getFormattedStringForStorageFromTime(super.getFriday()));
    	}
    	if(super.getSaturday() != null){
    		paramsMap.put("saturday",DateUtils.getFormattedStringForStorageFromTime(super.getSaturday()));
    	}
		return paramsMap;
	}

	/**
	 * Uses the same keys and skip rules as getParamsMap, so the two must change together. The
	 * difference is that startTime, fromDate and toDate pass through DateUtils.getDateTimeInUTC,
	 * and each weekday time through getTimeInUTC, before formatting. Coordinates, names and flags
	 * are sent unchanged.
	 */
	@JsonIgnore
	public Map<String,String> getParamsMapUTC(){
		Map<String,String> paramsMap =  new HashMap<String, String>();
		if(super.getId() != 0){
    		paramsMap.put("id", String.valueOf(super.getId()));
    	}
		paramsMap.put("userId", String.valueOf(super.getUserId()));
		paramsMap.put("name",super.getUserName());
		paramsMap.put("startAddress", super.getStartAddress());
		paramsMap.put("startLatitude", String.valueOf(super.getStartLatitude()));
		paramsMap.put("startLongitude", String.valueOf(super.getStartLongitude()));
		paramsMap.put("endAddress", super.getEndAddress());
		paramsMap.put("endLatitude", String.valueOf(super.getEndLatitude()));
		paramsMap.put("endLongitude", String.valueOf(super.getEndLongitude()));
		paramsMap.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(super.getStartTime())));
		paramsMap.put("dateType", super.getDateType()); 
		paramsMap.put("joinedGroupRestriction", String.valueOf(super.getAllowRideMatchToJoinedGroups())); 
		paramsMap.put("showMeToJoinedGroups", String.valueOf(super.getShowMeToJoinedGroups())); 
		if(super.getFromDate() != null){
			paramsMap.put("fromDate", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(super.getFromDate())));
    	}
    	if(super.getToDate() != null){
    		paramsMap.put("toDate", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(super.getToDate())));
    	}
    	if(super.getSunday() != null){
    		paramsMap.put("sunday",DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getSunday())));
    	}
    	if(super.getMonday() != null){
    		paramsMap.put("monday",DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getMonday())));
    	}
    	if(super.getTuesday() != null){
    		paramsMap.put("tuesday",DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getTuesday())));
    	}
    	if(super.getWednesday() != null){
    		paramsMap.put("wednesday",DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getWednesday())));
    	}
    	if(super.getThursday() != null){
    		paramsMap.put("thursday",DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getThursday())));
    	}
    	if(super.getFriday() != null){
    		paramsMap.put("friday",DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getFriday())));
    	}
    	if(super.getSaturday() != null){
    		paramsMap.put("saturday",DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getSaturday())));
    	}
		
		return paramsMap;
	}
	
	/**
	 * Sets the ride type after the implicit parent constructor, so a bare instance already reports
	 * "RegularPassenger".
	 */
	public RegularPassengerRide(){
		this.setRideType("RegularPassenger");
	}
	
	/**
	 * Appends after the parent's parameters, so the parent's keys come first. String.valueOf turns
	 * a null address into the text "null" rather than skipping it. riderName, noOfSeats, overlap
	 * and the pickup and drop times are not sent.
	 */
	@Override
	public void prepareParameterQueryString(StringBuilder queryString) throws UnsupportedEncodingException{
		super.prepareParameterQueryString(queryString);
		addEncodedParameterToParameterString(queryString, "rideId", String.valueOf(regularRiderRideId));
		addEncodedParameterToParameterString(queryString, "riderId", String.valueOf(riderId));
		addEncodedParameterToParameterString(queryString, "points", String.valueOf(points));
		
		addEncodedParameterToParameterString(queryString, "pickupAddress", String.valueOf(pickupAddress));
		addEncodedParameterToParameterString(queryString, "pickupLatitude", String.valueOf(pickupLatitude));
		addEncodedParameterToParameterString(queryString, "pickupLongitude", String.valueOf(pickupLongitude));
		
		addEncodedParameterToParameterString(queryString, "dropAddress", String.valueOf(dropAddress));
		addEncodedParameterToParameterString(queryString, "dropLatitude", String.valueOf(dropLatitude));
		addEncodedParameterToParameterString(queryString, "dropLongitude", String.valueOf(dropLongitude));
	}
	
	/**
	 * Takes the parent's RideStatus and only adds regularRiderRideId as the joined ride id.
	 */
	@Override
	public RideStatus prepareRideStatusObject(){
        RideStatus ride = super.prepareRideStatusObject();
        ride.setJoinedRideId(regularRiderRideId);
        return ride;
    }
	/**
	 * Labels regularRiderRideId as "rideId", matching its query-string key, and appends each field
	 * in its own bracket after the parent's text.
	 */
	@Override
	public String toString() {
	    StringBuilder builder = new StringBuilder( super.toString());
	    builder.append("[rideId:" + regularRiderRideId + " ]");
	    builder.append("[riderId:" + riderId + " ]");
	    builder.append("[riderName:" + riderName + " ]");
	    builder.append("[points:" + points + " ]");
	    builder.append("[pickupAddress:" + pickupAddress + " ]");
	    builder.append("[pickupLatitude:" + pickupLatitude + " ]");
	    builder.append("[pickupLongitude:" + pickupLongitude + " ]");
	    builder.append("[dropAddress:" + dropAddress + " ]");
	    builder.append("[dropLatitude:" + dropLatitude + " ]");
	    builder.append("[dropLongitude:" + dropLongitude + " ]");
	    	    
	    return builder.toString();
	}
	
	/**
	 * The parent copy runs first. The cast throws ClassCastException if newRide is not a
	 * RegularPassengerRide. noOfSeats, pickupTime and dropTime are not copied and keep this
	 * object's values.
	 */
	@Override
	public void updateWithValuesFromNewRide(Ride newRide){
    	super.updateWithValuesFromNewRide(newRide);
    	RegularPassengerRide riderRide = (RegularPassengerRide) newRide;
    	regularRiderRideId = riderRide.regularRiderRideId;
	    riderId = riderRide.riderId;
	    riderName = riderRide.riderName;
	    points = riderRide.points;
	    pickupAddress = riderRide.pickupAddress;
	    pickupLatitude = riderRide.pickupLatitude;
	    pickupLongitude = riderRide.pickupLongitude;
	    overLappingDistance = riderRide.overLappingDistance;
	    dropAddress = riderRide.dropAddress;
	    dropLatitude = riderRide.dropLatitude;
	    dropLongitude = riderRide.dropLongitude;	    
    }

	/**
	 * Passes the schedule overrides to the parent, then calls setRideType, so "RegularPassenger"
	 * is the final type whatever the parent set.
	 */
	public RegularPassengerRide(Ride newRide,Date fromDate,Date toDate, Time sunday,Time monday,Time tuesday,Time wednesday, Time thursday,Time friday,Time saturday){
		super(newRide,fromDate,toDate,sunday,monday,tuesday,wednesday,thursday,friday,saturday);
		this.setRideType("RegularPassenger");
		
	}
    
    /**
     * Same as the schedule constructor, but the parent builds from newRide alone.
     */
    public RegularPassengerRide(Ride newRide){
		super(newRide);
		this.setRideType("RegularPassenger");		
	}
   
    
    /**
     * Typed constructor that hands the ride type to the parent as the tenth argument instead of
     * calling setRideType.
     */
    public RegularPassengerRide(String id, String userId, String userName, String startAddress, String startLatitudeString,
    		String startLongitudeString, String endAddress, String endLatitudeString, Date startTime,
    		Date fromDate,Date toDate, Time sunday,Time monday,Time tuesday,Time wednesday, Time thursday,Time friday,Time saturday,String allowRideMatchToJoinedGroups,
    		String showMeToJoinedGroups,String dateType) {
    	super(id, userId, userName, startAddress, startLatitudeString, startLongitudeString, endAddress, endLatitudeString, startTime ,
    			"RegularPassenger",fromDate,toDate,sunday,monday,tuesday,wednesday,thursday,friday,saturday,allowRideMatchToJoinedGroups,showMeToJoinedGroups, dateType);
    }
    
    /**
     * All-string constructor; the raw strings for coordinates, times, dates and weekdays go to the
     * parent unparsed here, with the ride type after endLongitudeString.
     */
    public RegularPassengerRide(String id, String userId, String userName, String startAddress, String startLatitudeString,
    		String startLongitudeString, String endAddress, String endLatitudeString ,String endLongitudeString,String startTimeString,
    		String dateTypeString,String fromDateString,String toDateString,String sunday,String monday,String tuesday,
    		String wednesday,String thursday,String friday,String saturday,String allowRideMatchToJoinedGroups) {
    	super(id, userId, userName, startAddress, startLatitudeString, startLongitudeString, endAddress, endLatitudeString, endLongitudeString, "RegularPassenger" ,
			 startTimeString,  dateTypeString, fromDateString, toDateString, sunday, monday, tuesday, wednesday, thursday, friday, saturday,
			 allowRideMatchToJoinedGroups);
    }
    
    public RegularPassengerRide(String id, String userId, String userName, String startAddress, String startLatitudeString,
    		String startLongitudeString, String endAddress, String endLatitudeString ,String endLongitudeString,String startTimeString,
    		String toDateString)
    {
    	// Short string constructor whose parent overload takes the ride type second, right after
    	// id.
    	super(id ,"RegularPassenger" ,userId , userName ,startAddress,startLatitudeString,startLongitudeString,endAddress,endLatitudeString,
    			startTimeString,toDateString);
    }

	public long getRegularRiderRideId() {
        return regularRiderRideId;
    }

    /**
     * The parameter name differs from the field, but it sets regularRiderRideId, the joined ride
     * id.
     */
    public void setRegularRiderRideId(long riderRideId) {
        this.regularRiderRideId = riderRideId;
    }

    public long getRiderId() {
        return riderId;
    }

    public void setRiderId(long riderId) {
        this.riderId = riderId;
    }

    public String getRiderName() {
		return riderName;
	}

	public void setRiderName(String riderName) {
		this.riderName = riderName;
	}

	public double getPoints() {
		return points;
	}

	public void setPoints(double points) {
		this.points = points;
	}

	public String getPickupAddress() {
		return pickupAddress;
	}

	public void setPickupAddress(String pickupAddress) {
		this.pickupAddress = pickupAddress;
	}

	public double getPickupLatitude() {
		return pickupLatitude;
	}

	public void setPickupLatitude(double pickupLatitude) {
		this.pickupLatitude = pickupLatitude;
	}

	public double getPickupLongitude() {
		return pickupLongitude;
	}

	public void setPickupLongitude(double pickupLongitude) {
		this.pickupLongitude = pickupLongitude;
	}

	public String getDropAddress() {
		return dropAddress;
	}

	public void setDropAddress(String dropAddress) {
		this.dropAddress = dropAddress;
	}

	public double getDropLatitude() {
		return dropLatitude;
	}

	public void setDropLatitude(double dropLatitude) {
		this.dropLatitude = dropLatitude;
	}

	public double getDropLongitude() {
		return dropLongitude;
	}

	public void setDropLongitude(double dropLongitude) {
		this.dropLongitude = dropLongitude;
	}

	public double getOverLappingDistance() {
		return overLappingDistance;
	}

	public void setOverLappingDistance(double overLappingDistance) {
		this.overLappingDistance = overLappingDistance;
	}
	/**
	 * Always returns 0; the stored value is read through getOverLappingDistance.
	 */
	@Override
	public double getCumOverlapDist() {
		return 0;
	}

	@Override
	public int getNoOfSeats() {
		return noOfSeats;
	}

	public void setNoOfSeats(int noOfSeats) {
		this.noOfSeats = noOfSeats;
	}

	/**
	 * The int is narrowed to short, so counts above 32767 wrap, e.g. 40000 becomes -25536.
	 */
	@Override
	public short getAvailableSeats() {
		return (short) noOfSeats;
	}

	/**
	 * Returns the same value as getAvailableSeats, since a passenger's capacity and free seats are
	 * both its own seat count here.
	 */
	@Override
	public short getCapacity() {
		return (short)noOfSeats;
	}

	/**
	 * Always returns 0 for a passenger ride.
	 */
	@Override
	public float getFarePerKm() {
		return 0;
	}

	public Date getPickupTime() {
		return pickupTime;
	}

	public void setPickupTime(Date pickupTime) {
		this.pickupTime = pickupTime;
	}

	public Date getDropTime() {
		return dropTime;
	}

	public void setDropTime(Date dropTime) {
		this.dropTime = dropTime;
	}

	/**
	 * Always returns 0; no incentive id is stored on this class.
	 */
	@Override
	public long getRideAssuredIncentiveId() {
		return 0;
	}
	
}

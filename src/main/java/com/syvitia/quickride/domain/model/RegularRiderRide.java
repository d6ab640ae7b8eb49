/*
 * Models a driver's recurring ride offer: it adds vehicle, fare, seat and passenger data to the
 * route and weekly schedule held by RegularRide. Constructors build it either from a one-off
 * RiderRide, copying that ride's vehicle data, or from raw string fields parsed into numbers; each
 * of these fills a missing vehicle type from the model. getParamsMap and getParamsMapUTC flatten
 * the ride into string maps, the second converting every time to UTC, while
 * prepareParameterQueryString appends encoded fields after the superclass's own.
 * updateWithValuesFromNewRide overwrites this object's state from another instance. Capacity is
 * computed as free seats plus joined passengers, so those two fields must be kept consistent with
 * each other.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.UnsupportedEncodingException;
import java.sql.Time;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RegularRiderRide extends RegularRide implements Cloneable, ProbableCoRiderBasicInfo{

	private static final long serialVersionUID = -340773150586393423L;

	private String vehicleModel;
	
	private String vehicleNumber;
	
	private float farePerKm;
	
	/**
	 * Seats still free; getCapacity returns this plus noOfPassengers, so changing either field
	 * alone changes the reported capacity.
	 */
	private short availableSeats;
	
	/**
	 * Passengers already joined. isPassengersJoined tests it above zero. The only constructor that
	 * sets it is the string one taking a passenger count; the others leave it at 0.
	 */
	private long noOfPassengers;
	
	/**
	 * Cumulative overlap distance, returned by the overriding getter. No constructor sets it, so
	 * it stays 0.0 until setCumOverlapDist or updateWithValuesFromNewRide assigns it.
	 */
	private double cumOverlapDist;
	
	private String vehicleMakeAndCategory;
	private String additionalFacilities;
	/**
	 * When the given type is null or empty, constructors fill this from the model through
	 * Vehicle.getVehicleTypeBasedOnModal.
	 */
	private String vehicleType;
	private boolean riderHasHelmet;

	public RegularRiderRide() {
		super();
		// Tags the instance with the RegularRider ride type even when built empty, for example by
		// a deserializer.
		this.setRideType("RegularRider");
	}
	
	@JsonIgnore
	public Map<String, String> getParamsMap(){
		Map<String, String> paramsMap = new HashMap<String, String>();
		// A zero id gets no key at all, rather than being sent as "0".
		if(super.getId() != 0L) {
			paramsMap.put("id", String.valueOf(super.getId()));
		}
		paramsMap.put("userId", String.valueOf(super.getUserId()));
		// String fields go in as they are, so a null name, address or vehicle field becomes a null
		// map value, which HashMap accepts.
		paramsMap.put("name", super.getUserName());
		paramsMap.put("startAddress", super.getStartAddress());
		paramsMap.put("startLatitude", String.valueOf(super.getStartLatitude()));
		paramsMap.put("startLongitude", String.valueOf(super.getStartLongitude()));
		paramsMap.put("endAddress", super.getEndAddress());
		paramsMap.put("endLatitude", String.valueOf(super.getEndLatitude()));
		paramsMap.put("endLongitude", String.valueOf(super.getEndLongitude()));
		paramsMap.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(super.getStartTime()));
		paramsMap.put("vehicleNumber", vehicleNumber);
		paramsMap.put("vehicleModel", vehicleModel);
		paramsMap.put("vehicleType", vehicleType);
		paramsMap.put("availableSeats", String.valueOf(availableSeats));
		paramsMap.put("farePerKm", String.valueOf(farePerKm));
		paramsMap.put("vehicleMakeAndCategory", vehicleMakeAndCategory);
		paramsMap.put("additionalFacilities", additionalFacilities);
		paramsMap.put("dateType",  super.getDateType());
		paramsMap.put("joinedGroupRestriction", String.valueOf(super.getAllowRideMatchToJoinedGroups()));
        paramsMap.put("showMeToJoinedGroups", String.valueOf(super.getShowMeToJoinedGroups()));
        paramsMap.put("riderHasHelmet", String.valueOf(getRiderHasHelmet()));
		// The date range and each weekday time are optional. A null one gets no key, so an unset
		// day shows up as an absent key rather than an empty value.
		if(super.getFromDate() != null) {
			paramsMap.put("fromDate", DateUtils.getFormattedStringForStorageFromDateTime(super.getFromDate()));
		}
		if(super.getToDate() != null) {
			paramsMap.put("toDate", DateUtils.getFormattedStringForStorageFromDateTime(super.getToDate()));
		}
		if(super.getSunday() != null) {
			paramsMap.put("sunday", DateUtils.getFormattedStringForStorageFromTime(super.getSunday()));
		}
		if(super.getMonday() != null) {
			paramsMap.put("monday", DateUtils.getFormattedStringForStorageFromTime(super.getMonday()));
		}
		if(super.getTuesday() != null) {
			paramsMap.put("tuesday", DateUtils.getFormattedStringForStorageFromTime(super.getTuesday()));
		}
		if(super.getWednesday() != null) {
			paramsMap.put("wednesday", DateUtils.getFormattedStringForStorageFromTime(super.getWednesday()));
		}
		if(super.getThursday() != null) {
			paramsMap.put("thursday", DateUtils.getFormattedStringForStorageFromTime(super.getThursday()));
		}
		if(super.getFriday() != null) {
			paramsMap.put("friday", DateUtils.getFormattedStringForStorageFromTime(super.getFriday()));
		}
		if(super.getSaturday() != null) {
			paramsMap.put("saturday", DateUtils.getFormattedStringForStorageFromTime(super.getSaturday()));
		}
		return paramsMap;
	}
	
	/**
	 * Builds the same keys as getParamsMap. Each date and time is first converted to UTC by
	 * DateUtils and then formatted the same way, so only the time values differ between the two
	 * maps.
	 */
	@JsonIgnore
	public Map<String, String> getParamsMapUTC(){
		Map<String, String> paramsMap = new HashMap<String, String>();
		if(super.getId() != 0L) {
			paramsMap.put("id", String.valueOf(super.getId()));
		}
		paramsMap.put("userId", String.valueOf(super.getUserId()));
		paramsMap.put("name", super.getUserName());
		paramsMap.put("startAddress", super.getStartAddress());
		paramsMap.put("startLatitude", String.valueOf(super.getStartLatitude()));
		paramsMap.put("startLongitude", String.valueOf(super.getStartLongitude()));
		paramsMap.put("endAddress", super.getEndAddress());
		paramsMap.put("endLatitude", String.valueOf(super.getEndLatitude()));
		paramsMap.put("endLongitude", String.valueOf(super.getEndLongitude()));
		// getDateTimeInUTC is used for full date-times (start, from, to), while the weekday times
		// below use getTimeInUTC.
		paramsMap.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(super.getStartTime())));
		paramsMap.put("vehicleNumber", vehicleNumber);
		paramsMap.put("vehicleModel", vehicleModel);
		paramsMap.put("vehicleType", vehicleType);
		paramsMap.put("availableSeats", String.valueOf(availableSeats));
		paramsMap.put("farePerKm", String.valueOf(farePerKm));
		paramsMap.put("vehicleMakeAndCategory", vehicleMakeAndCategory);
		paramsMap.put("additionalFacilities", additionalFacilities);
		paramsMap.put("riderHasHelmet", String.valueOf(riderHasHelmet));
		paramsMap.put("dateType",  super.getDateType());
		paramsMap.put("joinedGroupRestriction", String.valueOf(super.getAllowRideMatchToJoinedGroups()));
        paramsMap.put("showMeToJoinedGroups", String.valueOf(super.getShowMeToJoinedGroups()));
        paramsMap.put("riderHasHelmet", String.valueOf(getRiderHasHelmet()));
		if(super.getFromDate() != null) {
			paramsMap.put("fromDate", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(super.getFromDate())));
		}
		if(super.getToDate() != null) {
			paramsMap.put("toDate", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(super.getToDate())));
		}
		if(super.getSunday() != null) {
			paramsMap.put("sunday", DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getSunday())));
		}
		if(super.getMonday() != null) {
			paramsMap.put("monday", DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getMonday())));
		}
		if(super.getTuesday() != null) {
			paramsMap.put("tuesday", DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getTuesday())));
		}
		if(super.getWednesday() != null) {
			paramsMap.put("wednesday", DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getWednesday())));
		}
		if(super.getThursday() != null) {
			paramsMap.put("thursday", DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getThursday())));
		}
		if(super.getFriday() != null) {
			paramsMap.put("friday", DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getFriday())));
		}
		if(super.getSaturday() != null) {
			paramsMap.put("saturday", DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(super.getSaturday())));
		}
		return paramsMap;
	}

	/**
	 * The superclass fields are written first and the vehicle and seat fields are appended after
	 * them. Unlike the maps, this includes noOfPassengers but leaves out vehicleType, make and
	 * facilities. An encoding failure propagates as UnsupportedEncodingException.
	 */
	@Override
	public void prepareParameterQueryString(StringBuilder queryString) throws UnsupportedEncodingException {
		super.prepareParameterQueryString(queryString);
    	QuickRideEntity.addEncodedParameterToParameterString(queryString, "vehicleNumber", vehicleNumber);
    	QuickRideEntity.addEncodedParameterToParameterString(queryString, "vehicleModel", vehicleModel);
    	QuickRideEntity.addEncodedParameterToParameterString(queryString, "farePerKm", String.valueOf(farePerKm));
    	QuickRideEntity.addEncodedParameterToParameterString(queryString, "availableSeats", String.valueOf(availableSeats));
    	QuickRideEntity.addEncodedParameterToParameterString(queryString, "noOfPassengers", String.valueOf(noOfPassengers));
	}

	@Override
	public void updateWithValuesFromNewRide(Ride newRide) {
		super.updateWithValuesFromNewRide(newRide);
		RegularRiderRide newRegularRiderRide = (RegularRiderRide)newRide;
		vehicleNumber = newRegularRiderRide.getVehicleNumber();
		vehicleModel = newRegularRiderRide.getVehicleModel();
		farePerKm = newRegularRiderRide.getFarePerKm();
		availableSeats = newRegularRiderRide.getAvailableSeats();
		// The passenger count and free seats are both copied, so getCapacity afterwards matches
		// the new ride's capacity.
		noOfPassengers = newRegularRiderRide.getNoOfPassengers();
		vehicleMakeAndCategory = newRegularRiderRide.getVehicleMakeAndCategory();
		additionalFacilities = newRegularRiderRide.getAdditionalFacilities();
		vehicleType = newRegularRiderRide.getVehicleType();
		// cumOverlapDist is copied here as well, although no constructor copies it.
		cumOverlapDist = newRegularRiderRide.getCumOverlapDist();
		riderHasHelmet = newRegularRiderRide.getRiderHasHelmet();
	}
	
	/**
	 * Copy Constructor to convert a RiderRide to RegularRiderRide
	 * @param riderRide
	 */
    public RegularRiderRide(RiderRide riderRide){
    	super(riderRide);
		this.vehicleModel = riderRide.getVehicleModel();
		this.vehicleNumber = riderRide.getVehicleNumber();
		this.farePerKm = riderRide.getFarePerKm();
		// The source's whole capacity becomes availableSeats while noOfPassengers stays 0, so
		// getCapacity is preserved. For example, a capacity of 4 gives 4 free seats plus 0
		// passengers, which is 4.
		this.availableSeats = riderRide.getCapacity();
		this.vehicleMakeAndCategory = riderRide.getVehicleMakeAndCategory();
		this.additionalFacilities = riderRide.getAdditionalFacilities();
		// An empty string is treated like null here, so either one falls back to the type derived
		// from the model.
		if(riderRide.getVehicleType() == null || riderRide.getVehicleType().isEmpty()){
			this.vehicleType = Vehicle.getVehicleTypeBasedOnModal(riderRide.getVehicleModel());
		}else{
			this.vehicleType = riderRide.getVehicleType();
		}
		// Set after super(riderRide), so this tag wins over anything the superclass constructor
		// assigned.
		this.setRideType("RegularRider");
	}

	/**
	 * Same copy as above, but the schedule dates and weekday times are passed explicitly to the
	 * superclass instead of coming from the source ride.
	 */
	public RegularRiderRide(RiderRide riderRide, Date fromDate, Date toDate, Time sunday, Time monday,
			Time tuesday, Time wednesday, Time thursday, Time friday, Time saturday) {
		super(riderRide, fromDate, toDate, sunday, monday, tuesday, wednesday, thursday, friday, saturday);
		this.setRideType("RegularRider");
		this.vehicleModel = riderRide.getVehicleModel();
		this.vehicleNumber = riderRide.getVehicleNumber();
		this.farePerKm = riderRide.getFarePerKm();
		this.availableSeats = riderRide.getCapacity();
		this.vehicleMakeAndCategory = riderRide.getVehicleMakeAndCategory();
		this.additionalFacilities = riderRide.getAdditionalFacilities();
		if(riderRide.getVehicleType() == null || riderRide.getVehicleType().isEmpty()){
			this.vehicleType = Vehicle.getVehicleTypeBasedOnModal(riderRide.getVehicleModel());
		}else{
			this.vehicleType = riderRide.getVehicleType();
		}
	}

    /**
     * Parses the numeric fields from strings. A null or malformed number, or a seat value outside
     * -32768..32767 such as "40000", makes construction fail with an exception.
     */
    public RegularRiderRide(String regularRideId, String userId, String userName, String startAddress,
			String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude,
			String vehicleModel, String vehicleNumber, String farePerKm, String availableSeats, String vehicleMakeAndCategory, String additionalFacilities,
			String noOfPassengers, Date fromDate, Date toDate, Time sunday, Time monday, Time tuesday, Time wednesday,
			Time thursday, Time friday, Time saturday, String vehicleType, String allowJoinedGroupsRestriction, String overrideJoinedGroupsRestriction) {
		
		super(regularRideId, userId, userName, startAddress, startLatitude, startLongitude, endAddress,
				endLatitude, endLongitude, "RegularRider", fromDate, toDate, sunday, monday, tuesday, wednesday, thursday, friday, saturday, allowJoinedGroupsRestriction, overrideJoinedGroupsRestriction);
		this.vehicleModel = vehicleModel;
		this.vehicleNumber = vehicleNumber;
		this.farePerKm = Float.parseFloat(farePerKm);
		this.availableSeats = Short.parseShort(availableSeats);
		// The count is parsed as a short even though the field is a long, so values above 32767
		// are rejected rather than stored.
		this.noOfPassengers = Short.parseShort(noOfPassengers);
		this.vehicleMakeAndCategory = vehicleMakeAndCategory;
		this.additionalFacilities = additionalFacilities;
		if(vehicleType == null || vehicleType.isEmpty()){
			this.vehicleType = Vehicle.getVehicleTypeBasedOnModal(vehicleModel);
		}else{
			this.vehicleType = vehicleType;
		}
	}
	/**
	 * This variant takes a start time and a dateType, and it starts with no joined passengers.
	 */
	public RegularRiderRide(String regularRideId, String userId, String userName, String startAddress,
			String startLatitude, String startLongitude, String endAddress, String endLatitude, Date startTime,
			String vehicleNumber, String vehicleModel, String farePerKm, String availableSeats, String vehicleMakeAndCategory, String additionalFacilities,
			Date fromDate, Date toDate, Time sunday, Time monday, Time tuesday, Time wednesday,
			Time thursday, Time friday, Time saturday, String dateType, String vehicleType, String allowJoinedGroupsRestriction, String overrideJoinedGroupsRestriction) {
		
		super(regularRideId, userId, userName, startAddress, startLatitude, startLongitude, endAddress,
				endLatitude, startTime, "RegularRider", fromDate, toDate, sunday, monday, tuesday, wednesday, thursday, friday, saturday, dateType, allowJoinedGroupsRestriction, overrideJoinedGroupsRestriction);
		this.vehicleModel = vehicleModel;
		this.vehicleNumber = vehicleNumber;
		this.farePerKm = Float.parseFloat(farePerKm);
		this.availableSeats = Short.parseShort(availableSeats);
		// With noOfPassengers at 0, the parsed availableSeats alone is the capacity.
		this.noOfPassengers = 0;
		this.vehicleMakeAndCategory = vehicleMakeAndCategory;
		this.additionalFacilities = additionalFacilities;
		if(vehicleType == null || vehicleType.isEmpty()){
			this.vehicleType = Vehicle.getVehicleTypeBasedOnModal(vehicleModel);
		}else{
			this.vehicleType = vehicleType;
		}
	}
	
	/**
	 * All dates and weekday times arrive as strings and are handed to the superclass to parse.
	 * Only fare and seats are parsed here.
	 */
	public RegularRiderRide(String regularRideId, String userId, String userName, String startAddress,
			String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude,
			String vehicleNumber, String vehicleModel, String farePerKm, String availableSeats, String vehicleMakeAndCategory, String additionalFacilities,
			String fromDate, String toDate, String sunday, String monday, String tuesday, String wednesday,
			String thursday, String friday, String saturday, String dateType, String vehicleType, String allowJoinedGroupsRestriction, String overrideJoinedGroupsRestriction) {
		
		super(regularRideId, userId, userName, startAddress, startLatitude, startLongitude, endAddress,
				endLatitude, endLongitude, "RegularRider", fromDate, toDate, sunday, monday, tuesday, wednesday, thursday, friday, saturday, dateType, allowJoinedGroupsRestriction, overrideJoinedGroupsRestriction);
		this.vehicleModel = vehicleModel;
		this.vehicleNumber = vehicleNumber;
		this.farePerKm = Float.parseFloat(farePerKm);
		this.availableSeats = Short.parseShort(availableSeats);
		this.noOfPassengers = 0;
		this.vehicleMakeAndCategory = vehicleMakeAndCategory;
		this.additionalFacilities = additionalFacilities;
		if(vehicleType == null || vehicleType.isEmpty()){
			this.vehicleType = Vehicle.getVehicleTypeBasedOnModal(vehicleModel);
		}else{
			this.vehicleType = vehicleType;
		}
	}

	/**
	 * Only the route and dateType are set. Vehicle strings stay null, and fare, seats and
	 * passengers stay 0, so getCapacity returns 0 until the setters are called.
	 */
	public RegularRiderRide(String regularRideId, String userId, String userName, String startAddress,
			String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude,
			String dateType) {
		super(regularRideId, "RegularRider", userId, userName, startAddress, startLatitude, startLongitude,
				endAddress, endLatitude, endLongitude, dateType);
	}

	public String getAdditionalFacilities() {
		return additionalFacilities;
	}

	@Override
	public short getAvailableSeats() {
		return availableSeats;
	}

	@Override
	public double getCumOverlapDist() {
		return cumOverlapDist;
	}

	@Override
	public float getFarePerKm() {
		return farePerKm;
	}

	public long getNoOfPassengers() {
		return noOfPassengers;
	}

	public boolean getRiderHasHelmet() {
		return riderHasHelmet;
	}

	public String getVehicleMakeAndCategory() {
		return vehicleMakeAndCategory;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public void setAdditionalFacilities(String additionalFacilities) {
		this.additionalFacilities = additionalFacilities;
	}

	public void setAvailableSeats(short availableSeats) {
		this.availableSeats = availableSeats;
	}

	public void setCumOverlapDist(double cumOverlapDist) {
		this.cumOverlapDist = cumOverlapDist;
	}

	public void setFarePerKm(float farePerKm) {
		this.farePerKm = farePerKm;
	}

	public void setNoOfPassengers(long noOfPassengers) {
		this.noOfPassengers = noOfPassengers;
	}

	public void setRiderHasHelmet(boolean riderHasHelmet) {
		this.riderHasHelmet = riderHasHelmet;
	}

	public void setVehicleMakeAndCategory(String vehicleMakeAndCategory) {
		this.vehicleMakeAndCategory = vehicleMakeAndCategory;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	@Override
	public long getRideAssuredIncentiveId(){
		// Always 0 for this type, whatever its state.
		return 0;
	}

	@Override
	public int getNoOfSeats() {
		// Reports the full capacity, free plus taken, rather than only the free seats.
		return getCapacity();
	}

	@Override
	public short getCapacity() {
		// The sum is narrowed to short. For example, 3 free seats and 1 passenger give 4; a sum
		// past 32767 would wrap to a negative number.
		return (short) (availableSeats + noOfPassengers);
	}

	public boolean isPassengersJoined() {
		// True once at least one passenger has joined; a negative count also reads as false.
		return noOfPassengers > 0;
	}
	
}

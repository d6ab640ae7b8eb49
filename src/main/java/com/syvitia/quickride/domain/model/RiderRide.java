/*
 * Models a ride offered by a driver: a Ride whose type is fixed to RIDER and which adds vehicle
 * details, seat counts, fare per km, passenger data and incentive fields. Constructors accept
 * typed values, another Ride, a favourite route or raw request strings. The string constructors
 * parse seats, fare, capacity, vehicle id and helmet values, and derive the vehicle type from the
 * model when none is given. Data leaves through getParamsMap, getParamsMapUTC and
 * prepareParameterQueryString. updateWithValuesFromNewRide copies all rider fields from another
 * instance after the superclass has copied its own. Capacity falls back to availableSeats plus
 * noOfPassengers whenever the stored value is not positive.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.UnsupportedEncodingException;
import java.sql.Time;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RiderRide extends Ride implements Cloneable,ProbableCoRiderBasicInfo {
	private static final long serialVersionUID = 5651757560549941383L;
	private String riderName = null;
	/**
	 * Starts as an empty set, so getPassengers is non-null on a fresh instance. setPassengers and
	 * updateWithValuesFromNewRide replace the reference rather than copying entries.
	 */
	private Set<PassengerRide> passengers = new HashSet<>(0);
	private String vehicleNumber;
	private String vehicleModel;
	private short availableSeats;
	/**
	 * A value of 0 or below counts as unset; getCapacity then derives the capacity from
	 * availableSeats and noOfPassengers.
	 */
	private short capacity;
	private float farePerKm;
	/**
	 * Passenger count kept apart from the passengers set. isPassengersJoined and the capacity
	 * fallback read this number, not the set's size.
	 */
	private long noOfPassengers;
	private String vehicleType;
	private boolean riderHasHelmet;
	public static final String RIDER = "Rider";

	public static final int NO_SEATS_AVAILABLE_IN_RIDE=2629;
	public static final int PASSENGER_CANCELLED_RIDE_REQUEST=2630;
	public static final int PASSENGER_ENGAGED_IN_OTHER_RIDE=2631;
	
	/**
	 * Collects the distinct route ids of the given rides. Duplicates collapse in the set, which is
	 * presized to the list length; a null list throws NullPointerException.
	 */
	public static Set<Long> getRouteIdsFromRides(List<RiderRide> rides){
		HashSet<Long> routeIds = new HashSet<Long>(rides.size());
		for (RiderRide ride : rides) {
			routeIds.add(ride.getRouteId());
		}
		return routeIds;
	}
	
	/**
	 * Works like getRouteIdsFromRides but for owner user ids, so several rides by one user yield a
	 * single entry.
	 */
	public static Set<Long> getUserIdsFromRides(List<RiderRide> rides){
		HashSet<Long> userIds = new HashSet<Long>(rides.size());
		for (RiderRide ride : rides) {
			userIds.add(ride.getUserId());
		}
		return userIds;
	}	
	

	/**
	 * Vehicle make and category
	 */
	private String vehicleMakeAndCategory;
	private String additionalFacilities;
	private long vehicleId;

	private boolean freezeRide;

	private double cumOverlapDist;


	private String vehicleImageURI;
	private String riderPathTravelled;

	/**
	 * Jackson writes and reads this date as month name, day, year and 12-hour time with an AM/PM
	 * marker, not as a timestamp.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date plannedStartTime;

	private long rideAssuredIncentiveId;
	private String rideAssuredIncentiveRemarks;
	
	

	public String getVehicleType() {
		return vehicleType;
	}

	public void setVehicleType(String vehicleType2) {
		this.vehicleType = vehicleType2;
	}

	public String getAdditionalFacilities() {
		return additionalFacilities;
	}

	public void setAdditionalFacilities(String additionalFacilities) {
		this.additionalFacilities = additionalFacilities;
	}

	public short getAvailableSeats() {
		return availableSeats;
	}

	public double getCumOverlapDist() {
		return cumOverlapDist;
	}

	/**
	 * Returns the stored capacity when positive, otherwise derives it. For example, capacity 0,
	 * availableSeats 3 and noOfPassengers 1 give (short) 4. The sum is a long narrowed to short,
	 * so values beyond the short range wrap.
	 */
	@Override
	public short getCapacity(){
		
		short capacity=this.capacity;
		
		if(capacity>0){
			return capacity ;
		}else{
			return (short) (availableSeats+noOfPassengers);
		}
	}
	
	public float getFarePerKm() {
		return farePerKm;
	}

	public boolean getFreezeRide() {
		return freezeRide;
	}

	public long getNoOfPassengers() {
		return noOfPassengers;
	}

	/**
	 * Returns the raw capacity field without the fallback in getCapacity, so an unset capacity
	 * reads as 0 here even when getCapacity would derive a count.
	 */
	@Override
	public int getNoOfSeats() {
		return capacity;
	}

	public Set<PassengerRide> getPassengers() {
		return passengers;
	}

	public Date getPlannedStartTime() {
		return plannedStartTime;
	}

	public long getRideAssuredIncentiveId() {
		return rideAssuredIncentiveId;
	}

	public String getRideAssuredIncentiveRemarks() {
		return rideAssuredIncentiveRemarks;
	}

	public boolean getRiderHasHelmet() {
		return riderHasHelmet;
	}

	public String getRiderName() {
		return riderName;
	}

	public String getRiderPathTravelled() {
		return riderPathTravelled;
	}

	public long getVehicleId() {
		return vehicleId;
	}

	public String getVehicleImageURI() {
		return vehicleImageURI;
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

	/**
	 * Decided by the noOfPassengers counter alone; the contents of the passengers set play no
	 * part.
	 */
	public boolean isPassengersJoined() {
		return noOfPassengers > 0;
	}

	public void setAvailableSeats(short availableSeats) {
		this.availableSeats = availableSeats;
	}

	public void setCapacity(short capacity){
		this.capacity=capacity;
		
	}
	
	public void setCumOverlapDist(double cumOverlapDist) {
		this.cumOverlapDist = cumOverlapDist;
	}

	public void setFarePerKm(float farePerKm) {
		this.farePerKm = farePerKm;
	}

	public void setFreezeRide(boolean freezeRide) {
		this.freezeRide = freezeRide;
	}

	public void setNoOfPassengers(long noOfPassengers) {
		this.noOfPassengers = noOfPassengers;
	}

	public void setPassengers(Set<PassengerRide> passengers) {
		this.passengers = passengers;
	}

	public void setPlannedStartTime(Date plannedStartTime) {
		this.plannedStartTime = plannedStartTime;
	}

	public void setRideAssuredIncentiveId(long rideAssuredIncentiveId) {
		this.rideAssuredIncentiveId = rideAssuredIncentiveId;
	}

	public void setRideAssuredIncentiveRemarks(String rideAssuredIncentiveRemarks) {
		this.rideAssuredIncentiveRemarks = rideAssuredIncentiveRemarks;
	}

	public void setRiderHasHelmet(boolean riderHasHelmet) {
		this.riderHasHelmet = riderHasHelmet;
	}

	public void setRiderName(String riderName) {
		this.riderName = riderName;
	}

	public void setRiderPathTravelled(String riderPathTravelled) {
		this.riderPathTravelled = riderPathTravelled;
	}

	public void setVehicleId(long vehicleId) {
		this.vehicleId = vehicleId;
	}

	public void setVehicleImageURI(String vehicleImageURI) {
		this.vehicleImageURI = vehicleImageURI;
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

	public RiderRide() {
		super();
		// Fixes the ride type to RIDER so the no-arg instance is a rider ride like those from the
		// other constructors.
		this.setRideType(RIDER);
	}

	/**
	 * Builds a flat string map of the base Ride fields and the vehicle and seat fields. Null
	 * strings go in as null values, and numbers and booleans go through String.valueOf. The
	 * vehicle id is stored under the key "id". Capacity comes from getCapacity, so an unset
	 * capacity is sent as the derived value.
	 */
	@JsonIgnore
	public Map<String, String> getParamsMap() {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("userId", String.valueOf(super.getUserId()));
		paramsMap.put("startAddress", super.getStartAddress());
		paramsMap.put("startLatitude", String.valueOf(super.getStartLatitude()));
		paramsMap.put("startLongitude", String.valueOf(super.getStartLongitude()));
		paramsMap.put("endAddress", super.getEndAddress());
		paramsMap.put("endLatitude", String.valueOf(super.getEndLatitude()));
		paramsMap.put("endLongitude", String.valueOf(super.getEndLongitude()));
		// Formats the start time as held, with no zone conversion; getParamsMapUTC differs from
		// this method only here.
		paramsMap.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(super.getStartTime()));
		paramsMap.put("vehicleNumber", vehicleNumber);
		paramsMap.put("vehicleModel", vehicleModel);
		paramsMap.put("id", String.valueOf(vehicleId));
		paramsMap.put("vehicleMakeAndCategory", vehicleMakeAndCategory);
		paramsMap.put("capacity", String.valueOf(getCapacity()));
		paramsMap.put("availableSeats", String.valueOf(availableSeats));
		paramsMap.put("farePerKm", String.valueOf(farePerKm));
		paramsMap.put("additionalFacilities", additionalFacilities);
		paramsMap.put("vehicleType", vehicleType);
		paramsMap.put("imageURI", vehicleImageURI);
		paramsMap.put("promocode", super.getPromocode());
		paramsMap.put("joinedGroupRestriction", String.valueOf(super.getAllowRideMatchToJoinedGroups()));
		paramsMap.put("showMeToJoinedGroups", String.valueOf(getShowMeToJoinedGroups()));
		paramsMap.put("riderHasHelmet",String.valueOf(getRiderHasHelmet()));
		return paramsMap;
	}

	/**
	 * Uses the same keys and values as getParamsMap, except that startTime is first converted to
	 * UTC by DateUtils and then formatted.
	 */
	@JsonIgnore
	public Map<String, String> getParamsMapUTC() {
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("userId", String.valueOf(super.getUserId()));
		paramsMap.put("startAddress", super.getStartAddress());
		paramsMap.put("startLatitude", String.valueOf(super.getStartLatitude()));
		paramsMap.put("startLongitude", String.valueOf(super.getStartLongitude()));
		paramsMap.put("endAddress", super.getEndAddress());
		paramsMap.put("endLatitude", String.valueOf(super.getEndLatitude()));
		paramsMap.put("endLongitude", String.valueOf(super.getEndLongitude()));
		paramsMap.put("startTime",
				DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(super.getStartTime())));
		paramsMap.put("vehicleNumber", vehicleNumber);
		paramsMap.put("vehicleModel", vehicleModel);
		paramsMap.put("id", String.valueOf(vehicleId));
		paramsMap.put("vehicleMakeAndCategory", vehicleMakeAndCategory);
		paramsMap.put("capacity", String.valueOf(getCapacity()));
		paramsMap.put("availableSeats", String.valueOf(availableSeats));
		paramsMap.put("farePerKm", String.valueOf(farePerKm));
		paramsMap.put("additionalFacilities", additionalFacilities);
		paramsMap.put("vehicleType", vehicleType);
		paramsMap.put("imageURI", vehicleImageURI);
		paramsMap.put("promocode", super.getPromocode());
		paramsMap.put("joinedGroupRestriction", String.valueOf(super.getAllowRideMatchToJoinedGroups()));
		paramsMap.put("riderHasHelmet",String.valueOf(riderHasHelmet));
		paramsMap.put("showMeToJoinedGroups", String.valueOf(getShowMeToJoinedGroups()));
		return paramsMap;
	}

	@Override
	public void prepareParameterQueryString(StringBuilder parameterString) throws UnsupportedEncodingException {
		// The superclass writes its encoded parameters into the shared builder first, so the rider
		// parameters always follow the base ride's parameters.
		super.prepareParameterQueryString(parameterString);

		// String.valueOf turns a null rider name into the text "null", whereas the vehicle strings
		// are passed on unconverted.
		QuickRideEntity.addEncodedParameterToParameterString(parameterString, "riderName", String.valueOf(riderName));
		QuickRideEntity.addEncodedParameterToParameterString(parameterString, "vehicleNumber", vehicleNumber);
		QuickRideEntity.addEncodedParameterToParameterString(parameterString, "vehicleModel", vehicleModel);
		QuickRideEntity.addEncodedParameterToParameterString(parameterString, "capacity", String.valueOf(getCapacity()));
		QuickRideEntity.addEncodedParameterToParameterString(parameterString, "availableSeats",
				String.valueOf(availableSeats));
		QuickRideEntity.addEncodedParameterToParameterString(parameterString, "farePerKm", String.valueOf(farePerKm));
		QuickRideEntity.addEncodedParameterToParameterString(parameterString, "noOfPassengers", String.valueOf(noOfPassengers));
	}
	
	@Override
	public RideStatus prepareRideStatusObject(){
		RideStatus rideStatus = super.prepareRideStatusObject();
		rideStatus.setJoinedRideId(getId());
		rideStatus.setJoinedRideStatus(getStatus());
		return rideStatus;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append("RiderRide [riderName=");
		builder.append(riderName);
		builder.append(", vehicleNumber=");
		builder.append(vehicleNumber);
		builder.append(", vehicleModel=");
		builder.append(vehicleModel);
		builder.append(", vehicleMakeAndCategory=");
		builder.append(vehicleMakeAndCategory);
		builder.append(", additionalFacilities=");
		builder.append(additionalFacilities);
		builder.append(", vehicleType=");
		builder.append(vehicleType);
		builder.append(", vehicleId=");
		builder.append(vehicleId);
		builder.append(", freezeRide=");
		builder.append(freezeRide);
		builder.append(", cumOverlapDist=");
		builder.append(cumOverlapDist);
		builder.append(", capacity=");
		builder.append(capacity);
		builder.append(", availableSeats=");
		builder.append(availableSeats);
		builder.append(", farePerKm=");
		builder.append(farePerKm);
		builder.append(", noOfPassengers=");
		builder.append(noOfPassengers);
		builder.append(", riderHasHelmet=");
		builder.append(riderHasHelmet);
		builder.append(", plannedStartTime=");
		builder.append(plannedStartTime);
		builder.append(", rideAssuredIncentiveId=");
		builder.append(rideAssuredIncentiveId);
		builder.append(", rideAssuredIncentiveRemarks=");
		builder.append(rideAssuredIncentiveRemarks);
		builder.append("]");
		return builder.toString();
	}

	@Override
	public void updateWithValuesFromNewRide(Ride updatedRide) {
		super.updateWithValuesFromNewRide(updatedRide);
		RiderRide riderRide = (RiderRide)updatedRide; 
		this.riderName = riderRide.riderName;
		this.vehicleNumber = riderRide.vehicleNumber;
		this.vehicleModel = riderRide.vehicleModel;
		this.vehicleType = riderRide.vehicleType;
		this.vehicleMakeAndCategory = riderRide.vehicleMakeAndCategory;
		this.additionalFacilities = riderRide.additionalFacilities;
		// Takes getCapacity rather than the raw field. A source with capacity 0, availableSeats 2
		// and noOfPassengers 1 therefore stores 3 here, and the fallback becomes a fixed value.
		this.capacity = ((RiderRide)updatedRide).getCapacity();
		this.availableSeats = riderRide.availableSeats;
		this.farePerKm = riderRide.farePerKm;
		this.noOfPassengers = riderRide.noOfPassengers;
		this.riderPathTravelled = riderRide.riderPathTravelled;
		// Afterwards both rides hold the same set object, so a change to the passengers of either
		// one shows in both.
		this.passengers = riderRide.passengers;
		this.vehicleImageURI = riderRide.getVehicleImageURI();
		this.vehicleId = riderRide.getVehicleId();
		this.freezeRide = riderRide.getFreezeRide();
		this.cumOverlapDist = riderRide.getCumOverlapDist();
		this.setRiderHasHelmet(riderRide.getRiderHasHelmet());
		this.rideAssuredIncentiveId = riderRide.getRideAssuredIncentiveId();
		this.rideAssuredIncentiveRemarks = riderRide.getRideAssuredIncentiveRemarks();
		this.plannedStartTime = riderRide.getPlannedStartTime();
	}
	
	@Override
	public RiderRide clone() throws CloneNotSupportedException {
		return (RiderRide) super.clone();
	}

	/**
	 * Copies only location, start time, promocode and the two group flags from the given ride.
	 * Vehicle, seat and fare fields keep their defaults, and the type is RIDER whatever the
	 * source's type is.
	 */
	public RiderRide(Ride ride) {
		super(ride.getUserId(), RIDER, ride.getStartAddress(), ride.getStartLatitude(), ride.getStartLongitude(),
				ride.getEndAddress(), ride.getEndLatitude(), ride.getEndLongitude(), ride.getStartTime(),
				ride.getPromocode(),ride.getAllowRideMatchToJoinedGroups(),ride.getShowMeToJoinedGroups());
	}

	public RiderRide(String userId, String startAddress, String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude, Date startTime, String promocode, String allowRideMatchToJoinedGroupsStr, String showMeToJoinedGroupsString, boolean riderHasHelmet) {
		super(userId, RIDER, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude, startTime, promocode,allowRideMatchToJoinedGroupsStr,showMeToJoinedGroupsString);
		this.riderHasHelmet=riderHasHelmet;
	}

	public RiderRide(String userId,Date plannedStartTime,Date plannedEndTime,boolean riderHasHelmet) {
		super(userId, plannedStartTime, plannedEndTime);
		this.riderHasHelmet=riderHasHelmet;
	}

	public RiderRide(String userId, String startAddress, String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude, String startTime, String promocode, String allowRideMatchToJoinedGroups, String showMeToJoinedGroups, String riderHasHelmet) {
		super(userId, RIDER, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude, startTime, promocode,allowRideMatchToJoinedGroups,showMeToJoinedGroups);
		// A non-null value is parsed by Boolean.parseBoolean, so only "true" in any letter case
		// sets the flag; null leaves it false.
		if(riderHasHelmet!=null)
			this.riderHasHelmet=Boolean.parseBoolean(riderHasHelmet);
	}

	/**
	 * Turns raw request strings into a rider ride. availableSeats and farePerKm must be numeric
	 * strings, or parsing throws an exception. capacity, vehicleType, vehicleId and riderHasHelmet
	 * may be absent.
	 */
	public RiderRide(String userId, String startAddress,String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude,
			Date startTime, String vehicleNumber, String vehicleModel, String availableSeats, String farePerKm,String vehicleMakeAndCategory,
			String vehicleCategory, String additionalFacilities, String capacity, String promocode, String vehicleType,
			String allowRideMatchToJoinedGroups,String vehicleId,String imageUri,
			String showMeToJoinedGroups,String riderHasHelmet) {

		super(userId, RIDER, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude, startTime, promocode, allowRideMatchToJoinedGroups,showMeToJoinedGroups);

		this.vehicleNumber = vehicleNumber;
		this.vehicleModel = vehicleModel;
		// Short.valueOf throws NumberFormatException for null, non-numeric or out-of-range text
		// such as "40000".
		this.availableSeats = Short.valueOf(availableSeats);
		
			// A null or empty capacity defaults to the parsed availableSeats. For example, seats
			// "3" with no capacity gives capacity 3.
			if(capacity!=null && !capacity.isEmpty()){
				this.capacity=Short.valueOf(capacity);
			}else{
				this.capacity=this.availableSeats;		
			}
		this.farePerKm = Float.valueOf(farePerKm);
		this.vehicleMakeAndCategory = vehicleMakeAndCategory;
		this.additionalFacilities = additionalFacilities;
		// Uses the given vehicleType when it is non-empty, otherwise asks Vehicle to derive one
		// from vehicleModel.
		vehicleType=(vehicleType!=null && !vehicleType.isEmpty())?vehicleType : Vehicle.getVehicleTypeBasedOnModal(vehicleModel);
		this.vehicleType=vehicleType;
		// A null vehicleId leaves the field at 0; non-numeric text throws NumberFormatException.
		if(vehicleId!=null){
			this.vehicleId=Long.parseLong(vehicleId);
		}
		
		this.vehicleImageURI=imageUri;
		if(riderHasHelmet!=null)
			this.riderHasHelmet=Boolean.parseBoolean(riderHasHelmet);
	}

	/**
	 * Parses like the Date variant, but passes startTime to the superclass as a string. It puts
	 * showMeToJoinedGroups before vehicleId and takes no helmet argument, so riderHasHelmet stays
	 * false.
	 */
	public RiderRide(String userId, String startAddress,String startLatitude, String startLongitude, String endAddress, String endLatitude, String endLongitude,
			String startTime, String vehicleNumber, String vehicleModel, String availableSeats, String farePerKm,String vehicleMakeAndCategory,
			String vehicleCategory, String additionalFacilities, String capacity, String promocode, String vehicleType,
			String allowRideMatchToJoinedGroups,String showMeToJoinedGroups,String vehicleId,String imageUri) {

		super(userId, RIDER, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude, startTime, promocode, allowRideMatchToJoinedGroups,showMeToJoinedGroups);

		this.vehicleNumber = vehicleNumber;
		this.vehicleModel = vehicleModel;
		this.availableSeats = Short.valueOf(availableSeats);
		
			if(capacity!=null && !capacity.isEmpty()){
				this.capacity=Short.valueOf(capacity);
			}else{
				this.capacity=this.availableSeats;		
			}
		this.farePerKm = Float.valueOf(farePerKm);
		this.vehicleMakeAndCategory = vehicleMakeAndCategory;
		this.additionalFacilities = additionalFacilities;
		vehicleType=(vehicleType!=null && !vehicleType.isEmpty())?vehicleType : Vehicle.getVehicleTypeBasedOnModal(vehicleModel);
		this.vehicleType=vehicleType;
		if(vehicleId!=null){
			this.vehicleId=Long.parseLong(vehicleId);
		}
		
		this.vehicleImageURI=imageUri;
	}



	public RiderRide(long userId, String startAddress, double startLatitude, double startLongitude,
			String endAddress, double endLatitude, double endLongitude, Date startTime, String promocode,boolean allowRideMatchToJoinedGroups, boolean showMeToJoinedGroups) {
		super(userId, RIDER, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude, startTime, promocode, allowRideMatchToJoinedGroups,showMeToJoinedGroups);
	}

	/**
	 * Passes id 0 and a null last argument to the superclass, then sets the route id and promocode
	 * through setters.
	 */
	public RiderRide(long userId, String startAddress, double startLatitude, double startLongitude, String endAddress,
			double endLatitude, double endLongitude, long routeId, Date startTime, Date endTime, String promocode) {
		super(0, userId, RIDER, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude,
				startTime, endTime, null);
		setRouteId(routeId);
		setPromocode(promocode);
	}

	/**
	 * farePerKm arrives as a short and is widened to float. riderName goes both to the superclass
	 * and to this class's own field. vehicleType falls back to the model-based lookup.
	 */
	public RiderRide(long userId, long routeId, String startAddress, double startLatitude, double startLongitude,
			String endAddress, double endLatitude, double endLongitude, double distanceInKms, Date startTime,
			Date endTime, String promocode, String remark, Date creationTime, Date lastUpdateTime, String riderName,
			String vehicleNumber, String vehicleModel, short availableSeats, short farePerKm, long noOfPassengers,short capacity,String vehicleType) {
		super(userId, routeId, riderName, RIDER, startAddress, startLatitude, startLongitude, endAddress, endLatitude,
				endLongitude, distanceInKms, startTime, endTime, promocode, remark, creationTime, lastUpdateTime);
		this.riderName = riderName;
		this.vehicleNumber = vehicleNumber;
		this.vehicleModel = vehicleModel;
		this.availableSeats = availableSeats;
		this.capacity=capacity;
		this.farePerKm = farePerKm;
		this.noOfPassengers = noOfPassengers;
		vehicleType=(vehicleType!=null && !vehicleType.isEmpty())?vehicleType:Vehicle.getVehicleTypeBasedOnModal(vehicleModel);
		this.vehicleType=vehicleType;
	}


	public RiderRide(UserFavouriteRoute route) {
		super(route);
	}

	public RiderRide(long userId, String startAddress, String endAddress, double startLatitude, double startLongitude, double endLatitude,double endLongitude,double distanceInKms, long routeId, Time startTime, String promocode, String remarks, String status,
			Date dateCreated, Date dateUpdated) {

		super(userId, startAddress, endAddress, startLatitude, startLongitude, endLatitude, endLongitude,distanceInKms, routeId, startTime, promocode, remarks, status,
				dateCreated, dateUpdated);
	}
}

/*
 * Models a passenger's side of a ride: on top of the shared Ride route and timing data it carries
 * the matched ride and rider, fare points and any revised fare, seat count, pickup and drop points
 * and times, payment type, relay-leg links and eco figures. Most constructors fix the ride type to
 * the passenger string, one takes the type as an argument, and two leave it to the parent. The
 * object becomes request data in three ways: getParamsMap with the local start time,
 * getParamsMapUTC with a UTC start time plus relay fields, and prepareParameterQueryString for an
 * encoded query string. updateWithValuesFromNewRide refreshes it in place from a newer copy, and
 * clone duplicates it.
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

/**
 * passenger ride related class
 */
public class PassengerRide extends Ride implements Cloneable,ProbableCoRiderBasicInfo{

	/**
	 * Same text as the ride type most constructors set.
	 */
	public static final String PASSENGER = "Passenger";
    private static final long serialVersionUID = -1084183568472493323L;

    /**
     * Copied into the joined ride id of the status built by prepareRideStatusObject.
     */
    private long rideId;
    private long riderId;
    private String riderName;
    private double points;
    /**
     * Defaults to one seat, so a ride built without setting seats still counts one.
     */
    private int noOfSeats = 1;
    private long pkTime;
    private long dpTime;
    /**
     * Jackson writes and reads this date as abbreviated month, day, year and 12-hour time with an
     * AM/PM marker; dropTime and joinedTime use the same pattern.
     */
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date pickupTime = null;
    private String pickupAddress;
    private double pickupLatitude;
    private double pickupLongitude;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date dropTime = null;
    private String dropAddress;
    private double dropLatitude;
    private double dropLongitude;
    private double overLappingDistance;
    private String pickupAndDropRoutePolyline;
    private long taxiRideId;
    /**
     * -1 marks that no revised fare is set; getActualRideAmount treats any value of 0 or more as
     * the amount to use instead of points.
     */
    private double newFare = -1;
    private long ridePassId;
    private boolean preferredRider;
    @JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
    private Date joinedTime = null;
    /**
     * Payment type holds "INAPP" until a setter or an update replaces it.
     */
    private String pymtType = "INAPP";
    private boolean autoConfirm;
    private String pickupNote;
    /**
     * Boxed so that null can mean unset; getParamsMapUTC sends parentRideId and relayLegSeq only
     * when these two are non-null.
     */
    private Long parentId;
    private Integer relayLeg;
    /**
     * Eco contribution of the closed ride, as the server reports it (kg of CO2, litres of fuel,
     * vehicles kept off the road).
     */
    private double co2Saved;
    private double fuelSaved;
    private int noOfVehiclesTakenOffRoad;

     

	/**
	 * The ride type is set after the parent constructor, so it overrides whatever type that
	 * constructor left.
	 */
	public PassengerRide(Date startTime, long userId, LatLng startPoint) {
        super(startTime, userId, startPoint);
        setRideType("Passenger");
    }
	
	/**
	 * @param rides
	 * @return distinct route ids from passenger rides
	 */
	public static Set<Long> getRouteIdsFromRides(List<PassengerRide> rides)
	{
		// Sized to the list length; being a set it drops repeats and keeps no order, so rides on
		// routes 5, 5 and 9 yield {5, 9}, and a null list throws NullPointerException at
		// rides.size().
		HashSet<Long> routeIds = new HashSet<Long>(rides.size());
		for(PassengerRide ride : rides)
		{
			routeIds.add(ride.getRouteId());
		}
		return routeIds;
	}
	/**
	 * @param rides
	 * @return set of user ids
	 */
	public static Set<Long> getUserIdsFromRides(List<PassengerRide> rides)
	{
		// Several rides by the same user collapse to one id, as with route ids above.
		HashSet<Long> userIds = new HashSet<Long>(rides.size());
		for(PassengerRide ride : rides)
		{
			userIds.add(ride.getUserId());
		}
		return userIds;
	}
	/**
	 * Amount to use for this ride: the revised fare when one is set, otherwise the points.
	 */
	public double getActualRideAmount()
	{
		double amount = getPoints();
		// With points 120 and newFare -1 the result is 120; with newFare 0 it is 0, so a zero
		// revised fare still replaces the points.
		if (getNewFare() >= 0)
		{
			amount = getNewFare();
		}
		return amount;
	}
	
	/**
	 * JsonIgnore keeps this getter from being serialized as a JSON property.
	 */
	@JsonIgnore
    public Map<String,String> getParamsMap()
    {
        // Builds request parameters from the base ride's route and start time plus this ride's
        // seat count and pickup note; a null address, promocode or note is stored as a null value,
        // which HashMap permits.
        Map<String,String> params = new HashMap<>();
        params.put("userId", String.valueOf(super.getUserId()));
        params.put("startAddress", super.getStartAddress());
        params.put("startLatitude", String.valueOf(super.getStartLatitude()));
        params.put("startLongitude", String.valueOf(super.getStartLongitude()));
        params.put("endAddress", super.getEndAddress());
        params.put("endLatitude", String.valueOf(super.getEndLatitude()));
        params.put("endLongitude", String.valueOf(super.getEndLongitude()));
        // The start time is formatted as it stands, with no UTC conversion.
        params.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(super.getStartTime()));
        params.put("noOfSeats", String.valueOf(noOfSeats));
        params.put("promocode", super.getPromocode());
        params.put("joinedGroupRestriction", String.valueOf(super.getAllowRideMatchToJoinedGroups()));
        params.put("pickupNote",pickupNote);
        return params;
    }

	@JsonIgnore
    public Map<String,String> getParamsMapUTC()
    {
        Map<String,String> params = new HashMap<>();
        params.put("userId", String.valueOf(super.getUserId()));
        params.put("startAddress", super.getStartAddress());
        params.put("startLatitude", String.valueOf(super.getStartLatitude()));
        params.put("startLongitude", String.valueOf(super.getStartLongitude()));
        params.put("endAddress", super.getEndAddress());
        params.put("endLatitude", String.valueOf(super.getEndLatitude()));
        params.put("endLongitude", String.valueOf(super.getEndLongitude()));
        // Unlike getParamsMap, the start time is converted with DateUtils.getDateTimeInUTC before
        // it is formatted.
        params.put("startTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(super.getStartTime())));
        params.put("noOfSeats", String.valueOf(noOfSeats));
        params.put("promocode", super.getPromocode());
        params.put("joinedGroupRestriction", String.valueOf(super.getAllowRideMatchToJoinedGroups()));
        params.put("pickupNote",pickupNote);
        // The relay keys appear only when their fields are set, so a ride outside a relay sends
        // neither.
        if(parentId != null) {
        	params.put("parentRideId", String.valueOf(parentId));
        }
        if(relayLeg != null) {
        	params.put("relayLegSeq", String.valueOf(relayLeg));
        }
        return params;
    }

    @Override
    public void prepareParameterQueryString(StringBuilder parameterQueryString) throws UnsupportedEncodingException {
        // Base ride parameters go first, then the passenger fields are appended in this order.
        super.prepareParameterQueryString(parameterQueryString);
        addEncodedParameterToParameterString(parameterQueryString, "rideId", String.valueOf(rideId));
        addEncodedParameterToParameterString(parameterQueryString, "riderId", String.valueOf(riderId));
        addEncodedParameterToParameterString(parameterQueryString, "points", String.valueOf(points));
        addEncodedParameterToParameterString(parameterQueryString, "noOfSeats", String.valueOf(noOfSeats));
        // String.valueOf turns a null address, time or polyline into the text "null", while
        // pickupNote at the end is passed as it is.
        addEncodedParameterToParameterString(parameterQueryString, "pickupAddress", String.valueOf(pickupAddress));
        addEncodedParameterToParameterString(parameterQueryString, "pickupLatitude", String.valueOf(pickupLatitude));
        addEncodedParameterToParameterString(parameterQueryString, "pickupLongitude", String.valueOf(pickupLongitude));
        // The pickup and drop times go through Date.toString here, not the JsonFormat pattern.
        addEncodedParameterToParameterString(parameterQueryString, "pickupTime", String.valueOf(pickupTime));
        addEncodedParameterToParameterString(parameterQueryString, "dropAddress", String.valueOf(dropAddress));
        addEncodedParameterToParameterString(parameterQueryString, "dropLatitude", String.valueOf(dropLatitude));
        addEncodedParameterToParameterString(parameterQueryString, "dropLongitude", String.valueOf(dropLongitude));
        addEncodedParameterToParameterString(parameterQueryString, "dropTime", String.valueOf(dropTime));
        addEncodedParameterToParameterString(parameterQueryString, "overLappingDistance", String.valueOf(overLappingDistance));
        addEncodedParameterToParameterString(parameterQueryString, "pickupAndDropRoutePolyline", String.valueOf(pickupAndDropRoutePolyline));
        addEncodedParameterToParameterString(parameterQueryString, "pickupNote", pickupNote);
    }

    @Override
    public RideStatus prepareRideStatusObject()
    {
    	// Starts from the base status and adds this object's rideId as the joined ride id.
    	RideStatus rideStatus = super.prepareRideStatusObject();
    	rideStatus.setJoinedRideId(rideId);
    	return rideStatus;
    }

    @Override
    public String toString() {
    	// Starts with the base Ride text and appends each passenger field as a bracketed name and
    	// value.
    	StringBuilder sb = new StringBuilder(super.toString());
        sb.append("[rideId:"+rideId + " ]");
        sb.append("[riderId:"+riderId+" ]");
        sb.append("[riderName:"+riderName+" ]");
        sb.append("[points:"+points+" ]");
        sb.append("[newFare:"+newFare+" ]");
        sb.append("[noOfSeats:"+noOfSeats+" ]");
        sb.append("[pickupAddress:"+pickupAddress+" ]");
        sb.append("[pickupLatitude:"+pickupLatitude+" ]");
        sb.append("[pickupLongitude:"+pickupLongitude+" ]");
        sb.append("[pickupTime:"+pickupTime+"]");
        sb.append("[dropAddress:"+dropAddress+" ]");
        sb.append("[dropLatitude:"+dropLatitude+" ]");
        sb.append("[dropLongitude:"+dropLongitude+" ]");
        sb.append("[dropTime:"+dropTime+"]");
        sb.append("[taxiRideId:"+taxiRideId+"]");
        sb.append("[overLappingDistance:"+overLappingDistance+"]");
        sb.append("[pickupAndDropRoutePolyline:"+pickupAndDropRoutePolyline+"]");
        sb.append("[newFare:"+newFare+"]");
        sb.append("[preferredRider:"+preferredRider+"]");
        sb.append("[joinedTime:"+joinedTime+"]");
        sb.append("[pkTime:"+pkTime+"]");
        sb.append("[dpTime:"+dpTime+"]");
        sb.append("[pymtType:"+pymtType+"]");
        sb.append("[autoConfirm:"+autoConfirm+"]");
        sb.append("[pickupNote: "+pickupNote+" ]");
        return sb.toString();
    }

    @Override
    public void updateWithValuesFromNewRide(Ride updatedRide)
    {
        // Base fields are refreshed first; the cast that follows throws ClassCastException if
        // updatedRide is not a PassengerRide, after those base fields have already been
        // overwritten.
        super.updateWithValuesFromNewRide(updatedRide);
        PassengerRide updatedPassengerRide = (PassengerRide) updatedRide;
        // Every passenger field is overwritten, null and default values included, so a field added
        // to this class must also be copied here; Date fields end up sharing the same Date objects
        // as the newer ride.
        this.rideId = updatedPassengerRide.rideId;
        this.riderId = updatedPassengerRide.riderId;
        this.riderName = updatedPassengerRide.riderName;
        this.points = updatedPassengerRide.points;
        this.noOfSeats = updatedPassengerRide.noOfSeats;
        this.pickupAddress = updatedPassengerRide.pickupAddress;
        this.pickupLatitude = updatedPassengerRide.pickupLatitude;
        this.pickupLongitude = updatedPassengerRide.pickupLongitude;
        this.pickupTime = updatedPassengerRide.pickupTime;
        this.overLappingDistance = updatedPassengerRide.overLappingDistance;
        this.dropAddress = updatedPassengerRide.dropAddress;
        this.dropLatitude = updatedPassengerRide.dropLatitude;
        this.dropLongitude = updatedPassengerRide.dropLongitude;
        this.dropTime = updatedPassengerRide.dropTime;
        this.pickupAndDropRoutePolyline = updatedPassengerRide.pickupAndDropRoutePolyline;
        this.taxiRideId = updatedPassengerRide.taxiRideId;
        this.newFare = updatedPassengerRide.newFare;
        this.ridePassId = updatedPassengerRide.getRidePassId();
        this.preferredRider = updatedPassengerRide.getPreferredRider();
        this.joinedTime = updatedPassengerRide.getJoinedTime();
        this.pkTime = updatedPassengerRide.getPkTime();
        this.dpTime = updatedPassengerRide.getDpTime();
        this.autoConfirm = updatedPassengerRide.getAutoConfirm();
        this.pymtType = updatedPassengerRide.getPymtType();
        this.pickupNote = updatedPassengerRide.getPickupNote();
        this.parentId = updatedPassengerRide.getParentId();
        this.relayLeg = updatedPassengerRide.getRelayLeg();
        this.co2Saved = updatedPassengerRide.getCo2Saved();
        this.fuelSaved = updatedPassengerRide.getFuelSaved();
        this.noOfVehiclesTakenOffRoad = updatedPassengerRide.getNoOfVehiclesTakenOffRoad();
    }

    @Override
    public PassengerRide clone() throws CloneNotSupportedException {
		return (PassengerRide)super.clone();
	}

	/**
	 * Leaves every passenger field at its declared default (one seat, newFare -1, payment type
	 * INAPP) and sets only the ride type.
	 */
	public PassengerRide() {
        setRideType("Passenger");
    }

    /**
     * Copies only base route, time, promocode and group flags from a ride of any type;
     * passenger-specific fields keep their defaults even when ride is itself a PassengerRide.
     */
    public PassengerRide(Ride ride) {
        super(ride.getUserId(), "Passenger", ride.getStartAddress(),
                ride.getStartLatitude(), ride.getStartLongitude(),
                ride.getEndAddress(), ride.getEndLatitude(),
                ride.getEndLongitude(), ride.getStartTime(),
                ride.getPromocode(),
                ride.getAllowRideMatchToJoinedGroups(),
                ride.getShowMeToJoinedGroups());
    }

    public PassengerRide(long userId, String rideType, String startAddress, double startLatitude, double startLongitude,
              double endLatitude, double endLongitude, double distance, long createdTimestamp, Time startTimeHHmm,
              String endAddress, String promocode, String allowRideMatchToJoinedGroups, Date creationTime, Date startTime) {
        // creationTime wins when non-null; otherwise the creation time is rebuilt from
        // createdTimestamp as epoch milliseconds via new Date(long).
        super(userId, startAddress, endAddress, startLatitude, startLongitude, endLatitude, endLongitude, distance,
                0, startTimeHHmm, promocode, null, null, creationTime != null ? creationTime : new Date(createdTimestamp), null);
        // Here the ride type comes from the caller instead of being fixed to the passenger string.
        setRideType(rideType);
        // A null startTime keeps whatever start time the parent constructor derived.
        if (startTime != null) {
            setStartTime(startTime);
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
        // text gives false.
        setAllowRideMatchToJoinedGroups(Boolean.parseBoolean(allowRideMatchToJoinedGroups));
    }

    public PassengerRide(String userId, String startAddress, String startLatitude, String startLongitude, String endAddress,
              String endLatitude, String endLongitude, Date startTime, String  promocode, String isAllowed,String isShowMeToGroups) {
        super(userId, "Passenger", startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude,
                startTime, promocode, isAllowed,isShowMeToGroups);
    }

    /**
     * Unlike most constructors here, this one sets no ride type.
     */
    public PassengerRide(String userId, Date startTime, Date endTime) {
        super(userId, startTime, endTime);
    }

    public PassengerRide(String userId, String startAddress, String startLatitude, String startLongitude, String endAddress,
              String endLatitude, String endLongitude, String startTime, String  promocode, String isAllowed,String isShowMeToGroups) {
        super(userId, "Passenger", startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude,
                startTime, promocode, isAllowed,isShowMeToGroups);
    }

    public PassengerRide(String startAddress, double startLatitude, double startLongitude, String endAddress, double endLatitude, double endLongitude, long userId, Date startTime, String promocode, boolean allowRideMatchToJoinedGroups,boolean showMeToJoinedGroups) {
        super(userId, "Passenger", startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude,
                startTime, promocode, allowRideMatchToJoinedGroups,showMeToJoinedGroups);
    }

     public PassengerRide(long userId, String startAddress, double startLatitude, double startLongitude, String endAddress, double endLatitude, double endLongitude, long rideId, Date creationTime, Date startTime, String promocode) {
        // Promocode and creation time are applied through setters after the parent constructor
        // runs.
        super(rideId,userId,"Passenger",startAddress,startLatitude,startLongitude,endAddress,endLatitude,endLongitude, startTime, null,null);
        setPromocode(promocode);
        setRideCreationTime(creationTime);
    }

    public PassengerRide(long userId, String startAddress, double startLatitude, double startLongitude, String endAddress, double endLatitude, double endLongitude, Date startTime, String promocode, boolean allowRideMatchToJoinedGroups, boolean showMeToJoinedGroups) {
        super(userId,"Passenger",startAddress,startLatitude,startLongitude,endAddress,endLatitude,endLongitude,startTime,promocode,allowRideMatchToJoinedGroups,showMeToJoinedGroups);
    }

    /**
     * Sets no ride type; every route value comes from the favourite route through the parent
     * constructor.
     */
    public PassengerRide(UserFavouriteRoute favouriteRoute) {
        super(favouriteRoute);
    }

	public boolean getAutoConfirm() {
		return autoConfirm;
	}

	/**
	 * A passenger ride reports zero for available seats, capacity, cumulative overlap, fare per km
	 * and incentive id, whatever its state.
	 */
	@Override
	public short getAvailableSeats() {
		return 0;
	}

	@Override
	public short getCapacity() {
		return 0;
	}

	@Override
	public double getCumOverlapDist()
	{
		return 0;
	}
	public long getDpTime() {
		return dpTime;
	}

	public String getDropAddress() {
		return dropAddress;
	}

	public double getDropLatitude() {
		return dropLatitude;
	}

	public double getDropLongitude() {
		return dropLongitude;
	}

	public Date getDropTime() {
		return dropTime;
	}
	@Override
	public float getFarePerKm()
    {
        return 0;
    }

	public Date getJoinedTime() {
		return joinedTime;
	}

	public double getNewFare() {
		return newFare;
	}

	/**
	 * Returns this ride's own seat count, one unless set otherwise.
	 */
	@Override
	public int getNoOfSeats()
    {
        return noOfSeats;
    }

	public double getOverLappingDistance() {
		return overLappingDistance;
	}

	public Long getParentId() {
		return parentId;
	}

	public String getPickupAddress() {
		return pickupAddress;
	}

	public String getPickupAndDropRoutePolyline() {
		return pickupAndDropRoutePolyline;
	}

	public double getPickupLatitude() {
		return pickupLatitude;
	}

	public double getPickupLongitude() {
		return pickupLongitude;
	}

	public String getPickupNote() {
		return pickupNote;
	}

	public Date getPickupTime() {
		return pickupTime;
	}

	public long getPkTime() {
		return pkTime;
	}

	public double getPoints() {
		return points;
	}

	public boolean getPreferredRider() {
		return preferredRider;
	}

	public String getPymtType() {
		return pymtType;
	}
	

	public Integer getRelayLeg() {
		return relayLeg;
	}

	@Override
	public long getRideAssuredIncentiveId()
	{
		return 0;
	}
	
	public long getRideId() {
		return rideId;
	}

	public long getRidePassId() {
		return ridePassId;
	}

	public long getRiderId() {
		return riderId;
	}
	public String getRiderName() {
		return riderName;
	}
	public long getTaxiRideId() {
		return taxiRideId;
	}
	/**
	 * Always null for a passenger ride.
	 */
	public String getVehicleType()
	{
		return null;
	}
	
	public void setAutoConfirm(boolean autoConfirm) {
		this.autoConfirm = autoConfirm;
	}
	public void setDpTime(long dpTime) {
		this.dpTime = dpTime;
	}
	public void setDropAddress(String dropAddress) {
		this.dropAddress = dropAddress;
	}
	public void setDropLatitude(double dropLatitude) {
		this.dropLatitude = dropLatitude;
	}
	public void setDropLongitude(double dropLongitude) {
		this.dropLongitude = dropLongitude;
	}
	public void setDropTime(Date dropTime) {
		this.dropTime = dropTime;
	}
	public void setJoinedTime(Date joinedTime) {
		this.joinedTime = joinedTime;
	}
	/**
	 * Any negative value, such as the default -1, makes getActualRideAmount fall back to points.
	 */
	public void setNewFare(double newFare) {
		this.newFare = newFare;
	}

	/**
	 * Stored as given, with no range check; zero or negative counts are accepted.
	 */
	public void setNoOfSeats(int noOfSeats) {
		this.noOfSeats = noOfSeats;
	}

	public void setOverLappingDistance(double overLappingDistance) {
		this.overLappingDistance = overLappingDistance;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public void setPickupAddress(String pickupAddress) {
		this.pickupAddress = pickupAddress;
	}

	public void setPickupAndDropRoutePolyline(String pickupAndDropRoutePolyline) {
		this.pickupAndDropRoutePolyline = pickupAndDropRoutePolyline;
	}

	public void setPickupLatitude(double pickupLatitude) {
		this.pickupLatitude = pickupLatitude;
	}

	public void setPickupLongitude(double pickupLongitude) {
		this.pickupLongitude = pickupLongitude;
	}

	public void setPickupNote(String pickupNote) {
		this.pickupNote = pickupNote;
	}

	public void setPickupTime(Date pickupTime) {
		this.pickupTime = pickupTime;
	}

	public void setPkTime(long pkTime) {
		this.pkTime = pkTime;
	}

	public void setPoints(double points) {
		this.points = points;
	}

	public void setPreferredRider(boolean preferredRider) {
		this.preferredRider = preferredRider;
	}

	public void setPymtType(String pymtType) {
		this.pymtType = pymtType;
	}

	/**
	 * Null clears the leg, which drops relayLegSeq from getParamsMapUTC.
	 */
	public void setRelayLeg(Integer relayLeg) {
		this.relayLeg = relayLeg;
	}

	public void setRideId(long rideId) {
		this.rideId = rideId;
	}

	public void setRidePassId(long ridePassId) {
		this.ridePassId = ridePassId;
	}

	public void setRiderId(long riderId) {
		this.riderId = riderId;
	}

	public void setRiderName(String riderName) {
		this.riderName = riderName;
	}

	public void setTaxiRideId(long taxiRideId) {
		this.taxiRideId = taxiRideId;
	}

	public double getCo2Saved() {
		return co2Saved;
	}

	public void setCo2Saved(double co2Saved) {
		this.co2Saved = co2Saved;
	}

	public double getFuelSaved() {
		return fuelSaved;
	}

	public void setFuelSaved(double fuelSaved) {
		this.fuelSaved = fuelSaved;
	}

	public int getNoOfVehiclesTakenOffRoad() {
		return noOfVehiclesTakenOffRoad;
	}

	public void setNoOfVehiclesTakenOffRoad(int noOfVehiclesTakenOffRoad) {
		this.noOfVehiclesTakenOffRoad = noOfVehiclesTakenOffRoad;
	}
    public static final String FLD_PICKUP_OTP = "pickupOTP";
    public static final int RELAY_LEG_ONE = 1;
    public static final int RELAY_LEG_TWO = 2;

    public static final String PREFERRED_RIDER = "preferredRider";
}

/*
 * Holds one user's favourite route: its start and end coordinates and addresses, ride timing,
 * status, app name and location names. It implements ProbableCoRiderBasicInfo, so a favourite
 * route can be passed where ride-matching data is expected, and it returns fixed values for the
 * parts a route lacks, such as seats, fare and waypoints. Each end is kept twice, as
 * latitude/longitude doubles and as a GeoPoint, and the four coordinate setters keep the two forms
 * in step. getParamsMap flattens the fields into a string map keyed by the FLD_ constants, Jackson
 * annotations fix the date text formats, and updateDateFromNewRoute overwrites this object from
 * another route.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.sql.Time;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UserFavouriteRoute extends QuickRideEntity implements ProbableCoRiderBasicInfo
{
	private static final long serialVersionUID = -1414520284039226929L;
	private long id;
	private long userId;
	private double startLatitude;
	private double startLongitude;
	private GeoPoint startPoint;
	private double endLatitude;
	private double endLongitude;
	private GeoPoint endPoint;
	private String rideType;
	/**
	 * A time of day with no date part; Jackson writes it with this pattern and reads it back
	 * through SqlTimeDeserializer.
	 */
	@JsonFormat(pattern="hh:mm:ss")
    @JsonDeserialize(using = SqlTimeDeserializer.class)
	private Time rideStartTime;
	private String userName;
	private String startAddress;
	private String endAddress;
	/**
	 * Full date-times use a month-name, 12-hour pattern with an AM/PM marker; the same pattern is
	 * repeated on every Date field below.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date lastSuggestedTime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date recentRideStartTime;
	private double distance;
	private long routeId;
	private boolean isUserCreated;
	private String status;
	private String appName;
	
    private String country;
    private String state;
    private String city;
    private String areaName;
    private String streetName;

    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date expectedEndTime;
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date lastRideCreatedTime;
    @JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
    private Date startTime;

    public UserFavouriteRoute() {}

    /**
     * Gives the minutes between startTime and expectedEndTime as computed by DateUtils, passing
     * the end time first; 0 if either is null, so a missing time looks the same as a zero-length
     * ride.
     */
    @Override
    public int getDurationOfRide() {
        if (expectedEndTime != null && startTime != null) {
            return DateUtils.calculateTimeDifferenceBetweenDatesInMins(expectedEndTime, startTime);
        }
        return 0;
    }

    /**
     * Builds the string form of the route for storage or sending; id, the GeoPoints,
     * lastSuggestedTime, recentRideStartTime, expectedEndTime and lastRideCreatedTime are not in
     * it.
     */
    public Map<String, String> getParamsMap(){

        Map<String, String> params = new HashMap<String, String>();
        params.put(FLD_USER_ID,String.valueOf(userId));
        // String.valueOf turns a null userName, rideType or appName into the text "null", while
        // addresses, status and the location names go in as real null values.
        params.put(FLD_USER_NAME,String.valueOf(userName));
        params.put(FLD_STARTADDRESS,startAddress);
        params.put(FLD_STARTLATITUDE,String.valueOf(startLatitude));
        params.put(FLD_STARTLONGITUDE,String.valueOf(startLongitude));
        params.put(FLD_ENDADDRESS,endAddress);
        params.put(FLD_ENDLATITUDE,String.valueOf(endLatitude));
        params.put(FLD_ENDLONGITUDE,String.valueOf(endLongitude));
        params.put(FLD_DISTANCE,String.valueOf(distance));

        // The two time keys are added only when set, so a consumer sees an absent key rather than
        // a null or "null" value.
        if(startTime != null){
            params.put(FLD_START_TIME,String.valueOf(DateUtils.getFormattedStringForStorageFromDateTime(startTime)));
        }
        if(rideStartTime != null){
            params.put(FLD_RIDE_START_TIME,String.valueOf(DateUtils.getFormattedStringForStorageFromTime(rideStartTime)));
        }

        params.put(FLD_STATUS, status);
        params.put(FLD_RIDE_TYPE, String.valueOf(rideType));
        params.put(FLD_USER_CREATED, String.valueOf(isUserCreated));
        params.put(FLD_APP_NAME, String.valueOf(appName));

        params.put(FLD_COUNTRY, country);
        params.put(FLD_CITY, city);
        params.put(FLD_STATE, state);
        params.put(FLD_AREANAME, areaName);
        params.put(FLD_STREET_NAME, streetName);
        params.put(FLD_ROUTEID, String.valueOf(routeId));

        return params;
    }
	
    /**
     * Key names shared by getParamsMap and toString; FLD_USER_CREATED is the text "isUserCreated",
     * not the Java field name.
     */
    public static final String FLD_ID = "id";
    public static final String FLD_USER_ID = "userId";
    public static final String FLD_STARTLATITUDE = "startLatitude";
    public static final String FLD_STARTLONGITUDE = "startLongitude";
    public static final String FLD_START_POINT = "startPoint";
    public static final String FLD_ENDLATITUDE = "endLatitude";
    public static final String FLD_ENDLONGITUDE = "endLongitude";
    public static final String FLD_END_POINT = "endPoint";
    public static final String FLD_RIDE_TYPE = "rideType";
    public static final String FLD_RIDE_START_TIME = "rideStartTime";
    public static final String FLD_USER_NAME = "userName";
    public static final String FLD_STARTADDRESS = "startAddress";
    public static final String FLD_ENDADDRESS = "endAddress";
    public static final String FLD_LAST_SUGGESTED_TIME = "lastSuggestedTime";
    public static final String FLD_RECENT_RIDE_START_TIME = "recentRideStartTime";
    public static final String FLD_DISTANCE = "distance";
    public static final String FLD_ROUTEID = "routeId";
    public static final String FLD_USER_CREATED = "isUserCreated";
    public static final String FLD_STATUS = "status";
    public static final String FLD_APP_NAME = "appName";
    public static final String FLD_START_TIME = "startTime";
    public static final String FLD_COUNTRY = "country";
    public static final String FLD_CITY = "city";
    public static final String FLD_STATE = "state";
    public static final String FLD_AREANAME = "areaName";
    public static final String FLD_STREET_NAME = "streetName";

    public static final String FLD_LEAVE_TIME = "leaveTime";
    public static final String FLD_HOME_TO_OFFICE_ROUTEID = "homeToOfficeRouteId";
    public static final String FLD_OFFICE_TO_HOME_ROUTEID = "officeToHomeRouteId";
    /**
     * Status strings for a favourite route; getParamsMap sends the status field as it stands.
     */
    public static final String ACTIVE_USER_FAVOURITE_ROUTE = "ACTIVE";
    public static final String INACTIVE_USER_FAVOURITE_ROUTE = "INACTIVE";
    public static final String DELETED_USER_FAVOURITE_ROUTE = "DELETED";
    

	/**
	 * If no endPoint exists yet, one is built only once both end coordinates are nonzero. For
	 * example, setEndLatitude(12.9) alone leaves endPoint null because longitude is still 0.0; a
	 * following setEndLongitude(77.6) then builds GeoPoint(12.9, 77.6). Later calls change the
	 * existing point in place.
	 */
	public void setEndLatitude(double endLatitude) {
	    this.endLatitude = endLatitude;
	    if(endPoint == null){
	        if(this.endLatitude != 0.0 && this.endLongitude != 0.0){
	            endPoint = new GeoPoint(this.endLatitude,this.endLongitude);
	        }
	    }else{
	        // Changes the shared GeoPoint object itself, so any other holder of this reference
	        // sees the new latitude.
	        endPoint.setLat(endLatitude);
	    }
	}
	public void setEndLongitude(double endLongitude) {
	    this.endLongitude = endLongitude;
	    if(endPoint == null){
	        if(this.endLongitude != 0.0 && this.endLatitude != 0.0){
	            endPoint = new GeoPoint(this.endLatitude,this.endLongitude);
	        }
	    }else{
	        endPoint.setLon(endLongitude);
	    }
	}
	/**
	 * Same rule as the end setters: a start point at exactly 0.0 on either axis never gets a
	 * GeoPoint from these setters.
	 */
	public void setStartLatitude(double startLatitude) {
	    this.startLatitude = startLatitude;
	    if(this.startPoint == null){
	        if(this.startLatitude != 0.0 && this.startLongitude != 0.0){
	            startPoint = new GeoPoint(this.startLatitude,this.startLongitude);
	        }
	    }else{
	        startPoint.setLat(this.startLatitude);
	    }
	}
	public void setStartLongitude(double startLongitude) {
	    this.startLongitude = startLongitude;
	    if(this.startPoint == null){
	        if(this.startLatitude != 0.0 && this.startLongitude != 0.0){
	            startPoint = new GeoPoint(this.startLatitude,this.startLongitude);
	        }
	    }else{
	        startPoint.setLon(this.startLongitude);
	    }
	}
    /**
     * Replaces the point without touching startLatitude/startLongitude, so the doubles and the
     * point can disagree after this call; setEndPoint behaves the same way.
     */
    public void setStartPoint(GeoPoint startPoint) {
        this.startPoint = startPoint;
    }
    public void setEndPoint(GeoPoint endPoint) {
        this.endPoint = endPoint;
    }

	/**
	 * One-line bracketed dump for logs; Dates and the Time print through their own toString, not
	 * the Jackson patterns.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder(512);
		builder.append("[" + FLD_USER_ID + ": " + userId + " ]");
		builder.append("[" + FLD_USER_NAME + ": " + userName + " ]");
		builder.append("[" + FLD_RIDE_TYPE + ": " + rideType + " ]");
		builder.append("[" + FLD_STARTADDRESS + ": " + startAddress + " ]");
		builder.append("[" + FLD_STARTLATITUDE + ": " + startLatitude + " ]");
		builder.append("[" + FLD_STARTLONGITUDE + ": " + startLongitude + " ]");
		builder.append("[" + FLD_START_POINT + ": " + endAddress + " ]");
		builder.append("[" + FLD_ENDLATITUDE + ": " + endLatitude + " ]");
		builder.append("[" + FLD_ENDLONGITUDE + ": " + endLongitude + " ]");
		builder.append("[" + FLD_DISTANCE + ": " + distance + " ]");
        builder.append("[" + FLD_START_TIME + ": " + startTime + " ]");
		builder.append("[" + FLD_RIDE_START_TIME + ": " + rideStartTime + " ]");
		builder.append("[" + FLD_STATUS + ": " + status + " ]");
		builder.append("[" + FLD_ROUTEID + ": " + routeId + " ]");
        builder.append("[" +FLD_USER_CREATED + ": " + isUserCreated + " ]");
        builder.append("[" + FLD_APP_NAME + ": " + appName + " ]");
        builder.append("[" + FLD_COUNTRY + ": " + country + " ]");
        builder.append("[" + FLD_CITY + ": " + city + " ]");
        builder.append("[" + FLD_STATE + ": " + state + " ]");
        builder.append("[" + FLD_AREANAME + ": " + areaName + " ]");
        builder.append("[" + FLD_STREET_NAME + ":" + streetName + "]");
		return builder.toString();
	}

    /**
     * Copies every field from the other route, including id, by plain assignment, so the
     * coordinate setters' sync logic is skipped. A null argument throws NullPointerException.
     */
    public void updateDateFromNewRoute(UserFavouriteRoute newFavouriteRoute){
        this.id = newFavouriteRoute.getId();
        this.userId = newFavouriteRoute.getUserId();
        this.startLatitude = newFavouriteRoute.getStartLatitude();
        this.startLongitude = newFavouriteRoute.getStartLongitude();
        this.endLatitude = newFavouriteRoute.getEndLatitude();
        this.endLongitude = newFavouriteRoute.getEndLongitude();
        // The GeoPoint and Date references are shared, not cloned; a later coordinate setter on
        // either route then changes the point seen by both.
        this.startPoint = newFavouriteRoute.getStartPoint();
        this.endPoint = newFavouriteRoute.getEndPoint();
        this.rideType = newFavouriteRoute.getRideType();
        this.country = newFavouriteRoute.getCountry();
        this.state = newFavouriteRoute.getState();
        this.city = newFavouriteRoute.getCity();
        this.areaName = newFavouriteRoute.getAreaName();
        this.streetName = newFavouriteRoute.getStreetName();
        this.startTime = newFavouriteRoute.getStartTime();
        this.rideStartTime = newFavouriteRoute.getRideStartTime();
        this.userName = newFavouriteRoute.getUserName();
        this.startAddress = newFavouriteRoute.getStartAddress();
        this.endAddress = newFavouriteRoute.getEndAddress();
        this.lastSuggestedTime = newFavouriteRoute.getLastSuggestedTime();
        this.recentRideStartTime = newFavouriteRoute.getRecentRideStartTime();
        this.routeId = newFavouriteRoute.getRouteId();
        this.distance = newFavouriteRoute.getDistance();
        this.status = newFavouriteRoute.getStatus();
        this.isUserCreated = newFavouriteRoute.getIsUserCreated();
        this.expectedEndTime = newFavouriteRoute.getExpectedEndTime();
        this.appName = newFavouriteRoute.getAppName();
        this.lastRideCreatedTime = newFavouriteRoute.getLastRideCreatedTime();
    }

	// country and state are accepted but not used; the added* values are stored
	public UserFavouriteRoute(	long id, long userId, String userName, double startLatitude,
								double startLongitude, String startAddress, double endLatitude,
								double endLongitude, String endAddress, String rideType,
								Time rideStartTime, String country, String state,
								Date lastSuggestedTime,
								Date recentRideStartTime, long routeId, double distance,
								String status, boolean isUserCreated, String appName, String addedCountry,
                              String addedState, String addedCity, String addedAreaName,String addedStreetName)
	{

		this.id = id;
		this.userId = userId;
		this.startLatitude = startLatitude;
		this.startLongitude = startLongitude;
		// Unlike the setters, the constructor always builds both GeoPoints, even when a coordinate
		// is 0.0. expectedEndTime, startTime and lastRideCreatedTime stay null, so
		// getDurationOfRide returns 0 until they are set.
		this.startPoint = new GeoPoint(startLatitude,startLongitude);
		this.endLatitude = endLatitude;
		this.endLongitude = endLongitude;
		this.endPoint = new GeoPoint(endLatitude,endLongitude);
		this.rideType = rideType;
		this.rideStartTime = rideStartTime;
		this.userName = userName;
		this.startAddress = startAddress;
		this.endAddress = endAddress;
		this.lastSuggestedTime = lastSuggestedTime;
		this.recentRideStartTime = recentRideStartTime;
		this.distance = distance;
		this.routeId = routeId;
		this.isUserCreated = isUserCreated;
		this.status = status;
		this.appName = appName;
		
		this.country = addedCountry;
		this.state = addedState;
		this.city = addedCity;
		this.areaName = addedAreaName;
		this.streetName = addedStreetName;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public long getUserId() {
		return userId;
	}

	@Override
	public double getStartLatitude() {
		return startLatitude;
	}

	@Override
	public double getStartLongitude() {
		return startLongitude;
	}

	public GeoPoint getStartPoint() {
        return startPoint;
    }
	
	@Override
	public double getEndLatitude() {
		return endLatitude;
	}

	@Override
	public double getEndLongitude() {
		return endLongitude;
	}

	public GeoPoint getEndPoint() {
        return endPoint;
    }
	@Override
	public String getRideType() {
		return rideType;
	}

    public Time getRideStartTime() {
		return rideStartTime;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public String getStartAddress() {
		return startAddress;
	}

	@Override
	public String getEndAddress() {
		return endAddress;
	}

	public Date getLastSuggestedTime() {
		return lastSuggestedTime;
	}

	public Date getRecentRideStartTime() {
        return recentRideStartTime;
    }
	@Override
	public double getDistance() {
		return distance;
	}

    @Override
    public long getRouteId() {
        return routeId;
    }

    /**
     * The getter/setter pair names the bean property isUserCreated, which matches the
     * FLD_USER_CREATED key.
     */
    public boolean getIsUserCreated() {
        return isUserCreated;
	}

	@Override
	public String getStatus()
	{
		return status;
	}

	/**
	 * A favourite route carries no vehicle, so the vehicle type is always null.
	 */
	public String getVehicleType()
	{
		return null;
	}

	public String getCountry() {
	    return country;
	}
	public String getAppName(){
		return appName;
	}
	public String getState() {
	    return state;
	}
	public String getCity() {
	    return city;
	}
	public String getAreaName() {
	    return areaName;
	}
	public String getStreetName() {
	    return streetName;
	}
    public void setId(long id) {
        this.id = id;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public void setRideType(String rideType) {
        this.rideType = rideType;
    }
    public void setRideStartTime(Time rideStartTime) {
        this.rideStartTime = rideStartTime;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }
    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }
    public void setLastSuggestedTime(Date lastSuggestedTime) {
        this.lastSuggestedTime = lastSuggestedTime;
    }
    public void setRecentRideStartTime(Date recentRideStartTime) {
        this.recentRideStartTime = recentRideStartTime;
    }
    public void setDistance(double distance) {
        this.distance = distance;
    }
    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }
    public void setIsUserCreated(boolean isUserCreated) {
        this.isUserCreated = isUserCreated;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setExpectedEndTime(Date expectedEndTime) {
        this.expectedEndTime = expectedEndTime;
    }
    public void setAppName(String appName){
		this.appName = appName;
	}
    public void setCountry(String country) {
        this.country = country;
    }
    public void setState(String state) {
        this.state = state;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }
    /**
     * From here, the interface methods that read no field return fixed values: 0 for overlap
     * distance, fare and incentive id, false for both group flags, and null for waypoints,
     * polyline, actual start, creation time and notes.
     */
    @Override
    public double getCumOverlapDist() {//Not Required
        return 0;
    }
    @Override
    public float getFarePerKm() {//Not Required
        return 0;
    }
    @Override
    public boolean getAllowRideMatchToJoinedGroups() {
        return false;
    }
    /**
     * Capacity and available seats are both 4, so any seat check sees every seat free;
     * getNoOfSeats asks for 1.
     */
    @Override
    public short getCapacity() {
        return 4;
    }
    @Override
    public short getAvailableSeats() {
        return 4;
    }
    @Override
    public String getWaypoints() {

        return null;
    }
    /**
     * This is the startTime that drives getDurationOfRide and the FLD_START_TIME entry in
     * getParamsMap.
     */
    @Override
    public Date getStartTime() {
        return startTime;
    }
    @Override
    public String getRoutePathPolyline() {

        return null;
    }

    @Override
    public int getNoOfSeats() {
        return 1;
    }

    @Override
    public Date getExpectedEndTime() {
        return expectedEndTime;
    }

    @Override
    public long getRideAssuredIncentiveId() {
        return 0;
    }
    @Override
    public Date getActualStartTime() {
        return null;
    }
    @Override
    public boolean getShowMeToJoinedGroups() {
        return false;
    }

    @Override
    public Date getRideCreationTime() {
        return null;
    }

    @Override
    public String getRideNotes() {  //not required
        return null;
    }

    /**
     * lastRideCreatedTime is set through its setter, through updateDateFromNewRoute or by Jackson;
     * getParamsMap and toString leave it out.
     */
    public Date getLastRideCreatedTime() {
        return lastRideCreatedTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setLastRideCreatedTime(Date lastRideCreatedTime) {
        this.lastRideCreatedTime = lastRideCreatedTime;
    }
}

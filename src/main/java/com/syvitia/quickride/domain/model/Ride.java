/*
 * Holds one ride's route, times and status as it moves between the app, the server and
 * notifications. Several constructors delegate to the twelve-argument constructor, so fields a
 * constructor does not take keep their defaults (0, false or null). updateWithValuesFromNewRide
 * refreshes this object in place from a newer copy. prepareParameterQueryString writes a subset of
 * the fields as encoded request parameters, and prepareRideStatusObject builds the summary sent to
 * participants. Subclasses extend these methods and override the seat and fare getters, which
 * return 0 here.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.UnsupportedEncodingException;
import java.sql.Time;
import java.util.Date;

/**
 * What every ride of a user has, whether the user offers it (RiderRide), takes it (PassengerRide)
 * or repeats it (RegularRide): the route from start to end, the times and the status. A ride of
 * its own carries no seats, fare or overlap; the subclasses that do override those getters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Ride extends QuickRideMessageEntity implements Cloneable {
	/**
	 * Java serialization compares this value with the reading class, so changing it makes earlier
	 * serialized rides unreadable.
	 */
	private static final long serialVersionUID = -3263318924186741212L;

	/**
	 * These are the values expected in rideType. Code compares against these constants, so a
	 * different spelling in stored data will not match any of them.
	 */
	public static final String RIDER_RIDE = "Rider";
	public static final String PASSENGER_RIDE = "Passenger";
	public static final String REGULAR_RIDER_RIDE = "RegularRider";
	public static final String REGULAR_PASSENGER_RIDE = "RegularPassenger";

	/**
	 * These are the values expected in status. Nothing in this class checks that status holds one
	 * of them.
	 */
	public static final String RIDE_STATUS_REQUESTED = "Requested";
	public static final String RIDE_STATUS_SCHEDULED = "Scheduled";
	public static final String RIDE_STATUS_DELAYED = "Delayed";
	public static final String RIDE_STATUS_STARTED = "Started";
	public static final String RIDE_STATUS_COMPLETED = "Completed";
	public static final String RIDE_STATUS_CANCELLED = "Cancelled";

	/**
	 * Stays 0 until the ride has an id from storage. The route-based constructors pass 0
	 * explicitly.
	 */
	private long id;
	private long userId;
	private String userName;
	private String rideType;
	private String startAddress;
	private double startLatitude;
	private double startLongitude;
	private String endAddress;
	private double endLatitude;
	private double endLongitude;
	private double distance;
	private long routeId;
	private String routePathPolyline;
	private String waypoints;
	private String status;
	private String promocode;
	private String rideNotes;
	/**
	 * These two flags are copied by updateWithValuesFromNewRide but are left out of the request
	 * parameters.
	 */
	private boolean allowRideMatchToJoinedGroups;
	private boolean showMeToJoinedGroups;
	private boolean customRoute;
	// transient: RiderRide declares its own freezeRide, and Gson refuses a class with two fields
	// of one name, so every RiderRide (and ride detail info) failed to serialize.
	private transient boolean freezeRide;
	/**
	 * Stored and copied only; nothing in this class computes it.
	 */
	private int matchPercentage;
	private long regularRideId;
	/**
	 * Copied by updateWithValuesFromNewRide along with everything else, so an update also takes
	 * the newer copy's version.
	 */
	private int version;

	/**
	 * Start and expected end in epoch milliseconds, as notifications carry them; 0 means not set.
	 */
	private long stTime;
	/**
	 * Nothing here derives these longs from startTime or expectedEndTime, or the reverse, so the
	 * two forms are set separately and can differ.
	 */
	private long expEndTime;

	/**
	 * hh is the 12-hour clock, so the aaa AM/PM marker alone tells morning from afternoon. Text
	 * without it will not parse to the same time.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date startTime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date expectedEndTime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date actualStartTime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date actualEndtime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date rideCreationTime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date lastUpdateTime;

	/**
	 * Jackson and the persistence helpers fill a ride through its setters.
	 */
	public Ride() {
	}

	/**
	 * The id stays 0, and status and expectedEndTime stay null. This constructor takes only what a
	 * new ride request carries.
	 */
	public Ride(long userId, String rideType, String startAddress, double startLatitude, double startLongitude,
			String endAddress, double endLatitude, double endLongitude, Date startTime, String promocode,
			boolean allowRideMatchToJoinedGroups, boolean showMeToJoinedGroups) {
		this.userId = userId;
		this.rideType = rideType;
		this.startAddress = startAddress;
		this.startLatitude = startLatitude;
		this.startLongitude = startLongitude;
		this.endAddress = endAddress;
		this.endLatitude = endLatitude;
		this.endLongitude = endLongitude;
		this.startTime = startTime;
		this.promocode = promocode;
		this.allowRideMatchToJoinedGroups = allowRideMatchToJoinedGroups;
		this.showMeToJoinedGroups = showMeToJoinedGroups;
	}

	/**
	 * Takes the values as the request parameters carry them: numbers and flags as text, which are
	 * parsed here (a null flag is false).
	 */
	public Ride(String userId, String rideType, String startAddress, String startLatitude, String startLongitude,
			String endAddress, String endLatitude, String endLongitude, Date startTime, String promocode,
			String allowRideMatchToJoinedGroups, String showMeToJoinedGroups) {
		// Long.parseLong and Double.parseDouble throw NumberFormatException on null or non-numeric
		// text. Boolean.parseBoolean gives true only for "true", ignoring case.
		this(Long.parseLong(userId), rideType, startAddress, Double.parseDouble(startLatitude),
				Double.parseDouble(startLongitude), endAddress, Double.parseDouble(endLatitude),
				Double.parseDouble(endLongitude), startTime, promocode,
				Boolean.parseBoolean(allowRideMatchToJoinedGroups), Boolean.parseBoolean(showMeToJoinedGroups));
	}

	/**
	 * As above, with the start time in the storage format of DateUtils.
	 */
	public Ride(String userId, String rideType, String startAddress, String startLatitude, String startLongitude,
			String endAddress, String endLatitude, String endLongitude, String startTime, String promocode,
			String allowRideMatchToJoinedGroups, String showMeToJoinedGroups) {
		// Only the start time's conversion differs from the Date overload. All other parsing and
		// its failures are the same.
		this(userId, rideType, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude,
				DateUtils.getDateTimeFromStorageFormatString(startTime), promocode, allowRideMatchToJoinedGroups,
				showMeToJoinedGroups);
	}

	/**
	 * A ride known only by its user and planned times.
	 */
	public Ride(String userId, Date plannedStartTime, Date plannedEndTime) {
		// A non-numeric userId throws NumberFormatException. The route, addresses and coordinates
		// stay at their defaults.
		this.userId = Long.parseLong(userId);
		this.startTime = plannedStartTime;
		this.expectedEndTime = plannedEndTime;
	}

	/**
	 * A ride as it is shown for another kind of trip (e.g. a taxi ride): its own id and status
	 * with the route and times.
	 */
	public Ride(long id, long userId, String rideType, String startAddress, double startLatitude,
			double startLongitude, String endAddress, double endLatitude, double endLongitude, Date startTime,
			Date expectedEndTime, String status) {
		// The promocode is null and both group flags are false. The id, expected end and status
		// are set after delegation, because the base constructor does not take them.
		this(userId, rideType, startAddress, startLatitude, startLongitude, endAddress, endLatitude, endLongitude,
				startTime, null, false, false);
		this.id = id;
		this.expectedEndTime = expectedEndTime;
		this.status = status;
	}

	public Ride(long userId, long routeId, String userName, String rideType, String startAddress,
			double startLatitude, double startLongitude, String endAddress, double endLatitude, double endLongitude,
			double distance, Date startTime, Date expectedEndTime, String promocode, String rideNotes,
			Date rideCreationTime, Date lastUpdateTime) {
		// Passing 0 as the id and null as the status yields an unsaved ride with no status yet.
		// The remaining fields are filled after delegation.
		this(0, userId, rideType, startAddress, startLatitude, startLongitude, endAddress, endLatitude,
				endLongitude, startTime, expectedEndTime, null);
		this.routeId = routeId;
		this.promocode = promocode;
		this.userName = userName;
		this.distance = distance;
		this.rideNotes = rideNotes;
		this.rideCreationTime = rideCreationTime;
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
	 * A ride along a favourite route of the user, at the route's start time.
	 */
	public Ride(UserFavouriteRoute route) {
		// The promocode, notes, and creation and update times are passed as null, since a route
		// has none. The polyline, waypoints and group flags are then copied, because the delegated
		// constructor does not take them.
		this(route.getUserId(), route.getRouteId(), route.getUserName(), route.getRideType(),
				route.getStartAddress(), route.getStartLatitude(), route.getStartLongitude(), route.getEndAddress(),
				route.getEndLatitude(), route.getEndLongitude(), route.getDistance(), route.getStartTime(),
				route.getExpectedEndTime(), null, null, null, null);
		this.routePathPolyline = route.getRoutePathPolyline();
		this.waypoints = route.getWaypoints();
		this.allowRideMatchToJoinedGroups = route.getAllowRideMatchToJoinedGroups();
		this.showMeToJoinedGroups = route.getShowMeToJoinedGroups();
	}

	/**
	 * startTime is the time of day only; the ride keeps it as a Date.
	 */
	public Ride(long userId, String startAddress, String endAddress, double startLatitude, double startLongitude,
			double endLatitude, double endLongitude, double distance, long routeId, Time startTime,
			String promocode, String rideNotes, String status, Date rideCreationTime, Date lastUpdateTime) {
		// java.sql.Time extends Date, so startTime is passed on directly. userName, rideType and
		// expectedEndTime stay null. The status is set afterwards, because the chain sets it to
		// null.
		this(userId, routeId, null, null, startAddress, startLatitude, startLongitude, endAddress, endLatitude,
				endLongitude, distance, startTime, null, promocode, rideNotes, rideCreationTime, lastUpdateTime);
		this.status = status;
	}

	/**
	 * A null startPoint throws NullPointerException. The end coordinates stay 0.
	 */
	public Ride(Date startTime, long userId, LatLng startPoint) {
		this.startTime = startTime;
		this.userId = userId;
		this.startLatitude = startPoint.getLatitude();
		this.startLongitude = startPoint.getLongitude();
	}

	/**
	 * Minutes from start to expected end, or 0 when either is unknown.
	 */
	@JsonIgnore
	public int getDurationOfRide() {
		// Both times must be present. For example, a 09:00 start and a 09:45 expected end give 45
		// from DateUtils.
		if (expectedEndTime != null && startTime != null) {
			return DateUtils.calculateTimeDifferenceBetweenDatesInMins(expectedEndTime, startTime);
		}
		return 0;
	}

	/**
	 * The status of this ride as sent to the ride's participants; a subclass adds what it joined.
	 */
	public RideStatus prepareRideStatusObject() {
		// Only the id, user, name, status and type are carried. An unsaved ride reports id 0, and
		// a ride without a status reports null.
		RideStatus rideStatus = new RideStatus();
		rideStatus.setRideId(id);
		rideStatus.setUserId(userId);
		rideStatus.setUserName(userName);
		rideStatus.setStatus(status);
		rideStatus.setRideType(rideType);
		return rideStatus;
	}

	/**
	 * Copies the base fields of an updated copy of this ride; subclasses copy their own after.
	 */
	public void updateWithValuesFromNewRide(Ride updatedRide) {
		// Date fields are copied as references, so afterwards both rides share the same Date
		// objects, and mutating one changes the other. Subclass fields are not touched here.
		this.id = updatedRide.id;
		this.userId = updatedRide.userId;
		this.userName = updatedRide.userName;
		this.rideType = updatedRide.rideType;
		this.startAddress = updatedRide.startAddress;
		this.startLatitude = updatedRide.startLatitude;
		this.startLongitude = updatedRide.startLongitude;
		this.endAddress = updatedRide.endAddress;
		this.endLatitude = updatedRide.endLatitude;
		this.endLongitude = updatedRide.endLongitude;
		this.distance = updatedRide.distance;
		this.routeId = updatedRide.routeId;
		this.routePathPolyline = updatedRide.routePathPolyline;
		this.waypoints = updatedRide.waypoints;
		this.status = updatedRide.status;
		this.promocode = updatedRide.promocode;
		this.rideNotes = updatedRide.rideNotes;
		this.allowRideMatchToJoinedGroups = updatedRide.allowRideMatchToJoinedGroups;
		this.showMeToJoinedGroups = updatedRide.showMeToJoinedGroups;
		this.customRoute = updatedRide.customRoute;
		this.freezeRide = updatedRide.freezeRide;
		this.matchPercentage = updatedRide.matchPercentage;
		this.regularRideId = updatedRide.regularRideId;
		this.version = updatedRide.version;
		this.stTime = updatedRide.stTime;
		this.expEndTime = updatedRide.expEndTime;
		this.startTime = updatedRide.startTime;
		this.expectedEndTime = updatedRide.expectedEndTime;
		this.actualStartTime = updatedRide.actualStartTime;
		this.actualEndtime = updatedRide.actualEndtime;
		this.rideCreationTime = updatedRide.rideCreationTime;
		this.lastUpdateTime = updatedRide.lastUpdateTime;
	}

	@Override
	public void prepareParameterQueryString(StringBuilder parameterString) throws UnsupportedEncodingException {
		// Parameters are written in this fixed order. The polyline, waypoints, notes, group flags,
		// end time and bookkeeping fields are not sent. Numbers go out through String.valueOf, so
		// a latitude of 12.97 is sent as "12.97".
		addEncodedParameterToParameterString(parameterString, "id", String.valueOf(id));
		addEncodedParameterToParameterString(parameterString, "userId", String.valueOf(userId));
		addEncodedParameterToParameterString(parameterString, "userName", userName);
		addEncodedParameterToParameterString(parameterString, "rideType", rideType);
		addEncodedParameterToParameterString(parameterString, "startAddress", startAddress);
		addEncodedParameterToParameterString(parameterString, "startLatitude", String.valueOf(startLatitude));
		addEncodedParameterToParameterString(parameterString, "startLongitude", String.valueOf(startLongitude));
		addEncodedParameterToParameterString(parameterString, "endAddress", endAddress);
		addEncodedParameterToParameterString(parameterString, "endLatitude", String.valueOf(endLatitude));
		addEncodedParameterToParameterString(parameterString, "endLongitude", String.valueOf(endLongitude));
		// startTime is skipped entirely when null, so the receiver gets no startTime parameter
		// rather than an empty one.
		if (startTime != null) {
			addEncodedParameterToParameterString(parameterString, "startTime",
					DateUtils.getFormattedStringForStorageFromDateTime(startTime));
		}
		addEncodedParameterToParameterString(parameterString, "distance", String.valueOf(distance));
		addEncodedParameterToParameterString(parameterString, "routeId", String.valueOf(routeId));
		addEncodedParameterToParameterString(parameterString, "status", status);
		addEncodedParameterToParameterString(parameterString, "promocode", promocode);
	}

	@Override
	public Ride clone() throws CloneNotSupportedException {
		// The covariant return type lets callers get a Ride without casting at each call site.
		return (Ride) super.clone();
	}

	@Override
	public String toString() {
		// The polyline, waypoints, notes, end and bookkeeping times, and the epoch-millisecond
		// fields are omitted, so two rides with the same toString can still differ.
		return "Ride [id=" + id + ", userId=" + userId + ", userName=" + userName + ", rideType=" + rideType
				+ ", startAddress=" + startAddress + ", startLatitude=" + startLatitude + ", startLongitude="
				+ startLongitude + ", endAddress=" + endAddress + ", endLatitude=" + endLatitude + ", endLongitude="
				+ endLongitude + ", distance=" + distance + ", routeId=" + routeId + ", status=" + status
				+ ", startTime=" + startTime + ", expectedEndTime=" + expectedEndTime + ", actualStartTime="
				+ actualStartTime + ", promocode=" + promocode + ", allowRideMatchToJoinedGroups="
				+ allowRideMatchToJoinedGroups + ", showMeToJoinedGroups=" + showMeToJoinedGroups + "]";
	}

	/**
	 * A plain ride offers no seats; RiderRide and the regular rides say how many they have.
	 */
	public short getCapacity() {
		return 0;
	}

	/**
	 * A plain ride reports 0 seats. The subclasses that carry seats override this.
	 */
	public short getAvailableSeats() {
		return 0;
	}

	public int getNoOfSeats() {
		return 0;
	}

	/**
	 * 0 means no fare for a plain ride. The subclasses that carry a fare override this.
	 */
	public float getFarePerKm() {
		return 0;
	}

	/**
	 * 0 means no overlap distance for a plain ride. The subclasses that track overlap override
	 * this.
	 */
	public double getCumOverlapDist() {
		return 0;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRideType() {
		return rideType;
	}

	public void setRideType(String rideType) {
		this.rideType = rideType;
	}

	public String getStartAddress() {
		return startAddress;
	}

	public void setStartAddress(String startAddress) {
		this.startAddress = startAddress;
	}

	public double getStartLatitude() {
		return startLatitude;
	}

	public void setStartLatitude(double startLatitude) {
		this.startLatitude = startLatitude;
	}

	public double getStartLongitude() {
		return startLongitude;
	}

	public void setStartLongitude(double startLongitude) {
		this.startLongitude = startLongitude;
	}

	public String getEndAddress() {
		return endAddress;
	}

	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}

	public double getEndLatitude() {
		return endLatitude;
	}

	public void setEndLatitude(double endLatitude) {
		this.endLatitude = endLatitude;
	}

	public double getEndLongitude() {
		return endLongitude;
	}

	public void setEndLongitude(double endLongitude) {
		this.endLongitude = endLongitude;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public long getRouteId() {
		return routeId;
	}

	public void setRouteId(long routeId) {
		this.routeId = routeId;
	}

	public String getRoutePathPolyline() {
		return routePathPolyline;
	}

	public void setRoutePathPolyline(String routePathPolyline) {
		this.routePathPolyline = routePathPolyline;
	}

	public String getWaypoints() {
		return waypoints;
	}

	public void setWaypoints(String waypoints) {
		this.waypoints = waypoints;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPromocode() {
		return promocode;
	}

	public void setPromocode(String promocode) {
		this.promocode = promocode;
	}

	public String getRideNotes() {
		return rideNotes;
	}

	public void setRideNotes(String rideNotes) {
		this.rideNotes = rideNotes;
	}

	public boolean getAllowRideMatchToJoinedGroups() {
		return allowRideMatchToJoinedGroups;
	}

	public void setAllowRideMatchToJoinedGroups(boolean allowRideMatchToJoinedGroups) {
		this.allowRideMatchToJoinedGroups = allowRideMatchToJoinedGroups;
	}

	public boolean getShowMeToJoinedGroups() {
		return showMeToJoinedGroups;
	}

	public void setShowMeToJoinedGroups(boolean showMeToJoinedGroups) {
		this.showMeToJoinedGroups = showMeToJoinedGroups;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getExpectedEndTime() {
		return expectedEndTime;
	}

	public void setExpectedEndTime(Date expectedEndTime) {
		this.expectedEndTime = expectedEndTime;
	}

	public Date getActualStartTime() {
		return actualStartTime;
	}

	public void setActualStartTime(Date actualStartTime) {
		this.actualStartTime = actualStartTime;
	}

	public Date getActualEndtime() {
		return actualEndtime;
	}

	public void setActualEndtime(Date actualEndtime) {
		this.actualEndtime = actualEndtime;
	}

	public Date getRideCreationTime() {
		return rideCreationTime;
	}

	public void setRideCreationTime(Date rideCreationTime) {
		this.rideCreationTime = rideCreationTime;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}
	public boolean getCustomRoute() {
		return customRoute;
	}

	public void setCustomRoute(boolean customRoute) {
		this.customRoute = customRoute;
	}

	/**
	 * The field is transient, but this getter and the setter still read and write it, and
	 * updateWithValuesFromNewRide copies it.
	 */
	public boolean getFreezeRide() {
		return freezeRide;
	}

	public void setFreezeRide(boolean freezeRide) {
		this.freezeRide = freezeRide;
	}

	public int getMatchPercentage() {
		return matchPercentage;
	}

	public void setMatchPercentage(int matchPercentage) {
		this.matchPercentage = matchPercentage;
	}

	public long getRegularRideId() {
		return regularRideId;
	}

	public void setRegularRideId(long regularRideId) {
		this.regularRideId = regularRideId;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * Returns 0 when the epoch-millisecond start was never set, even if startTime holds a date.
	 */
	public long getStTime() {
		return stTime;
	}

	public void setStTime(long stTime) {
		this.stTime = stTime;
	}

	/**
	 * Returns 0 when the epoch-millisecond end was never set, even if expectedEndTime holds a
	 * date.
	 */
	public long getExpEndTime() {
		return expEndTime;
	}

	public void setExpEndTime(long expEndTime) {
		this.expEndTime = expEndTime;
	}
}

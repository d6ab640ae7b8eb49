/*
 * Holds one user's ride state as a message entity and decides which ride actions and status
 * changes that state permits. The role checks read rideType ("Passenger", "RegularPassenger",
 * "Rider"), and the action checks read status and, for delayed check-in, joinedRideStatus, all
 * compared ignoring case. getDataAsMap and the Map constructor convert the core identity and
 * status fields to and from string pairs under shared keys. joinedRiderRide and unJoinedRiderRide
 * set and clear the link to the joined ride. The Date constructor also derives the millisecond
 * fields schTime and reschTime.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Unknown JSON properties are dropped on deserialization instead of making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideStatus extends QuickRideMessageEntity implements Cloneable{

	private static final long serialVersionUID	= 691999493030900035L;
	@Expose
	private long							    rideId;
	@Expose
	private long                                dropTime;
	@Expose
	private long                                pickupTime;
	@Expose
	private long								userId;
	@Expose
	private long joinedRideId;
	@Expose
	private String joinedRideStatus;
	@Expose
	private int noOfSeats;
	@Expose
	private String joinedRideType;
	@Expose
	private String								userName;
	@Expose
	private String								status;
	@Expose
	private String			                    rideType;
	/**
	 * These keys are shared by getDataAsMap and the Map constructor, while "id", "userId",
	 * "status" and "rideType" are literals in both methods, so a renamed key must change in both
	 * places.
	 */
	public static final String					FLD_USER_NAME				= "userName";
	public static final String FLD_JOINED_RIDE_ID	= "joinedRideId";
	public static final String FLD_JOINED_RIDE_STATUS = "joinedRideStatus";
	
	private Ride								ride;
	@Expose
	private Map<String, String> metadata;

	@Expose
	private double distanceJoined;
	/**
	 * Jackson writes and reads this Date as text in the given pattern. setScheduleTime does not
	 * update schTime and setSchTime does not update scheduleTime; only the Date constructor fills
	 * both.
	 */
	@Expose
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date scheduleTime;
	@Expose
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	private Date rescheduleTime;
	@Expose
	private long schTime;
	@Expose
	private long reschTime;
	
	
	public RideStatus() {
		super();
	}

	@JsonIgnore
	public Map<String, String> getDataAsMap()
	{
		HashMap<String, String> map=new HashMap<String,String>(6);
		map.put("id",String.valueOf(getRideId()));		
		map.put("userId",String.valueOf(getUserId()));
		if(getUserName()!=null)
			map.put(FLD_USER_NAME,getUserName());
		map.put("status",getStatus());
		map.put("rideType",getRideType());
		map.put(FLD_JOINED_RIDE_ID,String.valueOf(getJoinedRideId()));
		if(getJoinedRideStatus()!=null)
			map.put(FLD_JOINED_RIDE_STATUS,getJoinedRideStatus());
		return map;
	}
	
	
	/**
	 * rideId for Rider is the ride Id and for passenger it is joinedRideId
	 */
	public long getRiderRideId() {
		// Plain and regular passengers report the joined ride's id, and any other rideType,
		// including null, reports rideId. Example: a Passenger with rideId 40 and joinedRideId 15
		// returns 15.
		if("Passenger".equalsIgnoreCase(rideType) || "RegularPassenger".equalsIgnoreCase(rideType)) {
			return joinedRideId;
		}else {
			return rideId;
		}
	}

	public boolean isCancelRideAllowed() {
		// A null status passes every negated equalsIgnoreCase test and so allows cancellation;
		// only these five closed states block it.
		if (!"Cancelled".equalsIgnoreCase(status) && !"Completed".equalsIgnoreCase(status) &&  !"Archived".equalsIgnoreCase(status) && !"ArchCom".equalsIgnoreCase(status)&& !"ArchCancel".equalsIgnoreCase(status)) {
			return true;
		}
		return false;
	}
	
	public boolean isCheckInRideAllowed() {
		// Only rideType "Passenger" qualifies here; "RegularPassenger" returns false.
		if (!"Passenger".equalsIgnoreCase(rideType)) {
			return false;
		}
		if ("Scheduled".equalsIgnoreCase(status)||"Delayed".equalsIgnoreCase(status)) {
			return true;
		}
		return false;
	}
	
	public boolean isCheckOutRideAllowed() {
		if (!"Passenger".equalsIgnoreCase(rideType)) {
			return false;
		}
		if ("Started".equalsIgnoreCase(status)) {
			return true;
		}
		return false;
	}

	public boolean isDelayedCheckinAllowed() {
		if (!"Passenger".equalsIgnoreCase(rideType)) {
			return false;
		}
		// The joined ride must also be Scheduled or Delayed; a null joinedRideStatus returns
		// false.
		if ("Scheduled".equalsIgnoreCase(status)||"Delayed".equalsIgnoreCase(status)) {
			if("Scheduled".equalsIgnoreCase(joinedRideStatus)||"Delayed".equalsIgnoreCase(joinedRideStatus)) {
				return true;
			}
		}
		return false;
	}
	
	public boolean isStartRideAllowed() {
		// Only a Rider can start, and only from Scheduled or Delayed.
		if (!"Rider".equalsIgnoreCase(rideType)) {
			return false;
		}
		if ("Scheduled".equalsIgnoreCase(status)||"Delayed".equalsIgnoreCase(status)) {
			return true;
		}
		return false;
	}
	
	public boolean isStopRideAllowed() {
		if (!"Rider".equalsIgnoreCase(rideType)) {
			return false;
		}
		if ("Started".equalsIgnoreCase(status)) {
			return true;
		}
		return false;
	}
	
	/**
	 * The switch on status is case-sensitive and throws NullPointerException when status is null,
	 * while newStatus is matched ignoring case and must be non-null. A status with no case, such
	 * as Archived, allows no change. Example: Started to "completed" returns true, and Completed
	 * to "Started" returns false.
	 */
	public boolean isValidStatusChange(String newStatus) {
		switch (status) {
	        case "Scheduled":
	        	// Requested is accepted only for a Passenger. Because && short-circuits, rideType
	        	// is read only when newStatus is Requested, and it must then be non-null.
	        	if(newStatus.equalsIgnoreCase("Started") || newStatus.equalsIgnoreCase("Delayed") || newStatus.equalsIgnoreCase("Cancelled") || newStatus.equalsIgnoreCase("Breakdown")
	        		|| (newStatus.equalsIgnoreCase("Requested") && rideType.equalsIgnoreCase("Passenger"))){
	        		return true;
	        		
	        	}
	        	return false;
	        case "Started":
	        	if(newStatus.equalsIgnoreCase("Completed") || newStatus.equalsIgnoreCase("Breakdown") || newStatus.equalsIgnoreCase("Requested")|| newStatus.equalsIgnoreCase("Cancelled")){
	        		return true;
	        		
	        	}
	        	return false;
	        case "Requested":
	        	if(newStatus.equalsIgnoreCase("Scheduled") || newStatus.equalsIgnoreCase("Cancelled")){
	        		return true;
	        		
	        	}
	        	return false;
	        	case "Cancelled":
	        		// a cancelled ride may only be archived
	        		if(newStatus.equalsIgnoreCase("Archived") || newStatus.equalsIgnoreCase("ArchCancel")){
	        			return true;
	        		}
	        		return false;
	        	// A broken-down ride may resume as Started or be closed.
	        	case "Breakdown":
	        		if(newStatus.equalsIgnoreCase("Started") || newStatus.equalsIgnoreCase("Cancelled")
	        				|| newStatus.equalsIgnoreCase("Archived") || newStatus.equalsIgnoreCase("ArchCancel")){
		        		return true;
		        		
		        	}
	        		return false;
	        	case "Delayed":
	        		if(newStatus.equalsIgnoreCase("Started") || newStatus.equalsIgnoreCase("Cancelled")
							|| newStatus.equalsIgnoreCase("Breakdown") || (newStatus.equalsIgnoreCase("Requested") && rideType.equalsIgnoreCase("Passenger"))){
						return true;
	        		  
	        		}
	        		return false;
				case "Completed":
	        		if(newStatus.equalsIgnoreCase("Archived") || newStatus.equalsIgnoreCase("ArchCom")){
		        		return true;
		        	}
	        		return false;
				// A ride pending a taxi join may be confirmed as Scheduled or closed as Cancelled
				// or ArchCancel.
				case "PendingTaxiJoin":
					if(newStatus.equalsIgnoreCase("ArchCancel") || (newStatus.equalsIgnoreCase("Cancelled")) || (newStatus.equalsIgnoreCase("Scheduled"))){
						return true;
					}
					return false;
	        	default:
	        		return false;
		}
	}

	/**
	 * unJoinedRiderRide reverses this link with 0 and null, and those are the values getDataAsMap
	 * and getRiderRideId then see.
	 */
	public void joinedRiderRide(long joinedRideId, String joinedRideStatus) {
		this.joinedRideId = joinedRideId;
		this.joinedRideStatus = joinedRideStatus;
	}
	
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		// Each entry is written as a bracketed label, then the value and a closing bracket, so
		// rideId 12 gives "[rideId: ]12  ]". rideType is labelled userRole.
		builder.append("[rideId: ]"+rideId +"  ]");
		builder.append("[userId: ]"+userId +"  ]");
		builder.append("[userName: ]"+userName +"  ]");
		builder.append("[status: ]"+status +"  ]");
		builder.append("[userRole: ]"+rideType +"  ]");
		builder.append("[joinedRideId: ]"+joinedRideId +"  ]");
		builder.append("[joinedRideStatus: ]"+joinedRideStatus +"  ]");
		builder.append("[joinedRideType: ]"+joinedRideType +"  ]");
		return builder.toString();
		
	}

	public void unJoinedRiderRide() {
		this.joinedRideId = 0L;
		this.joinedRideStatus = null;
	}
	public RideStatus(long rideId, long userId, String userName, String status, String rideType, long joinedRideId,
			String joinedRideStatus, Map<String, String> metadata) {
		super();
		this.rideId = rideId;
		this.userId = userId;
		this.userName = userName;
		this.status = status;
		this.rideType = rideType;
		this.joinedRideId = joinedRideId;
		this.joinedRideStatus = joinedRideStatus;
		this.metadata = metadata;
	}

	@Override
	public RideStatus clone() throws CloneNotSupportedException {
		return (RideStatus) super.clone();
	}

	public RideStatus(long rideId, long userId, String userName, String status, String rideType, long joinedRideId,
			String joinedRideStatus, Ride ride, Map<String, String> metadata) {
		super();
		this.rideId = rideId;
		this.userId = userId;
		this.userName = userName;
		this.status = status;
		this.rideType = rideType;
		this.joinedRideId = joinedRideId;
		this.joinedRideStatus = joinedRideStatus;
		this.ride = ride;
		this.metadata = metadata;
	}

	public RideStatus(long rideId, long userId, String userName, String status, String rideType, long joinedRideId,
			String joinedRideStatus, String joinedRideType, int noOfSeats, double distanceJoined,
			Map<String, String> metadata) {
		super();
		this.rideId = rideId;
		this.userId = userId;
		this.userName = userName;
		this.status = status;
		this.rideType = rideType;
		this.joinedRideId = joinedRideId;
		this.joinedRideStatus = joinedRideStatus;
		this.joinedRideType = joinedRideType;
		this.noOfSeats = noOfSeats;
		this.distanceJoined = distanceJoined;
		this.metadata = metadata;
	}

	/**
	 * This constructor takes userId before rideId, unlike the others, so swapping the two
	 * arguments mixes the ids silently. userName, status and rideType stay null.
	 */
	public RideStatus(long userId, long rideId, long joinedRideId, String joinedRideStatus, int noOfSeats,
			String joinedRideType) {
		super();
		this.userId = userId;
		this.rideId = rideId;
		this.joinedRideId = joinedRideId;
		this.joinedRideStatus = joinedRideStatus;
		this.noOfSeats = noOfSeats;
		this.joinedRideType = joinedRideType;
	}

	/**
	 * schTime and reschTime are taken as epoch milliseconds from the Dates. A null Date leaves its
	 * long field at 0.
	 */
	public RideStatus(long rideId, long userId, String userName, String status, String rideType, Date scheduleTime,
			Date rescheduleTime, Map<String, String> metadata) {
		super();
		this.rideId = rideId;
		this.userId = userId;
		this.userName = userName;
		this.status = status;
		this.rideType = rideType;
		this.scheduleTime = scheduleTime;
		this.rescheduleTime = rescheduleTime;
		if(scheduleTime != null){
			this.schTime = scheduleTime.getTime();
		}
		if(rescheduleTime != null){
			this.reschTime = rescheduleTime.getTime();
		}
		this.metadata = metadata;
	}

	public RideStatus(long rideId, long userId, String userName, String status, String rideType,Map<String, String> metadata) {
		super();
		this.rideId = rideId;
		this.userId = userId;
		this.userName = userName;
		this.status = status;
		this.rideType = rideType;
		this.metadata = metadata;
	}

	/**
	 * This constructor reverses getDataAsMap. The numeric fields are parsed only when present, so
	 * a missing id leaves 0, and Long.parseLong throws NumberFormatException on non-numeric text.
	 * String fields are copied as found, or null when absent, and ride, metadata, seats and times
	 * stay unset.
	 */
	public RideStatus(Map<String, String> map) {
		String id = map.get("id");
		if(id!=null) {
			this.setRideId(Long.parseLong(id));
		}
		String usrId = map.get("userId");
		if(usrId!=null) {
			this.setUserId(Long.parseLong(usrId));
		}
		this.setUserName(map.get(FLD_USER_NAME));
		this.setStatus(map.get("status"));
		this.setRideType(map.get("rideType"));
		String joinRideId = map.get(FLD_JOINED_RIDE_ID);
		if(joinRideId!=null) {
			this.setJoinedRideId(Long.parseLong(joinRideId));
		}
		this.setJoinedRideStatus(map.get(FLD_JOINED_RIDE_STATUS));
	}



	/**
	 * @return the metadata
	 */
	public Map<String, String> getMetadata() {
		return metadata;
	}

	/**
	 * @return the ride
	 */
	public Ride getRide() {
		return ride;
	}

	public double getDistanceJoined() {
		return distanceJoined;
	}

	public long getDropTime() {
		return dropTime;
	}

	/**
	 * @return the joinedRideId
	 */
	public long getJoinedRideId() {
		return joinedRideId;
	}

	/**
	 * @return the joinedRideStatus
	 */
	public String getJoinedRideStatus() {
		return joinedRideStatus;
	}

	public String getJoinedRideType() {
		return joinedRideType;
	}

	/**
	 * @return the noOfSeats
	 */
	public int getNoOfSeats() {
		return noOfSeats;
	}

	public long getPickupTime() {
		return pickupTime;
	}

	public long getReschTime() {
		return reschTime;
	}

	public Date getRescheduleTime() {
		return rescheduleTime;
	}

	/**
	 * @return the rideId
	 */
	public long getRideId() {
		return rideId;
	}

	/**
	 * @return the rideType
	 */
	public String getRideType() {
		return rideType;
	}

	public long getSchTime() {
		return schTime;
	}

	public Date getScheduleTime() {
		return scheduleTime;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}

	public void setDistanceJoined(double distanceJoined) {
		this.distanceJoined = distanceJoined;
	}

	public void setDropTime(long dropTime) {
		this.dropTime = dropTime;
	}

	/**
	 * @param joinedRideId the joinedRideId to set
	 */
	public void setJoinedRideId(long joinedRideId) {
		this.joinedRideId = joinedRideId;
	}

	/**
	 * @param joinedRideStatus the joinedRideStatus to set
	 */
	public void setJoinedRideStatus(String joinedRideStatus) {
		this.joinedRideStatus = joinedRideStatus;
	}

	public void setJoinedRideType(String joinedRideType) {
		this.joinedRideType = joinedRideType;
	}

	/**
	 * @param metadata the metadata to set
	 */
	public void setMetadata(Map<String, String> metadata) {
		this.metadata = metadata;
	}

	/**
	 * @param noOfSeats the noOfSeats to set
	 */
	public void setNoOfSeats(int noOfSeats) {
		this.noOfSeats = noOfSeats;
	}

	public void setPickupTime(long pickupTime) {
		this.pickupTime = pickupTime;
	}

	/**
	 * Sets only the long field; rescheduleTime is left unchanged.
	 */
	public void setReschTime(long reschTime) {
		this.reschTime = reschTime;
	}

	public void setRescheduleTime(Date rescheduleTime) {
		this.rescheduleTime = rescheduleTime;
	}

	/**
	 * @param ride the ride to set
	 */
	public void setRide(Ride ride) {
		this.ride = ride;
	}

	/**
	 * @param rideId the rideId to set
	 */
	public void setRideId(long rideId) {
		this.rideId = rideId;
	}

	/**
	 * @param rideType the rideType to set
	 */
	public void setRideType(String rideType) {
		this.rideType = rideType;
	}

	/**
	 * Sets only the long field; scheduleTime is left unchanged.
	 */
	public void setSchTime(long schTime) {
		this.schTime = schTime;
	}

	public void setScheduleTime(Date scheduleTime) {
		this.scheduleTime = scheduleTime;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
}

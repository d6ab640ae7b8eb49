/*
 * Carries one taxi-share invitation from one user's ride to another user, as a Jackson message
 * entity. The no-argument constructor marks the inherited message type as "taxiInvite". Two other
 * constructors fill different subsets of the fields. One records the invited ride, the route
 * polyline and the final distance. The other records pickup and drop coordinates, fare, seat count
 * and both distances. Names, images, id and status are set only through setters or
 * deserialization.
 */
package com.syvitia.quickride.domain.model.taxi;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Unknown JSON properties are ignored on read. NON_EMPTY drops nulls and empty strings on write,
 * so fields a constructor left unset do not appear in the output.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class TaxiInviteEntity extends QuickRideMessageEntity{

	/**
	 * These key strings are separate from the bean property names Jackson derives from the
	 * getters. For example, TAXI_INVITE_ID is "inviteId" while the property is "id", so renaming
	 * one does not rename the other.
	 */
	public static final String TAXI_INVITE_ID = "inviteId";
	public static final String TAXI_INVITE_FROM_RIDE_ID = "invitingRideId";
	public static final String TAXI_INVITE_FROM_RIDE_TYPE = "invitingRideType";
	public static final String TAXI_INVITE_FROM_USER_ID = "invitingUserId";
	public static final String TAXI_INVITE_FROM_USER_NAME = "invitingUserName";
	public static final String TAXI_INVITE_FROM_USER_IMAGE = "invitingUserImageURI";
	public static final String TAXI_INVITE_TO_USER_ID = "invitedUserID";
	public static final String TAXI_INVITE_TO_USER_NAME = "invitedUserName";
	public static final String TAXI_INVITE_TO_USER_IMAGE = "invitedUserImageURI";
	public static final String TAXI_INVITE_TO_RIDE_ID = "invitedRideId";
	public static final String TAXI_INVITE_TO_RIDE_TYPE = "invitedRideType";
	
	public static final String TAXI_INVITE_FROM_LAT = "fromLat";
	public static final String TAXI_INVITE_FROM_LNG = "fromLng";
	public static final String TAXI_INVITE_TO_LAT = "toLat";
	public static final String TAXI_INVITE_TO_LNG = "toLng";
	public static final String TAXI_INVITE_PICKUP_TIME = "pickupTime";
	public static final String TAXI_INVITE_POLYLINE = "overviewPolyLine";
	public static final String TAXI_INVITE_FARE = "fare";
	public static final String TAXI_INVITE_DISTANCE = "distance";
	public static final String TAXI_INVITE_FINAL_DISTANCE = "finalDistance";
	
	public static final String TAXI_INVITE_REJECTION_REASON = "rejectionReason";
	
	/**
	 * Status values. setStatus stores any string without checking it against these, so callers
	 * must compare against them themselves.
	 */
	public static final String TAXI_INVITE_STATUS_OPEN = "OPEN";
	public static final String TAXI_INVITE_STATUS_REJECTED = "REJECTED";
	public static final String TAXI_INVITE_STATUS_ACCEPTED = "ACCEPTED";
	public static final String TAXI_INVITE_STATUS_JOINED_OTHER = "JOINED_OTHER";
	public static final String TAXI_INVITE_STATUS_JOINED_SAME = "JOINED_SAME";
	public static final String TAXI_INVITE_STATUS_CANCEL = "CANCELLED";
	
	/**
	 * Fixed so that serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = -5066083890242909550L;

	private Long taxiShareId;
	private Long invitingRideId;
	private String invitingRideType;
	private Long invitingUserId;
	private String invitingUserName;
	private String invitingUserImageURI;
	private Long invitedUserId;
	private String invitedUserName;
	private String invitedUserImageURI;
	private Long invitedRideId;
	private String invitedRideType;
	
	/**
	 * Boxed types let each of these stay null. Only the second parameterized constructor fills the
	 * coordinates, fare, seats and distance; the first leaves them null.
	 */
	private Double fromLat;
	private Double fromLng;
	private Double toLat;
	private Double toLng;
	private String overviewPolyLine;
	private Integer noOfSeats;
	private Long pickupTime;
	
	private Double fare;
	private Double distance;
	private Double finalDistance;
	/**
	 * No constructor sets id or status; they arrive through setters or deserialization.
	 */
	private String id;
	private String status;

	/**
	 * Jackson uses this constructor to build instances from JSON. It is also where the inherited
	 * message type is set to "taxiInvite".
	 */
	public TaxiInviteEntity(){
        setMsgObjType("taxiInvite");
	}
	/**
	 * Builds an invite aimed at a known invited ride. It records both rides, both user ids, the
	 * polyline, the final distance and the pickup time, leaving coordinates, fare, seats and
	 * distance null. Unlike the no-argument constructor, it does not set the message type.
	 */
	public TaxiInviteEntity(Long taxiShareId, Long invitingUserId, 
							Long invitingRideId, String invitingRideType,
							Long invitedUserId, 
							Long invitedRideId, String invitedRideType,
							String overviewPolyLine,Double finalDistance, Long pickupTime) {
		
		this.taxiShareId = taxiShareId;
		
		this.invitingRideId = invitingRideId;
		this.invitingRideType = invitingRideType;
		this.invitingUserId = invitingUserId;
		
		this.invitedUserId = invitedUserId;
		this.invitedRideId = invitedRideId;
		this.invitedRideType = invitedRideType;
		
		this.overviewPolyLine = overviewPolyLine;
		this.finalDistance = finalDistance;
		this.pickupTime = pickupTime;
		
	}
	/**
	 * Builds an invite described by its own trip. The invited ride id and type stay null, and the
	 * message type is not set. finalDistance precedes distance, and both are Doubles, so swapping
	 * those arguments still compiles.
	 */
	public TaxiInviteEntity(Long taxiShareId, Long invitingUserId, 
			Long invitingRideId, String invitingRideType,
			Long invitedUserId, 
			Double fromLat, Double fromLng, Double toLat, Double toLng, Double fare, Integer noOfSeats, Long pickupTime,
			String overviewPolyLine,Double finalDistance, Double distance) {

		this.taxiShareId = taxiShareId;
		
		this.invitingRideId = invitingRideId;
		this.invitingRideType = invitingRideType;
		this.invitingUserId = invitingUserId;
	
		this.invitedUserId = invitedUserId;
		
		this.fromLat = fromLat;
		this.fromLng = fromLng;
		this.toLat = toLat;
		this.toLng = toLng;
		this.fare = fare;
		this.noOfSeats = noOfSeats;
		this.pickupTime = pickupTime;
		
		this.overviewPolyLine = overviewPolyLine;
		this.finalDistance = finalDistance;

		this.distance = distance;
		}
	
	
	public Double getDistance() {
		return distance;
	}
	public Double getFare() {
		return fare;
	}
	public Double getFinalDistance() {
		return finalDistance;
	}
	public Double getFromLat() {
		return fromLat;
	}
	public Double getFromLng() {
		return fromLng;
	}
	public String getId() {
		return id;
	}
	public Long getInvitedRideId() {
		return invitedRideId;
	}
	public String getInvitedRideType() {
		return invitedRideType;
	}
	public Long getInvitedUserId() {
		return invitedUserId;
	}
	
	public String getInvitedUserImageURI() {
		return invitedUserImageURI;
	}
	public String getInvitedUserName() {
		return invitedUserName;
	}
	public Long getInvitingRideId() {
		return invitingRideId;
	}

	public String getInvitingRideType() {
		return invitingRideType;
	}

	public Long getInvitingUserId() {
		return invitingUserId;
	}

	public String getInvitingUserImageURI() {
		return invitingUserImageURI;
	}

	public String getInvitingUserName() {
		return invitingUserName;
	}

	public Integer getNoOfSeats() {
		return noOfSeats;
	}

	public String getOverviewPolyLine() {
		return overviewPolyLine;
	}
	
	public Long getPickupTime() {
		return pickupTime;
	}
	
	public String getStatus() {
		return status;
	}

	public Long getTaxiShareId() {
		return taxiShareId;
	}
	public Double getToLat() {
		return toLat;
	}
	public Double getToLng() {
		return toLng;
	}
	public void setDistance(Double distance) {
		this.distance = distance;
	}
	public void setFare(Double fare) {
		this.fare = fare;
	}
	public void setFinalDistance(Double finalDistance) {
		this.finalDistance = finalDistance;
	}
	public void setFromLat(Double fromLat) {
		this.fromLat = fromLat;
	}
	public void setFromLng(Double fromLng) {
		this.fromLng = fromLng;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInvitedRideId(Long invitedRideId) {
		this.invitedRideId = invitedRideId;
	}

	public void setInvitedRideType(String invitedRideType) {
		this.invitedRideType = invitedRideType;
	}

	public void setInvitedUserId(Long invitedUserId) {
		this.invitedUserId = invitedUserId;
	}

	public void setInvitedUserImageURI(String invitedUserImageURI) {
		this.invitedUserImageURI = invitedUserImageURI;
	}

	public void setInvitedUserName(String invitedUserName) {
		this.invitedUserName = invitedUserName;
	}

	public void setInvitingRideId(Long invitingRideId) {
		this.invitingRideId = invitingRideId;
	}

	public void setInvitingRideType(String invitingRideType) {
		this.invitingRideType = invitingRideType;
	}

	public void setInvitingUserId(Long invitingUserId) {
		this.invitingUserId = invitingUserId;
	}

	public void setInvitingUserImageURI(String invitingUserImageURI) {
		this.invitingUserImageURI = invitingUserImageURI;
	}

	public void setInvitingUserName(String invitingUserName) {
		this.invitingUserName = invitingUserName;
	}

	public void setNoOfSeats(Integer noOfSeats) {
		this.noOfSeats = noOfSeats;
	}
	
	public void setOverviewPolyLine(String overviewPolyLine) {
		this.overviewPolyLine = overviewPolyLine;
	}
	
	public void setPickupTime(Long pickupTime) {
		this.pickupTime = pickupTime;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTaxiShareId(Long taxiShareId) {
		this.taxiShareId = taxiShareId;
	}
	public void setToLat(Double toLat) {
		this.toLat = toLat;
	}
	public void setToLng(Double toLng) {
		this.toLng = toLng;
	}
	
}

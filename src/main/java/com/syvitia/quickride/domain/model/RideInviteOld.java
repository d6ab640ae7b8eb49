/*
 * Holds one ride invitation in two forms: the JSON exchanged with the server, and the flat string
 * parameters sent back to it. Dates can arrive as formatted strings through the Jackson patterns
 * or as epoch milliseconds in pkTime, dpTime and stTime. updateRideInviteTimeValues copies the
 * millisecond forms into the Date fields. getParameterMapForObject reads only the Date fields, so
 * a time that came only in milliseconds is left out of the map unless that copy ran first. clone
 * gives a copy that can be edited without touching the original's primitive and reference fields.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.util.HashMap;
import java.util.Date;
import java.util.Map;

/**
 * An invitation between a rider's ride and a passenger's ride: where the passenger is picked up
 * and dropped, the points for the match and the invitation status. RideInvite adds the fare and
 * receiver details.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideInviteOld extends QuickRideMessageEntity implements Cloneable {
	/**
	 * Fixed stream id for Java serialization; changing it makes invites serialized under the old
	 * value unreadable.
	 */
	private static final long serialVersionUID = -6150146624566617624L;

	private long id;
	private long rideId;
	private long riderId;
	private long passengerId;
	private long passengerRideId;
	private String pickupAddress;
	private String pickupPlaceName;
	/**
	 * The pattern is month abbreviation, day, year, then 12-hour time with an AM/PM marker; a
	 * string without the marker cannot be parsed by it.
	 */
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date pickupTime;
	private String pickupArea;
	private double pickupLatitude;
	private double pickupLongitude;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date dropTime;
	private String dropAddress;
	private double dropLatitude;
	private double dropLongitude;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date matchedTime;
	private double matchedDistance;
	private double points;
	private String invitationStatus;
	private int ridePreferenceFlag;
	private String rideStatus;
	private String riderReliability;
	private String passengerReliability;
	private long modifiedBy;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date modifiedTime;
	private String moderatorNotes;

	/**
	 * None of the fields from here on is set by the long constructor; they are filled only from
	 * JSON or through setters.
	 */
	private String rideType;
	private long invitingUserId;
	private String invitingUserName;
	private String invitingUserGender;
	private String senderImgUri;
	private int noOfSeats;
	private String fromLoc;
	private String toLoc;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date startTime;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date fromDate;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date toDate;
	@JsonFormat(pattern="MMM dd, yyyy hh:mm:ss aaa")
	private Date lastUpdatedTime;

	/**
	 * The same times in epoch milliseconds, as the server sends them; 0 means not set.
	 */
	private long pkTime;
	private long dpTime;
	private long stTime;

	/**
	 * Plain no-argument constructor, so an invite can be created empty and filled field by field,
	 * as JSON binding does.
	 */
	public RideInviteOld() {
	}

	/**
	 * Sets the stored invite fields only; rideType, the inviting-user details, seats, locations,
	 * the later dates and the millisecond times keep their defaults of null or 0.
	 */
	public RideInviteOld(long id, long rideId, long riderId, long passengerId, long passengerRideId,
			String pickupAddress, String pickupPlaceName, Date pickupTime, String pickupArea, double pickupLatitude,
			double pickupLongitude, Date dropTime, String dropAddress, double dropLatitude, double dropLongitude,
			Date matchedTime, double matchedDistance, double points, String invitationStatus, int ridePreferenceFlag,
			String rideStatus, String riderReliability, String passengerReliability, long modifiedBy,
			Date modifiedTime, String moderatorNotes) {
		this.id = id;
		this.rideId = rideId;
		this.riderId = riderId;
		this.passengerId = passengerId;
		this.passengerRideId = passengerRideId;
		this.pickupAddress = pickupAddress;
		this.pickupPlaceName = pickupPlaceName;
		this.pickupTime = pickupTime;
		this.pickupArea = pickupArea;
		this.pickupLatitude = pickupLatitude;
		this.pickupLongitude = pickupLongitude;
		this.dropTime = dropTime;
		this.dropAddress = dropAddress;
		this.dropLatitude = dropLatitude;
		this.dropLongitude = dropLongitude;
		this.matchedTime = matchedTime;
		this.matchedDistance = matchedDistance;
		this.points = points;
		this.invitationStatus = invitationStatus;
		this.ridePreferenceFlag = ridePreferenceFlag;
		this.rideStatus = rideStatus;
		this.riderReliability = riderReliability;
		this.passengerReliability = passengerReliability;
		this.modifiedBy = modifiedBy;
		this.modifiedTime = modifiedTime;
		this.moderatorNotes = moderatorNotes;
	}

	/**
	 * Fills pickupTime, dropTime and startTime from their millisecond forms. A millisecond value
	 * of 0 means not set and leaves the Date as it is; a null invite is ignored.
	 */
	public static void updateRideInviteTimeValues(RideInviteOld rideInvite) {
		if (rideInvite == null) {
			return;
		}
		// Example: pkTime 60000 sets pickupTime to one minute after the epoch, while pkTime 0
		// keeps any pickupTime already parsed from its formatted string.
		if (rideInvite.getPkTime() != 0) {
			rideInvite.setPickupTime(new Date(rideInvite.getPkTime()));
		}
		if (rideInvite.getDpTime() != 0) {
			rideInvite.setDropTime(new Date(rideInvite.getDpTime()));
		}
		if (rideInvite.getStTime() != 0) {
			rideInvite.setStartTime(new Date(rideInvite.getStTime()));
		}
	}

	/**
	 * The invitation as request parameters, keyed by field name; times as epoch milliseconds and
	 * left out when unset.
	 */
	@JsonIgnore
	public Map<String, String> getParameterMapForObject() {
		// A new HashMap on each call, so the caller may change it; key order is not defined.
		Map<String, String> map = new HashMap<>();
		map.put("id", String.valueOf(id));
		map.put("rideId", String.valueOf(rideId));
		map.put("riderId", String.valueOf(riderId));
		map.put("passengerId", String.valueOf(passengerId));
		map.put("passengerRideId", String.valueOf(passengerRideId));
		// String fields go in as they are, so a null address gives a key mapped to null rather
		// than a missing key, unlike the two times below.
		map.put("pickupAddress", pickupAddress);
		map.put("pickupPlaceName", pickupPlaceName);
		map.put("pickupArea", pickupArea);
		// Doubles pass through String.valueOf, so 12.5 becomes "12.5" and 0 becomes "0.0".
		map.put("pickupLatitude", String.valueOf(pickupLatitude));
		map.put("pickupLongitude", String.valueOf(pickupLongitude));
		map.put("dropAddress", dropAddress);
		map.put("dropLatitude", String.valueOf(dropLatitude));
		map.put("dropLongitude", String.valueOf(dropLongitude));
		// Example: a pickupTime one minute after the epoch is sent as "60000"; a null Date leaves
		// the key out.
		if (pickupTime != null) {
			map.put("pickupTime", String.valueOf(pickupTime.getTime()));
		}
		if (dropTime != null) {
			map.put("dropTime", String.valueOf(dropTime.getTime()));
		}
		map.put("matchedDistance", String.valueOf(matchedDistance));
		map.put("points", String.valueOf(points));
		map.put("invitationStatus", invitationStatus);
		map.put("ridePreferenceFlag", String.valueOf(ridePreferenceFlag));
		map.put("rideStatus", rideStatus);
		map.put("moderatorNotes", moderatorNotes);
		// Of the fields the long constructor leaves unset, only rideType, invitingUserId and
		// noOfSeats are sent.
		map.put("rideType", rideType);
		map.put("invitingUserId", String.valueOf(invitingUserId));
		map.put("noOfSeats", String.valueOf(noOfSeats));
		return map;
	}

	@Override
	public RideInviteOld clone() {
		try {
			// Object.clone copies field by field, so the Date objects are shared with the
			// original; replace them on the copy rather than mutating them.
			return (RideInviteOld) super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot be reached because the class implements Cloneable; wrapping keeps the checked
			// exception out of clone's signature.
			throw new IllegalStateException(e);
		}
	}
}

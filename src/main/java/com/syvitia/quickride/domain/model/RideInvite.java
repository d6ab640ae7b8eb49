/*
 * Holds one ride invitation between a rider and a passenger, adding fare, points, helmet,
 * landmark, timing and match data to the fields of RideInviteOld. Fields marked @JsonIgnore are
 * skipped by Jackson, and @Expose marks fields for Gson's expose filter. Two static helpers copy
 * the rider-side values riderPoints and newRiderFare into the shared points and newFare slots when
 * an invite is shown to the ride giver. checkIsValidStatusUpdate holds the allowed status
 * transitions between the status strings declared at the top. getParameterMapForObject extends the
 * parent's string map with this class's extra fields.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A POJO class to keep the details of an invitation by a Rider/floater to the passenger
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideInvite extends RideInviteOld {
	private static final long serialVersionUID = -3729010679180341959L;
	public static final String RIDE_INVITATION = "RIDE_INVITATION";
	public static final String RIDE_INVITATION_ID = "Invitation_id";
	public static final String RIDE_INVITATION_STATUS = "Invitation_status";
	public static final String RIDE_INVITATION_REJECT_REASON = "rejectReason";
	public static final String RIDE_INVITATION_LAST_UPDATED_TIME = "lastUpdatedTime";

	/**
	 * Invitation status values. checkIsValidStatusUpdate matches the current status against these
	 * exactly, case included, but matches the intended status ignoring case.
	 */
	public static final String RIDE_INVITATION_STATUS_NEW="New";
	public static final String RIDE_INVITATION_STATUS_RECEIVED="Received";
	public static final String RIDE_INVITATION_STATUS_READ="Read";
	public static final String RIDE_INVITATION_STATUS_REJECTED="Rejected";
	public static final String RIDE_INVITATION_STATUS_ACCEPTED="Accepted";
	public static final String RIDE_INVITATION_STATUS_ACCEPTED_AND_PAYMENT_PENDING="AcceptedAndPaymentPending";
	public static final String RIDE_INVITATION_STATUS_ACCEPTED_AND_RIDE_CANCELLED="AcceptedAndRideCancelled";
	public static final String RIDE_INVITATION_STATUS_CANCELLED="Cancelled";
	public static final String RIDE_INVITATION_STATUS_USER_JOINED_OTHER_RIDE ="JoinedOtherRide";
	public static final String RIDE_INVITATION_STATUS_JOINED_SAME_RIDE ="JoinedSameRide";
	public static final String RIDE_INVITATION_STATUS_COMPLETED_RIDE="RideCompleted";
	public static final String RIDE_INVITATION_STATUS_CANCELLED_RIDE="RideCancelled";
	public static final String RIDE_INVITATION_STATUS_PENDING="Pending";
	public static final String RIDE_INVITATION_STATUS_UNJOINED="UnJoined";
	public static final String RIDE_INVITATION_STATUS_FAILED="Failed";

	public static final String INVALID_INVITAION_OF_RIDER = "Invalid invitations of rider ride removed";
	public static final String INVALID_INVITAION_OF_PASSENGER = "Invalid invitations of passenger ride removed";

	public static final String RIDER_RIDE_CANCELLED ="Rider ride cancelled";
	public static final String USER_CANCELLED_RIDE_INVITATION ="User cancelled ride invitation";
	public static final String RIDER_RIDE_COMPLETED_PASSENGER_NOT_TRAVELLED ="Rider ride completed but passenger not travelled";
	public static final String RIDE_GOT_COMPLETED_BEFORE_INVITE_ACTION ="The ride got completed before the invite action was taken";
	/**
	 * Both texts end in "invitationId : ", so they read as a prefix that an invitation id can be
	 * appended to.
	 */
	public static final String PENDING_CANCELLATION_FOR_PASSENGER_REJECTED_RIDE_INVITATION = "Pending invitation cancelled due to passnger rejected ride invitation from rider with reference of invitationId : ";
	public static final String PENDING_CANCELLATION_FOR_RIDER_REJECTED_RIDE_INVITATION = "Pending invitation cancelled due to rider rejected ride invitation from passenger with reference of invitationId : ";
	public static final String REJECTED_THROUGH_IVR = "Rejected through IVR Call";


	public static final String REJECT_REASON_FROM_RIDER = "Rider rejected ride invitation from passenger";
	public static final String REJECT_REASON_FROM_PASSENGER = "Passenger rejected ride invitation from rider";

	private String receiverImageURI;
	private String receiverName;
	private String receiverGender;
	/**
	 * Defaults to -1, and both constructors keep or pass that value. updatePointsForRideGiver
	 * overwrites it with newRiderFare.
	 */
	@Expose
	private double newFare = -1;
	/**
	 * Also defaults to -1. It reaches newFare only through updatePointsForRideGiver, and
	 * getParameterMapForObject does not export it.
	 */
	@Expose
	private double newRiderFare = -1;

	@JsonIgnore
	private boolean inactiveMatch;

	@Expose
	private boolean autoInvite;

	@JsonIgnore
	private String cancellationReason;

	/**
	 * Defaults to -1. Both static helpers copy it into points, so if it was never set, points
	 * becomes -1 after the copy.
	 */
	@Expose
	private double riderPoints = -1;

	@JsonIgnore
	private int matchPercentageOnRiderRoute;
	@JsonIgnore
	private String matchTypeForRider;
	@JsonIgnore
	private int matchPercentageOnPassengerRoute;
	@JsonIgnore
	private String matchTypeForPsgr;
	@JsonIgnore
	private double distanceOnPassengerRoute;
	/**
	 * Defaults to false here, and both constructors set it to false again.
	 */
	@JsonIgnore
	private boolean savePickupDropPoints=false;
	/**
	 * Defaults to true, and both constructors set it to true again.
	 */
	@JsonIgnore
	private boolean pickupDropBasedOnTraffic=true;

	/**
	 * Defaults to true. FLD_ALLOW_FARE_CHANGE holds the same name as a string key.
	 */
	@Expose
	private boolean allowFareChange=true;

	@JsonIgnore
	private Date invitationReadTime;

	@JsonIgnore
	private Date invitationActionTime;

	@JsonIgnore
	private Date invitationAckTime;

	public static final String MATCH_PERCENTAGE_RIDER = "matchPerOfRider";
	public static final String MATCH_PERCENTAGE_PSGR = "matchPerOfPassenger";
	public static final String INVITEE_SORT_POSITION = "inviteeSortPosition";
	public static final String IS_INVITEE_RIDE_ACTIVE = "isInviteeRideActive";
	public static final String CURRENT_SORT_FILTER_STATUS = "currentSortFilterStatus";

	/**
	 * Exported by getParameterMapForObject under the key "fareChange".
	 */
	@Expose
	private boolean fareChange = false;

	public static final String PASSENGER_REQUIRES_HELMET = "passengerRequiresHelmet";

	/**
     * The flag indicates whether the helmet required for the passenger
     */
	private boolean passengerRequiresHelmet;

	/**
     * The flag indicates whether the rider has helmet
     */
	@Expose
	private boolean riderHasHelmet;

	/**
	 * The full constructor fills this from its verificationAlreadyRequested argument.
	 * getParameterMapForObject exports it under the key "verificationstatus".
	 */
	@Expose
	private boolean ver;


	/**
	 * Exported by getParameterMapForObject under the different key "preferredPickupDropId".
	 */
	@JsonIgnore
	private long prefPickupDropId;

	@JsonIgnore
	private String pickupLandmark;

	@JsonIgnore
	private String dropLandmark;

	/**
	 * Jackson reads and writes this as a month abbreviation, day, year, then a 12-hour time with
	 * an AM/PM marker. Text in any other shape fails to parse.
	 */
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	@Expose
	private Date invitationTime;

	/**
	 * Short key names for time values held in milliseconds.
	 */
	public static final String DROP_TIME_IN_MS = "dpTime";
	public static final String START_TIME_IN_MS = "stTime";
	public static final String PICKUP_TIME_IN_MS = "pkTime";

	/**
     * The field indicates whether the rider is marked as preferred by the passenger
     */
	@JsonIgnore
    private boolean preferedRider;

	public static final String FLD_ALLOW_FARE_CHANGE 							= "allowFareChange";
	public static final String FLD_PAY_AFTER_CONFIRM 							= "paymentAfterConfirmation";

    public static final String RIDE_INVITE_BULK = "rideInvite";
    public static final String FLD_PAYMENT_TYPE = "paymentType";
    public static final String FLD_ADD_PASSENGER_AFTER_PAYMENT = "addPassengerAfterPayment";

    public static final String RIDE_MODERATOR_ID = "rideModeratorId";

    /**
     * Sets the same defaults as the field initializers: -1 for newFare, newRiderFare and
     * riderPoints, no saved pickup/drop points, traffic-based pickup/drop, fare change allowed and
     * no fare change made.
     */
    public RideInvite(){
    	super();
		this.newFare = -1;
		this.newRiderFare = -1;
		this.riderPoints = -1;
		this.savePickupDropPoints = false;
		this.pickupDropBasedOnTraffic = true;
		this.allowFareChange = true;
		this.fareChange = false;
	}

	/**
	 * Everything from invitationId through moderatorNotes goes unchanged to the parent
	 * constructor. The remaining arguments fill this class's own fields. Fields outside the list
	 * keep their initializer values: receiver details, passengerRequiresHelmet, match data,
	 * read/ack/action times, cancellationReason, autoInvite and inactiveMatch.
	 */
	public RideInvite(long invitationId, long rideId, long riderId, long passengerId, long passengerRideId,
			String pickupAddress, String pickupPlaceName, Date pickupTime, String pickupArea, double pickupLatitude,
			double pickupLongitude, Date dropTime, String dropAddress, double dropLatitude, double dropLongitude,
			Date matchedTime, double matchedDistance, double points, String invitationStatus, int ridePreferenceFlag,
			String rideStatus, String riderReliability, String passengerReliability, long modifiedBy,
			Date modifiedTime, String moderatorNotes, double newFare, long prefPickupDropId,
			String pickupLandmark, String dropLandmark, boolean fareChange, boolean verificationAlreadyRequested, boolean riderHasHelmet,
			boolean preferedRider, Date invitationTime, double riderPoints, double newRiderFare) {
		super(invitationId, rideId, riderId, passengerId, passengerRideId, pickupAddress, pickupPlaceName,
				pickupTime, pickupArea, pickupLatitude, pickupLongitude, dropTime, dropAddress, dropLatitude,
				dropLongitude, matchedTime, matchedDistance, points, invitationStatus, ridePreferenceFlag,
				rideStatus, riderReliability, passengerReliability, modifiedBy, modifiedTime, moderatorNotes);

		// None of these three has a parameter, so they always start with these values after this
		// constructor.
		this.savePickupDropPoints = false;
		this.pickupDropBasedOnTraffic = true;
		this.allowFareChange = true;

		// Unlike the no-arg constructor, newFare, newRiderFare and riderPoints come straight from
		// the caller. Passing 0 therefore leaves 0, not -1.
		this.newFare = newFare;
		this.prefPickupDropId = prefPickupDropId;
		this.pickupLandmark = pickupLandmark;
		this.dropLandmark = dropLandmark;
		this.fareChange = fareChange;
		// The verificationAlreadyRequested argument is stored in ver.
		this.ver = verificationAlreadyRequested;
		this.riderHasHelmet = riderHasHelmet;
		this.preferedRider = preferedRider;
		this.invitationTime = invitationTime;
		this.riderPoints = riderPoints;
		this.newRiderFare = newRiderFare;
	}

	public String getReceiverImageURI() {
		return receiverImageURI;
	}

	public void setReceiverImageURI(String receiverImageURI) {
		this.receiverImageURI = receiverImageURI;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public String getReceiverGender() {
		return receiverGender;
	}

	public void setReceiverGender(String gender) {
		this.receiverGender = gender;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public double getNewFare(){
		return newFare;
	}

	public double getNewRiderFare(){
		return newRiderFare;
	}

	/*
		Updates points as per the user role
	 */
	public static List<RideInvite> updatePointsAsPerUserRole(List<RideInvite> invites, String role){
		// A null or empty list is returned as the same reference. Any other input yields a new
		// list of the same size and order.
		if(invites == null || invites.size() == 0) return invites;

		List<RideInvite> clonedList = new ArrayList<>();
		for(RideInvite invite : invites){
			// The role check ignores case, so "rider" and "RIDER" both take this branch. Any other
			// role, including null, keeps the original objects.
			if("Rider".equalsIgnoreCase(role)){
				// The clone carries the changed points, so the invite in the caller's list keeps
				// its own points value.
				RideInvite updatedInvite = invite.clone();
				// Example: riderPoints 40 and points 50 give a clone with points 40. newFare is
				// not touched here, unlike in updatePointsForRideGiver.
				updatedInvite.setPoints(updatedInvite.getRiderPoints());
				clonedList.add(updatedInvite);
			}else {
				clonedList.add(invite);
			}
		}
		return clonedList;
	}

	/**
	 * Changes the given invite in place and returns nothing; a null argument is ignored. Example:
	 * riderPoints 30 and newRiderFare 120 leave points 30 and newFare 120, and the previous
	 * passenger-side values are lost.
	 */
	public static void updatePointsForRideGiver(RideInvite invite){
		if(invite == null) return;

		invite.setPoints(invite.getRiderPoints());
		invite.setNewFare(invite.getNewRiderFare());
	}

	/**
	 * Starts from the parent's map, then adds or replaces the entries for this class's fields.
	 * Numbers and booleans are turned into text with String.valueOf, so a newFare of -1 becomes
	 * "-1.0".
	 */
	@Override
	public Map<String, String> getParameterMapForObject(){
		Map<String, String> map = super.getParameterMapForObject();
		map.put("newFare", String.valueOf(newFare));
		// The key names differ from the field names, so callers reading this map must use
		// "preferredPickupDropId" and, below, "verificationstatus".
		map.put("preferredPickupDropId", String.valueOf(prefPickupDropId));
		// The landmarks are put as they are, so a landmark that was never set is put as null.
		map.put("pickupLandmark", pickupLandmark);
		map.put("dropLandmark", dropLandmark);
		map.put("fareChange", String.valueOf(fareChange));
		map.put("verificationstatus", String.valueOf(ver));
		map.put("riderHasHelmet", String.valueOf(riderHasHelmet));

		return map;
	}

	/**
	 * Joins the parent's getters with this class's fare, points, landmark, timing and cancellation
	 * fields into one line of text.
	 */
	@Override
	public String toString() {
		return "RideInvite : Id[" + getId() + "], rideId[" + getRideId()
				+ "], riderId[" + getRiderId() + "], passengerId["
				+ getPassengerId() + "], passengerRideId["
				+ getPassengerRideId() + "], pickupAddress["
				+ getPickupAddress() + "], pickupLatitude["
				+ getPickupLatitude() + "], pickupLongitude["
				+ getPickupLongitude() + "], dropAddress[" + getDropAddress()
				+ "], dropLatitude[" + getDropLatitude()
				+ "], dropLongitude[" + getDropLongitude()
				+ "], matchedDistance[" + getMatchedDistance()
				+ "], points["+getPoints()+"]" + ", riderPoints[" + riderPoints + "], invitationStatus[" + getInvitationStatus()
				+ "], newFare["+ newFare+"], newRiderFare["+ newRiderFare+"], prefPickupDropId["+ prefPickupDropId+"], pickupLandmark["+ pickupLandmark+"], dropLandmark["+ dropLandmark+"], fareChange["+ fareChange+"]"
				+ ", invitationTime["+invitationTime+"]" + ", invitationAckTime["+invitationAckTime+"]" + ", invitationReadTime["+invitationReadTime+"]" + ", invitationActionTime["+invitationActionTime+"]" + ", cancellationReason["+cancellationReason+"]";
	}

	/**
	 * Narrows the parent's clone result to RideInvite. How deeply fields are copied depends on the
	 * parent's clone.
	 */
	@Override
	public RideInvite clone(){
		return (RideInvite) super.clone();
	}

	/**
	 * Returns true only when moving from currentStatus to intendedStatus is allowed. Moving to the
	 * same status returns false for every listed state.
	 */
	public static boolean checkIsValidStatusUpdate(String currentStatus, String intendedStatus) {
		// A switch on a String uses equals, so the current status must match case exactly, and a
		// null currentStatus throws NullPointerException. Once a case is chosen, a null
		// intendedStatus also throws.
		switch (currentStatus) {
			// From New, every status except New, Pending and Failed is allowed. Example: ("New",
			// "accepted") returns true because the intended status is compared ignoring case,
			// while ("new", "Accepted") reaches default and returns false.
			case RIDE_INVITATION_STATUS_NEW:
				if (intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_RECEIVED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_READ) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_REJECTED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED_RIDE) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_COMPLETED_RIDE)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_JOINED_SAME_RIDE) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_USER_JOINED_OTHER_RIDE)
						|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_UNJOINED)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED_AND_RIDE_CANCELLED)  || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED_AND_PAYMENT_PENDING)) {
					return true;
				} else {
					return false;
				}
			// From Received, the rules are the same as for New but without Received itself.
			case RIDE_INVITATION_STATUS_RECEIVED:
				if (intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_READ) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_REJECTED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED_RIDE) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_COMPLETED_RIDE)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_JOINED_SAME_RIDE) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_USER_JOINED_OTHER_RIDE)
						|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_UNJOINED)
						|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED_AND_RIDE_CANCELLED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED_AND_PAYMENT_PENDING)) {
					return true;
				} else {
					return false;
				}
			// From Read, there is no step back to Received or Read, but all other New targets are
			// allowed.
			case RIDE_INVITATION_STATUS_READ:
				if (intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_REJECTED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED_RIDE) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_COMPLETED_RIDE)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_JOINED_SAME_RIDE) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_USER_JOINED_OTHER_RIDE)
						|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_UNJOINED)
						|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED_AND_RIDE_CANCELLED)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED_AND_PAYMENT_PENDING)) {
					return true;
				} else {
					return false;
				}
			// From Accepted, Rejected, Read and AcceptedAndPaymentPending are refused. The move
			// must go to cancellation, unjoining, ride end, joining or AcceptedAndRideCancelled.
			case RIDE_INVITATION_STATUS_ACCEPTED:
				if (intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_UNJOINED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED_RIDE)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_COMPLETED_RIDE)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_JOINED_SAME_RIDE) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_USER_JOINED_OTHER_RIDE)
                        || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED_AND_RIDE_CANCELLED)) {
					return true;
				} else {
					return false;
				}
			// Example: ("AcceptedAndPaymentPending", "Accepted") returns true, while ("Accepted",
			// "AcceptedAndPaymentPending") returns false at the case above. Rejected and Read are
			// refused here as well.
			case RIDE_INVITATION_STATUS_ACCEPTED_AND_PAYMENT_PENDING:
				if(intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED)
						|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED_RIDE) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_COMPLETED_RIDE)
						|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_JOINED_SAME_RIDE) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_USER_JOINED_OTHER_RIDE)
						|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_UNJOINED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_ACCEPTED_AND_RIDE_CANCELLED)){
                    return true;
				} else {
					return false;
				}
			// From JoinedSameRide, only Cancelled, UnJoined, RideCancelled, RideCompleted and
			// JoinedOtherRide are allowed. AcceptedAndRideCancelled is not among them.
			case RIDE_INVITATION_STATUS_JOINED_SAME_RIDE:
				if (intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_UNJOINED) || intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_CANCELLED_RIDE)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_COMPLETED_RIDE)|| intendedStatus.equalsIgnoreCase(RIDE_INVITATION_STATUS_USER_JOINED_OTHER_RIDE)) {
					return true;
				} else {
					return false;
				}

			// Current statuses without a case land here and allow no change at all. These include
			// Rejected, Cancelled, RideCompleted, RideCancelled, JoinedOtherRide, UnJoined,
			// AcceptedAndRideCancelled, Pending, Failed and any case-changed spelling.
			default:
				return false;

		}
	}

    public boolean isInactiveMatch() {
        return inactiveMatch;
    }

    public void setInactiveMatch(boolean inactiveMatch) {
        this.inactiveMatch = inactiveMatch;
    }

    public int getMatchPercentageOnRiderRoute() {
        return matchPercentageOnRiderRoute;
    }

    public void setMatchPercentageOnRiderRoute(int matchPercentageOnRiderRoute) {
        this.matchPercentageOnRiderRoute = matchPercentageOnRiderRoute;
    }

    public int getMatchPercentageOnPassengerRoute() {
        return matchPercentageOnPassengerRoute;
    }

    public void setMatchPercentageOnPassengerRoute(int matchPercentageOnPassengerRoute) {
        this.matchPercentageOnPassengerRoute = matchPercentageOnPassengerRoute;
    }

	/**
	 * This boolean accessor and several below use the get prefix, not is, so bean-based tools see
	 * the property names that way.
	 */
	public boolean getAllowFareChange() {
		return allowFareChange;
	}

	public void setAllowFareChange(boolean allowFareChange) {
		this.allowFareChange = allowFareChange;
	}

	public boolean isPassengerRequiresHelmet() {
        return passengerRequiresHelmet;
    }

    public void setPassengerRequiresHelmet(boolean passengerRequiresHelmet) {
        this.passengerRequiresHelmet = passengerRequiresHelmet;
    }

    public String getMatchTypeForRider() {
        return matchTypeForRider;
    }

    public void setMatchTypeForRider(String matchTypeForRider) {
        this.matchTypeForRider = matchTypeForRider;
    }

    public String getMatchTypeForPsgr() {
        return matchTypeForPsgr;
    }

    public void setMatchTypeForPsgr(String matchTypeForPsgr) {
        this.matchTypeForPsgr = matchTypeForPsgr;
    }

    public double getDistanceOnPassengerRoute() {
        return distanceOnPassengerRoute;
    }

    public void setDistanceOnPassengerRoute(double distanceOnPassengerRoute) {
        this.distanceOnPassengerRoute = distanceOnPassengerRoute;
    }

	public boolean getSavePickupDropPoints() {
		return savePickupDropPoints;
	}

	public void setSavePickupDropPoints(boolean savePickupDropPoints) {
		this.savePickupDropPoints = savePickupDropPoints;
	}
	public boolean getPickupDropBasedOnTraffic() {
		return pickupDropBasedOnTraffic;
	}

	public void setPickupDropBasedOnTraffic(boolean pickupDropBasedOnTraffic) {
		this.pickupDropBasedOnTraffic = pickupDropBasedOnTraffic;
	}

    public Date getInvitationReadTime() {
        return invitationReadTime;
    }

    public void setInvitationReadTime(Date invitationReadTime) {
        this.invitationReadTime = invitationReadTime;
    }


    public Date getInvitationActionTime() {
        return invitationActionTime;
    }

    public void setInvitationActionTime(Date invitationActionTime) {
        this.invitationActionTime = invitationActionTime;
    }


	public String getCancellationReason() {
		return cancellationReason;
	}

	public void setCancellationReason(String cancellationReason) {
		this.cancellationReason = cancellationReason;
	}

	public boolean getAutoInvite() {
		return autoInvite;
	}

	public void setAutoInvite(boolean autoInvite) {
		this.autoInvite = autoInvite;
	}

	/**
	 * Returns -1 unless a constructor argument or setRiderPoints supplied another value.
	 */
	public double getRiderPoints() {
		return riderPoints;
	}

	public void setRiderPoints(double riderPoints) {
		this.riderPoints = riderPoints;
	}

	public Date getInvitationAckTime() {
		return invitationAckTime;
	}

	public void setInvitationAckTime(Date invitationAckTime) {
		this.invitationAckTime = invitationAckTime;
	}

	public boolean getFareChange() {
		return fareChange;
	}

	public void setFareChange(boolean fareChange) {
		this.fareChange = fareChange;
	}

	/**
	 * Holds the value the full constructor received as verificationAlreadyRequested.
	 */
	public boolean getVer() {
		return ver;
	}

	public void setVer(boolean v) {
		this.ver = v;
	}

	public boolean getRiderHasHelmet() {
        return riderHasHelmet;
    }

    public void setRiderHasHelmet(boolean riderHasHelmet) {
        this.riderHasHelmet = riderHasHelmet;
    }

	public long getPrefPickupDropId() {
		return prefPickupDropId;
	}

	public void setPrefPickupDropId(long prefPickupDropId) {
		this.prefPickupDropId = prefPickupDropId;
	}

	public String getPickupLandmark() {
		return pickupLandmark;
	}

	public void setPickupLandmark(String pickupLandmark) {
		this.pickupLandmark = pickupLandmark;
	}

	public String getDropLandmark() {
		return dropLandmark;
	}

	public void setDropLandmark(String dropLandmark) {
		this.dropLandmark = dropLandmark;
	}

	/**
	 * updatePointsForRideGiver also writes this, replacing it with newRiderFare.
	 */
	public void setNewFare(double newFare) {
		this.newFare = newFare;
	}

	public void setNewRiderFare(double newRiderFare) {
		this.newRiderFare = newRiderFare;
	}

	/**
	 * Jackson formats this value with the pattern on the field.
	 */
	public Date getInvitationTime() {
		return invitationTime;
	}

	public void setInvitationTime(Date invitationTime) {
		this.invitationTime = invitationTime;
	}

    /**
     * Jackson ignores this field, so this value is not part of the JSON that Jackson produces.
     */
    public boolean getPreferedRider() {
        return preferedRider;
    }

    public void setPreferedRider(boolean preferedRider) {
        this.preferedRider = preferedRider;
    }
}

/*
 * Models an invitation between two users' rides within a taxi ride group, carried as a QuickRide
 * message whose type every constructor sets to "taxiInvite". Fields record both sides (user, ride,
 * ride type, name, image, gender) and the route, fares, distance, seats and pickup time. Lombok
 * generates accessors, and Jackson ignores unknown properties. String constants give key names for
 * invite attributes and the status values, and checkIsValidStatusUpdate decides which status
 * changes are permitted, so a caller can check a change with it before calling setStatus.
 */
package com.syvitia.quickride.taxi.model.invite;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideInvite extends QuickRideMessageEntity {

    private static final long serialVersionUID = -4826809253624294331L;

    private String id;

    /**
     * Filled from the taxiRidePoolId argument in both parameterised constructors.
     */
    private long taxiRideGroupId;

    private long invitingUserId;
    private long invitingRideId;
    private String invitingRideType;
    private long invitedUserId;
    private long invitedRideId;
    private String invitedRideType;

    /**
     * Plain string rather than an enum; checkIsValidStatusUpdate compares it against the
     * TAXI_INVITE_STATUS_* values below.
     */
    private String status;

    /**
     * No constructor sets the names, image URIs or genders of either user; they stay null until
     * filled through setters or deserialisation.
     */
    private String invitingUserName;
    private String invitedUserName;

    private String invitingUserImageURI;
    private String invitedUserImageURI;

    private String invitingUserGender;
    private String invitedUserGender;

    private double fromLat;
    private double fromLng;
    private double toLat;
    private double toLng;
    private String overviewPolyLine;
    /**
     * Likewise minFare, maxFare and fixedFareRefId start at 0 or null unless set later.
     */
    private double minFare;
    private double maxFare;
    private String fixedFareRefId;
    private double distance;
    /**
     * Copied from the constructors' pickupTime argument; startTime below is a separate Date that
     * no constructor fills.
     */
    private long pickupTimeMs;
    private Date startTime;
    private int noOfSeats;

    /**
     * Key names for invite attributes; several differ from the field they relate to, e.g.
     * TAXI_INVITE_STATUS is "invitationStatus" for field status and TAXI_INVITE_ID is "inviteId"
     * for field id.
     */
    public static final String TAXI_INVITE_FROM_USER_ID = "invitingUserId";
    public static final String TAXI_INVITE_FROM_USER_NAME = "invitingUserName";
    public static final String TAXI_INVITE_FROM_USER_IMAGE = "invitingUserImageURI";


    public static final String TAXI_INVITE_TO_USER_ID = "invitedUserID";
    public static final String TAXI_INVITE_TO_USER_NAME = "invitedUserName";
    public static final String TAXI_INVITE_TO_USER_IMAGE = "invitedUserImageURI";

    public static final String TAXI_INVITE_FROM_RIDE_ID = "invitingRideId";
    public static final String TAXI_INVITE_FROM_RIDE_TYPE = "invitingRideType";
    public static final String TAXI_INVITE_TO_RIDE_ID = "invitedRideId";
    public static final String TAXI_INVITE_TO_RIDE_TYPE = "invitedRideType";

    public static final String TAXI_INVITE_STATUS = "invitationStatus";
    public static final String TAXI_INVITE_ID = "inviteId";
    public static final String TAXI_INVITE_DISTANCE = "distance";
    /**
     * FINAL_DISTANCE, FARE and, below, REJECTION_REASON have no matching field in this class.
     */
    public static final String TAXI_INVITE_FINAL_DISTANCE = "finalDistance";
    public static final String TAXI_INVITE_FROM_LAT = "fromLat";
    public static final String TAXI_INVITE_FROM_LNG = "fromLng";
    public static final String TAXI_INVITE_TO_LAT = "toLat";
    public static final String TAXI_INVITE_TO_LNG = "toLng";
    public static final String TAXI_INVITE_FARE = "fare";
    public static final String TAXI_INVITE_POLYLINE = "overviewPolyLine";

    public static final String TAXI_INVITE_PICKUP_TIME = "pickupTime";
    public static final String TAXI_INVITE_REJECTION_REASON = "rejectionReason";


    /**
     * The switch in checkIsValidStatusUpdate repeats these literals as its case labels, so
     * changing a value here without changing the matching case would stop that status from
     * matching.
     */
    public static final String TAXI_INVITE_STATUS_OPEN = "OPEN";
    public static final String TAXI_INVITE_STATUS_RECEIVED = "RECEIVED";
    public static final String TAXI_INVITE_STATUS_READ = "READ";
    public static final String TAXI_INVITE_STATUS_CANCEL = "CANCELLED";
    public static final String TAXI_INVITE_STATUS_ACCEPTED = "ACCEPTED";
    public static final String TAXI_INVITE_STATUS_REJECTED = "REJECTED";
    public static final String TAXI_INVITE_STATUS_JOINED_OTHER = "JOINED_OTHER";
    public static final String TAXI_INVITE_STATUS_JOINED_SAME = "JOINED_SAME";


    /**
     * No-argument constructor lets Jackson create an instance while still tagging the message
     * type.
     */
    public TaxiRideInvite() {
        this.setMsgObjType("taxiInvite");
    }

    /**
     * Builds an invite between two existing rides: invited ride id and type are set, while the
     * coordinates and noOfSeats keep their default 0.
     */
    public TaxiRideInvite(long taxiRidePoolId, long invitingUserId, long invitingRideId,
                              String invitingRideType, long invitedUserId, long invitedRideId, String invitedRideType,
                              String overviewPolyLine, double distance, long pickupTime) {
        this.setMsgObjType("taxiInvite");
        this.taxiRideGroupId = taxiRidePoolId;
        this.invitingRideId = invitingRideId;
        this.invitingRideType = invitingRideType;
        this.invitingUserId = invitingUserId;
        this.invitedUserId = invitedUserId;
        this.invitedRideId = invitedRideId;
        this.invitedRideType = invitedRideType;
        this.overviewPolyLine = overviewPolyLine;
        this.distance = distance;
        this.pickupTimeMs = pickupTime;
    }

    /**
     * Builds an invite carrying its own route and seat count; ridingRideType becomes
     * invitingRideType, and invitedRideId stays 0 and invitedRideType null because no invited ride
     * is passed.
     */
    public TaxiRideInvite(long taxiRidePoolId, long invitingUserId, long invitingRideId, String ridingRideType, long invitedUserId,
                              double fromLat, double fromLng, double toLat, double toLng, double distance, int noOfSeats, long pickupTime,
                              String overviewPolyLine) {
        this.setMsgObjType("taxiInvite");
        this.taxiRideGroupId = taxiRidePoolId;
        this.invitingRideId = invitingRideId;
        this.invitingRideType = ridingRideType;
        this.invitingUserId = invitingUserId;
        this.invitedUserId = invitedUserId;
        this.fromLat = fromLat;
        this.fromLng = fromLng;
        this.toLat = toLat;
        this.toLng = toLng;
        this.distance = distance;
        this.noOfSeats = noOfSeats;
        this.pickupTimeMs = pickupTime;
        this.overviewPolyLine = overviewPolyLine;
    }

    /**
     * Returns whether moving from currentStatus to status is allowed. currentStatus must match a
     * case label exactly, while status is compared ignoring case: ("READ", "accepted") gives true,
     * but ("read", "ACCEPTED") falls to default and gives false. A null currentStatus throws
     * NullPointerException from the switch; a null status throws once equalsIgnoreCase is called
     * on it. No status may move to itself.
     */
    public static boolean checkIsValidStatusUpdate(String currentStatus, String status){

        boolean valid = true;
        switch(currentStatus){
            // From OPEN every other listed status is allowed.
            case "OPEN":
                if(!(status.equalsIgnoreCase(TAXI_INVITE_STATUS_RECEIVED) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_READ) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_CANCEL) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_ACCEPTED) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_REJECTED) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_JOINED_OTHER) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_JOINED_SAME)))
                {
                    valid = false;
                }
                break;
            // RECEIVED may move to any listed status except OPEN or itself.
            case "RECEIVED":
                if(!(status.equalsIgnoreCase(TAXI_INVITE_STATUS_READ) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_CANCEL)||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_ACCEPTED) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_REJECTED) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_JOINED_OTHER) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_JOINED_SAME)))
                {
                    valid = false;
                }
                break;
            // ACCEPTED cannot return to OPEN, RECEIVED or READ; it can only be cancelled, rejected
            // or joined.
            case "ACCEPTED":
                if(!(status.equalsIgnoreCase(TAXI_INVITE_STATUS_CANCEL)||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_REJECTED) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_JOINED_OTHER) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_JOINED_SAME)))
                {
                    valid = false;
                }
                break;
            // From READ the allowed targets are CANCELLED, ACCEPTED, REJECTED, JOINED_OTHER and
            // JOINED_SAME, so it cannot return to OPEN or RECEIVED.
            case "READ":
                if(!(status.equalsIgnoreCase(TAXI_INVITE_STATUS_CANCEL)||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_ACCEPTED) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_REJECTED) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_JOINED_OTHER) ||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_JOINED_SAME)))
                {
                    valid = false;
                }
                break;
            // JOINED_SAME can only be cancelled or switched to JOINED_OTHER.
            case "JOINED_SAME":
                if(!(status.equalsIgnoreCase(TAXI_INVITE_STATUS_CANCEL)||
                        status.equalsIgnoreCase(TAXI_INVITE_STATUS_JOINED_OTHER)))
                {
                    valid = false;
                }
                break;
            // Reached for CANCELLED, REJECTED, JOINED_OTHER, lower-case spellings of any status
            // and unknown values, which makes those statuses final.
            default:
                // no update is allowed from any other status
                valid = false;
                break;
        }
        return valid;
    }
}

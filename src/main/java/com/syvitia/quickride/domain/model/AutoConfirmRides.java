/*
 * Holds one automatic ride confirmation record: an invite id, a ride id, a passenger ride id, an
 * int type, an initiatedFrom value and the time of confirmation. Callers fill it either through
 * the full constructor or through the no-argument constructor and setters. Nothing here checks the
 * ids, or that type is one of the four TYPE_ constants. toString prints all seven instance fields
 * for logging.
 */
package com.syvitia.quickride.domain.model;

import java.util.Date;

public class AutoConfirmRides extends QuickRideEntity {

    private static final long serialVersionUID = 8660375767228488521L;

    private long id;
    private long inviteId;
    private long rideId;
    private long passengerRideId;
    private int type;
    private long initiatedFrom;
    private Date confirmedTime;

    /**
     * The four values meant for type, numbered 0 to 3. Because type is a plain int, setType and
     * the constructor accept any other int as well.
     */
    public static final int TYPE_AUTO_JOIN = 0;
    public static final int TYPE_AUTO_INVITE = 1;
    public static final int TYPE_AUTO_ACCEPT = 2;
    public static final int TYPE_AUTO_INVITE_FROM_MATCHED_USER = 3;

    public AutoConfirmRides() {
    }

    /**
     * Assigns each argument straight to its field with no validation. confirmedTime keeps the same
     * Date reference that was passed in, so later changes to that Date object show through
     * getConfirmedTime.
     */
    public AutoConfirmRides(long id, long inviteId, long rideId,long passengerRideId, int type, long initiatedFrom,Date confirmedTime) {
        super();
        this.id = id;
        this.inviteId = inviteId;
        this.rideId = rideId;
        this.passengerRideId = passengerRideId;
        this.type = type;
        this.initiatedFrom = initiatedFrom;
        this.confirmedTime = confirmedTime;
    }

    public Date getConfirmedTime() {
        return confirmedTime;
    }

    public long getId() {
        return id;
    }

    public long getInitiatedFrom() {
        return initiatedFrom;
    }

    public long getInviteId() {
        return inviteId;
    }

    public long getPassengerRideId() {
		return passengerRideId;
	}

	public long getRideId() {
        return rideId;
    }

    public int getType() {
        return type;
    }

    public void setConfirmedTime(Date confirmedTime) {
        this.confirmedTime = confirmedTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInitiatedFrom(long initiatedFrom) {
        this.initiatedFrom = initiatedFrom;
    }

    public void setInviteId(long inviteId) {
        this.inviteId = inviteId;
    }

    public void setPassengerRideId(long passengerRideId) {
		this.passengerRideId = passengerRideId;
	}

	public void setRideId(long rideId) {
        this.rideId = rideId;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a bracketed key=value list in declaration order. A null confirmedTime prints as the
     * text "null" through string concatenation.
     */
    @Override
    public String toString() {
        return "[" + "id=" + this.id + ", inviteId=" + this.inviteId + ", rideId=" + this.rideId + ", passengerRideId="+this.passengerRideId +", type="
            + this.type + ", initiatedFrom=" + this.initiatedFrom + ", confirmedTime=" + this.confirmedTime + "]";
    }
}

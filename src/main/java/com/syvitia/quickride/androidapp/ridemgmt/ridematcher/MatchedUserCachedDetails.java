/*
 * Holds per-matched-user state for one ride match: user and ride ids, invite flags in each
 * direction, whether the current user started the request, and a fare override. Every field is
 * public and also reachable through plain getters and setters, so callers may use either path.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

/**
 * To cache fare , invited user details
 */
public class MatchedUserCachedDetails {

    public long userId;
    public long rideId;
    public boolean receivedInvite= false;
    public boolean sentInvite = false;
    //true if current ride user initiated the request
    public boolean userRequesting;
    public boolean fareChange = false;
    /**
     * Starts at -1 and stays there until setNewFare is called; fareChange starts false and is set
     * independently, so the two are not kept in step here.
     */
    public double newFare = -1;

    public boolean getFareChange() {
        return this.fareChange;
    }

    public double getNewFare() {
        return newFare;
    }

    public boolean getReceivedInvite() {
        return receivedInvite;
    }

    public long getRideId() {
        return rideId;
    }

    public boolean getSentInvite() {
        return sentInvite;
    }

    public long getUserId() {
        return userId;
    }

    public boolean getUserRequesting() { return userRequesting; }

    public void setFareChange(boolean fareChange) {
        this.fareChange = fareChange;
    }

    public void setNewFare(double newFare) {
        this.newFare = newFare;
    }

    public void setReceivedInvite(boolean receivedInvite) {
        this.receivedInvite = receivedInvite;
    }

    public void setRideId(long rideId) {
        this.rideId = rideId;
    }

    public void setSentInvite(boolean sentInvite) {
        this.sentInvite = sentInvite;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRequesting(boolean userRequesting) {
        this.userRequesting = userRequesting;
    }
}

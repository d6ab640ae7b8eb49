/*
 * Bundles a participant list, current rider and passenger rides, a further rider ride and a list
 * of updated invites into one mutable holder. Each field starts null and is set only by its
 * setter, which keeps the caller's list reference, so later changes to that list show through the
 * getter.
 */
package com.syvitia.quickride.domain.model;

import java.util.List;

public class RideData extends QuickRideEntity{
    private static final long serialVersionUID = 4890088022463838844L;
    private List<RideParticipant> ridePartcipants;
    /**
     * currentRiderRide and riderRide share a type but are stored independently, and nothing ties
     * one to the other.
     */
    private RiderRide currentRiderRide;
    private PassengerRide currentPassengerRide;
    private RiderRide riderRide;
    private List<RideInvite> updatedInvites;
    public PassengerRide getCurrentPassengerRide() {
        return currentPassengerRide;
    }
    public RiderRide getCurrentRiderRide() {
        return currentRiderRide;
    }
    public List<RideParticipant> getRidePartcipants() {
        return ridePartcipants;
    }
    public RiderRide getRiderRide() {
        return riderRide;
    }
    public List<RideInvite> getUpdatedInvites() {
        return updatedInvites;
    }
    public void setCurrentPassengerRide(PassengerRide currentPassengerRide) {
        this.currentPassengerRide = currentPassengerRide;
    }
    public void setCurrentRiderRide(RiderRide currentRiderRide) {
        this.currentRiderRide = currentRiderRide;
    }
    public void setRidePartcipants(List<RideParticipant> ridePartcipants) {
        this.ridePartcipants = ridePartcipants;
    }
    public void setRiderRide(RiderRide riderRide) {
        this.riderRide = riderRide;
    }
    public void setUpdatedInvites(List<RideInvite> updatedInvites) {
        this.updatedInvites = updatedInvites;
    }


}

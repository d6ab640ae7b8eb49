/*
 * Holds one ride, the current participant record for it and its unread message count as a mutable
 * record. The fields are public and also have setters, so both direct writes and setters change
 * the same state.
 */
package com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.pojo;

import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;

public class RideChatInfo {
    public RideParticipant rideParticipant;
    public Ride ride;
    /**
     * Plain count with no bounds check; the setter accepts any int, including negatives.
     */
    public int unreadMessageCount;
    public RideChatInfo(RideParticipant rideParticipant,Ride ride, int unreadMessageCount) {
        this.rideParticipant = rideParticipant;
        this.ride = ride;
        this.unreadMessageCount = unreadMessageCount;
    }

    public Ride getRide() {
        return ride;
    }

    public RideParticipant getRideParticipant() {
        return rideParticipant;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setRide(Ride ride) {
        this.ride = ride;
    }

    public void setRideParticipant(RideParticipant rideParticipant) {
        this.rideParticipant = rideParticipant;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}

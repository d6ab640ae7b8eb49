/*
 * Reports a participant action's outcome: ride type and status, or the error.
 */
package com.syvitia.quickride.androidapp.rideview;

public interface ParticipantActionCompleteListener {
    public void onParticipantActionComplete(String rideType, String status);
    public void onParticipantActionFailed(Throwable error);
}

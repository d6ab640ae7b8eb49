/*
 * Notified when the ride moderation info sheet is dismissed.
 */
package com.syvitia.quickride.androidapp.rideview.ridemoderation;

public interface RideModerationDialogueListener {
    void dismissed();
}

/*
 * Callback reporting that an action finished for an id, with its resulting status.
 */
package com.syvitia.quickride.androidapp.rideview;

public interface PassengerStatusCompleteListener {

    public void actionComplete(long id, String status);
}

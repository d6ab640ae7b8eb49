/*
 * Runnable that fetches a ride's current status synchronously on whichever thread runs it. It
 * chooses the rider or passenger service client by ride type, and reports the result or any
 * Throwable to an optional listener. The fetched status is also kept in the rideStatus field.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideServicesClient;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideServicesClient;

public class GetRideStatusOfRideTask implements Runnable {

    public final String logTag = GetRideStatusOfRideTask.class.getName();

    public String rideStatus;

    public final long rideId;

    public final String rideType;
    public final GettingRideStatusFromServer listener;

    public GetRideStatusOfRideTask(long rideId, Context context, String rideType, GettingRideStatusFromServer listener) {
        this.rideId = rideId;
        this.rideType = rideType;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Only a type equal to Rider, ignoring case, uses the rider client. Any other value,
            // including null, goes to the passenger client.
            boolean rider = "Rider".equalsIgnoreCase(rideType);
            if (rider) {
                rideStatus = RiderRideServicesClient.getRiderRideStatus(rideId);
            } else {
                rideStatus = PassengerRideServicesClient.getPassengerRideStatus(rideId);
            }

            // The listener is called on the thread that runs this task, not necessarily the main
            // thread.
            if (listener != null)
                listener.rideStatusReceivedSuccessfully(rideStatus);
        } catch (Throwable e) {
            Log.e(logTag, "GetRideStatusOfRideTask failed", e);
            if (listener != null)
                listener.rideStatusReceivedFailed(e);
        }

    }

    public interface GettingRideStatusFromServer {

        void rideStatusReceivedSuccessfully(String riderRideStatus);

        void rideStatusReceivedFailed(Throwable e);
    }
}

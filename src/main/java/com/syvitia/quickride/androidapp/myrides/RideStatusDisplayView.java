/*
 * Maps ride status strings to a text colour and a display string resource, and applies them to a
 * TextView. Both maps are filled once in the static block and keyed by the exact status text, so
 * lookups are case-sensitive. Any error while applying is logged and swallowed, which can leave
 * the TextView partly updated or not updated at all.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import java.util.HashMap;

public class RideStatusDisplayView {
	public static final HashMap<String,Integer> statusColors = new HashMap<>();
	public static final HashMap<String,Integer> statusTextIds = new HashMap<>();
	static{
		statusColors.put("Completed", R.color.green);
		statusColors.put("Cancelled", R.color.red);
		statusColors.put("Scheduled", R.color.green);
		statusColors.put("Delayed", R.color.orange_pressed);
		statusColors.put("Started", R.color.green);
		statusColors.put("Requested", R.color.grey_pressed);

		statusTextIds.put("Completed",R.string.ride_status_completed);
		statusTextIds.put("Cancelled",R.string.ride_status_cancelled);
		statusTextIds.put("Scheduled",R.string.ride_status_confirmed);
		statusTextIds.put("Delayed",R.string.ride_status_delayed);
		statusTextIds.put("Started",R.string.ride_status_started);
		statusTextIds.put("Requested",R.string.ride_status_requested);
	}

	/**
	 * Sets the raw status text first, then colours it. A status missing from statusColors gives
	 * null, which fails when unboxed to int, so the text is set, the colour stays as it was and
	 * the error is logged.
	 */
	public static void displayRideStatus(TextView ridestatusTV, String rideStatus,
			AppCompatActivity activity){
		try{
			ridestatusTV.setText(rideStatus);
			ridestatusTV.setTextColor(activity.getResources().getColor(statusColors.get(rideStatus)));
		}catch(Throwable t){
			Log.e(RideStatusDisplayView.class.getName(),"displayRideStatus ",t);
		}
	}

	public static void displayRideStatusAsTitle(TextView ridestatusTV, String rideStatus,
										   AppCompatActivity activity, String rideRole){
		try{
			// A null status, or a rider's Scheduled ride, shows the scheduled string. Any other
			// Scheduled status goes through the map to ride_status_confirmed.
			if(rideStatus == null ||  ( "Rider".equalsIgnoreCase(rideRole) && "Scheduled".equalsIgnoreCase(rideStatus)) ) {
				ridestatusTV.setText(activity.getResources().getString(R.string.ride_status_scheduled));
			}else if ("Passenger".equalsIgnoreCase(rideRole) && "Started".equalsIgnoreCase(rideStatus)){
				ridestatusTV.setText(activity.getResources().getString(R.string.rider_ride_status_started));
			} else{
					ridestatusTV.setText(activity.getResources().getString(statusTextIds.get(rideStatus)));
			}
		}catch(Throwable t){
			Log.e(RideStatusDisplayView.class.getName(),t.toString());
		}
	}


}

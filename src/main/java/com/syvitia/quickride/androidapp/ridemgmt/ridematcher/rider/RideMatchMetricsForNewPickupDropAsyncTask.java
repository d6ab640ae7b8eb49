/*
 * Fetches match metrics for a candidate pickup and drop point off the main thread, using a cached
 * result when one exists. doInBackground looks up MatchedUsersCache by ride, matched ride,
 * coordinates and limit, falls back to RideMatcherServiceClient on a miss, and stores that answer.
 * onPostExecute then hands the receiver either the metrics or the captured error on the main
 * thread.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.app.Activity;
import android.os.AsyncTask;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideMatcherServiceClient;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.domain.model.RideMatchMetrics;

public class RideMatchMetricsForNewPickupDropAsyncTask extends AsyncTask< Void,Void,Void> {

	private final Activity activity;
	
	private final long rideId;
	
	private final long matchRideId;

	private final double pickupLatitude;
	private final double pickupLongitude;
	private final double dropLatitude;
	private final double dropLongitude;
	private final int matchLimit;
	
	private final long riderId;
	
	private final long passengerRideId;
	
	private final RideMatchMetricsForNewPickupDropReceiver receiver;
	
	/**
	 * Written in doInBackground and read in onPostExecute, which AsyncTask runs only after the
	 * background step returns.
	 */
	private RideMatchMetrics matchMetrics ;
	
	private Throwable error;
	private final String rideType;

	public RideMatchMetricsForNewPickupDropAsyncTask(Activity activity, long rideId,long matchRideId,
			double pickupLatitude, double pickupLongitude,
			double dropLatitude, double dropLongitude, int limit,
			long riderId, long passengerRideId,String rideType,
			RideMatchMetricsForNewPickupDropReceiver receiver) {
		super();
		this.activity = activity;
		this.rideId = rideId;
		this.matchRideId = matchRideId;
		this.riderId = riderId;
		this.passengerRideId = passengerRideId;
		this.pickupLatitude = pickupLatitude;
		this.pickupLongitude = pickupLongitude;
		this.dropLatitude = dropLatitude;
		this.dropLongitude = dropLongitude;
		this.matchLimit =  limit;
		this.rideType = rideType;
		this.receiver = receiver;
	}

	@Override
	public Void  doInBackground( Void... voids) {
		try {
			
			matchMetrics = MatchedUsersCache.getInstance().getRideMatchMetrics(rideId, matchRideId, pickupLatitude, pickupLongitude, dropLatitude, dropLongitude, matchLimit);
			if(matchMetrics == null) {
				matchMetrics = RideMatcherServiceClient.getRideMatchMetricsForNewPickupDrop(rideId, matchRideId, riderId, passengerRideId, pickupLatitude, pickupLongitude, dropLatitude, dropLongitude, matchLimit,rideType,activity) ;
				// Stored under the same key fields as the lookup above, so a later task with
				// identical ride, point and limit values can skip the server call.
				MatchedUsersCache.getInstance().putRideMatchMetrics(rideId, matchRideId, pickupLatitude, pickupLongitude, dropLatitude, dropLongitude, matchLimit,matchMetrics);
			}
			
		} catch(Throwable tr) {
			// Any failure, from the cache or the server, is kept for the receiver instead of
			// ending the worker thread.
			error = tr;
		}
		return null;
	}
	
	@Override
	public void onPostExecute(Void aVoid) {
		super.onPostExecute(aVoid);
		// Exactly one receiver callback runs per task, and a captured error wins even if metrics
		// were set before it.
		if(error != null) 
			receiver.getRideMatchMetricsFailed(error);
		else
			receiver.receiveRideMatchMetrics(matchMetrics);
	}

    public interface RideMatchMetricsForNewPickupDropReceiver {
		
    	void receiveRideMatchMetrics(RideMatchMetrics matchMetrics);
		
		void getRideMatchMetricsFailed( Throwable error);
    }

}

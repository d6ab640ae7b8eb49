package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.groupchat.RideGroupChatMqttListener;
import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.domain.model.PassengerRide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RideManagementMqttProxy {
	private static final String TAG = RideManagementMqttProxy.class.getName();
	public static RideManagementMqttProxy instance = null;
	public final RideGroupChatMqttListener groupChatListener;

	public RideManagementMqttProxy() {
		groupChatListener = new RideGroupChatMqttListener();
	}

	/**
	 * Synchronized so that concurrent first calls share one instance and one chat listener.
	 */
	public static synchronized RideManagementMqttProxy getInstance(Context mContext) {
		if (instance == null) {
			instance = new RideManagementMqttProxy();
		}
		return instance;
	}

	/**
	 * Stops chat alerts for the ride and drops its cached messages, the same steps as when a user
	 * unjoins.
	 */
	public void riderRideClosed(long rideId) {
		Log.i(TAG, "riderRideClosed");

		// Unsubscribe from chat alerts
		groupChatListener.unSubscribeToRide(rideId);
		// Delete all chat details of this ride from cache
		RidesGroupChatCache ridesGroupChatCache = RidesGroupChatCache.getInstance();
		if (ridesGroupChatCache != null) {
			ridesGroupChatCache.deleteChatMessagesOfARide(rideId);
		}
	}

	public void subscribeToRideTopicsBasedOnUserId(String authenticatedUserId) {
	}
	public void unsubscribeFromRideTopicsBasedOnUserId(String authenticatedUserId) {
	}
	/**
	 * Subscribes with the related-rides flag false, unlike userJoinedRiderRide, which passes true.
	 */
	public void riderRideCreated(long rideId) {
		Log.i(TAG, "Subscribing to rider ride alerts");
		// Send chat alerts to listener
		groupChatListener.subscribeToRide(rideId,false);
		// Initialise chat cache for the ride
		RidesGroupChatCache ridesGroupChatCache = RidesGroupChatCache.getInstance();
		if (ridesGroupChatCache != null) {
			ridesGroupChatCache.riderRideCreated(rideId);
		}
	}

	/**
	 * Subscribes to the ride level chat topics of the user's existing rider rides
	 * and of the passenger rides that are not in the requested state.
	 *
	 * @param userType BOTH / RIDER / PASSENGER; related rides are requested only for 2
	 */
	public void subscribeToTopicsForExistingRides(int userType) {
		RideGroupChatMqttListener listener = groupChatListener;
		Log.i(TAG, "subscribing to topic of existing rides");
		boolean requestForRelatedRides = userType == 2;
		//RIDER RIDE
		Log.i(TAG, "subscribing to topic of existing rider rides");
		// Each ride kind has its own try block, so a failure on rider rides still lets passenger
		// rides subscribe. Catching Throwable also covers errors, not just exceptions.
		try {
			if (MyActiveRidesCache.getRidesCacheInstance() != null) {
				listener.subscribeToRide(MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRides().keySet(), requestForRelatedRides);
			}
		} catch (Throwable e) {
			Log.e(TAG, "subscribeToTopicsForExistingRiderRides failed ", e);
		}
		//PASSENGER RIDE
		Log.i(TAG, "subscribing to topic of existing passenger rides");
		try {
			if (MyActiveRidesCache.getRidesCacheInstance() != null) {
				Map<Long, PassengerRide> passengerRideMap = MyActiveRidesCache.getRidesCacheInstance().getActivePassengerRides();
				List<Long> rideIdsAsList = new ArrayList<>();
				for (PassengerRide passengerRide : passengerRideMap.values()) {
					// Rides still in "Requested" are skipped. A null status is kept, since the
					// literal is the receiver. The rider ride id is collected, not the passenger
					// ride's own id.
					if (!"Requested".equalsIgnoreCase(passengerRide.getStatus())) {
						rideIdsAsList.add(passengerRide.getRideId());
					}
				}
				// Called even when no passenger ride qualifies, with an empty list.
				listener.subscribeToRide(rideIdsAsList, requestForRelatedRides);
			}
		} catch (Throwable e) {
			Log.e(TAG, "subscribeToTopicsForExistingPassengerRides failed ", e);
		}
	}


	/**
	 * The related-rides flag is true here, unlike riderRideCreated.
	 */
	public void userJoinedRiderRide(long rideId) {
		Log.i(TAG, "userJoinedRiderRide");

		// Subscribe to chat alerts
		groupChatListener.subscribeToRide(rideId, true);
	}

	public void userUnJoinedRiderRide(long rideId) {
		Log.i(TAG, "userUnJoinedRiderRide");

		// Unsubscribe from chat alerts
		groupChatListener.unSubscribeToRide(rideId);

		// Delete all chat details of this ride from cache
		RidesGroupChatCache ridesGroupChatCache = RidesGroupChatCache.getInstance();
		if (ridesGroupChatCache != null) {
			ridesGroupChatCache.deleteChatMessagesOfARide(rideId);
		}
	}
}

/*
 * Issues ride-matching server calls through RetrofitClientInstance. Each call builds a string
 * parameter map and resolves a relative path with the inherited getUrl. Automatch starts and
 * invitation status updates send PUTs and do not return the response. Accepting multiple passenger
 * invites returns a PassengerJoinResponse list, and the pickup/drop metrics call issues a GET for
 * RideMatchMetrics. Every method is static and the class keeps no state of its own.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.content.Context;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.PassengerJoinResponse;
import com.syvitia.quickride.domain.model.RideMatchMetrics;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RideMatcherServiceClient extends RideConnectivityServerRestClient {
	/**
	 * Holds the fully qualified name of this class.
	 */
	public static final String RIDE_MATCHER_SERVICES = RideMatcherServiceClient.class.getName();

	/**
	 * These paths are relative and become full URLs through getUrl. Only three of these constants
	 * are used in this class; two methods pass literal paths instead.
	 */
	public static final String RIDE_MATCHER_SERVICE_JOIN_RIDES_SERVICE_PATH = "/QRRideconn/joinrides/utc";
	public static final String RIDE_MATCHER_SERVICE_PASSENGER_INVITE_SERVICE_PATH = "/QRRideconn/invite/rider/new/utc";
	public static final String RIDE_MATCHER_SERVICE_RIDER_INVITE_GROUP_SERVICE_PATH = "/QRRideconn/invite/group";
	public static final String RIDE_MATCHER_SERVICE_RIDER_INVITE_CONTACT_SERVICE_PATH = "/QRRideconn/invite/contactWithResult/new";
	public static final String RIDE_MATCHER_SERVICE_PASSENGER_REJECT_RIDER_INVITE_SERVICE_PATH = "/QRRideconn/invite/passenger/reject";
	public static final String RIDE_MATCHER_SERVICE_RIDER_INVITE_SERVICE_PATH = "/QRRideconn/invite/passenger/new/utc";
	public static final String RIDE_MATCHER_SERVICE_RIDER_REJECT_PASSENGER_INVITE_SERVICE_PATH = "/QRRideconn/invite/rider/reject";
	public static final String RIDE_MATCHER_SERVICE_INVITE_TO_SELECTED_USERS_OF_GROUP_SERVICE_PATH = "/QRRideconn/invite/group/users";
	public static final String RIDE_MATCHER_SERVICE_INVITE_TO_SELECTED_USERS_OF_USER_GROUP_SERVICE_PATH = "/QRRideconn/invite/usergroup";
	public static final String RIDE_MATCHER_SERVICE_INVITE_TO_SELECTED_USERS_OF_USER_GROUP_MEMBERE_SERVICE_PATH = "/QRRideconn/invite/usergroup/users";
	public  static final String MULTI_PASSENGERS_INVITE_SERVICE_PATH = "/QRRideconn/invite/passengers/multiple";
	public static final String MULTI_RIDERS_INVITE_SERVICE_PATH = "/QRRideconn/invite/riders/multiple";
	public  static final String GET_RIDE_INVITE_SERVICE_PATH="/QRRideInvite/rideinvite/id";
	public  static final String UPDATE_RIDE_INVITATION_STATUS_SERVICE_PATH = "/QRRideInvite/updateStatus";
	public  static final String GET_UPDATED_RIDE_INVITATIONS_OF_RIDES_SERVICE_PATH = "/QRRideInvite/rideInvitations";
	public static final String AUTOINVITE_RIDERS_SERVICE_PATH = "/QRAutoconfirm/passengerride/created";
	public static final String AUTOINVITE_PASSENGERS_SERVICE_PATH = "/QRAutoconfirm/riderride/created";
	public static final String GET_UPDATED_RIDE_INVITATION_OF_RIDER_SERVICE_PATH = "/QRRideInvite/riderInvitations/utc";
	public static final String GET_UPDATED_RIDE_INVITATION_OF_PASSENGER_SERVICE_PATH = "/QRRideInvite/passengerInvitations/utc";
	public static final String INVITE_CARPOOL_RIDER_BY_TAXI_USER_SERVICE_PATH = "/QRRideconn/invite/rider/by/taxiuser";
	public  static final String GET_UPDATED_RIDE_INVITATION_OF_TAXI_PASSENGER_SERVICE_PATH = "/QRRideInvite/taxi/passengerInvitations";
	public static final String VALIDATE_INVITE_BY_CONTACT_FROM_PASSENGER = "/QRRideconn/invite/contact/validatefrompassenger";
	public static final String VALIDATE_INVITE_BY_CONTACT_FROM_RIDER= "/QRRideconn/invite/contact/validatefromrider";
	public static final String REMIND_PASSENGER_FOR_PAYMENT = "/QRRideconn/remind/passenger/pay";
	public static final String PAY_FOR_RIDE_SERVICE_PATH = "/QRRideconn/pay";

	/**
	 * Asks the server to start automatic matching for a passenger ride, sending its id as the only
	 * parameter. The returned object is ignored and a RestClientException propagates to the
	 * caller.
	 */
	public static void startAutomatchForPassengerRide(long passengerRideId, Context context) throws RestClientException {
		Map<String, String> params = new HashMap<>();
		params.put("id", String.valueOf(passengerRideId));
		RetrofitClientInstance.makeHttpPutCallInSynForCollectionReturnObject(
				getUrl(AUTOINVITE_RIDERS_SERVICE_PATH),
				params, QRServiceResult.class);
	}

	/**
	 * Sends the invitation id and the new status string together in one PUT; the response is not
	 * returned to the caller.
	 */
	public static void updateRideInvitationStatus(long invitationId, String invitationStatus, Context appCompatActivity) throws RestClientException {

		Map<String, String> params = new HashMap<>(2);
		params.put("Invitation_id", String.valueOf(invitationId));
		params.put("Invitation_status", invitationStatus);

		RetrofitClientInstance.makeHttpPutCallInSyn(getUrl(UPDATE_RIDE_INVITATION_STATUS_SERVICE_PATH), params,
				QRServiceResult.class);
	}


	/**
	 * Accepts several passenger invites for one rider ride in a single PUT and casts the helper's
	 * result to a list of PassengerJoinResponse.
	 */
	public static List<PassengerJoinResponse> acceptMultiplePassengerRideInvites(long riderRideId, String invitationString, Context context) {


		Map<String, String> params = new HashMap<>(2);
		params.put("riderRideId", String.valueOf(riderRideId));
		params.put("rideInvite", invitationString);
		// Drops entries whose value is null, so a null invitationString sends only riderRideId.
		params.values().removeAll(Collections.singleton(null));

		return (List<PassengerJoinResponse>) RetrofitClientInstance.makeHttpPutCallInSynForCollectionReturnObject(
				getUrl("/QRRideconn/addpassenger/multiple"), params, PassengerJoinResponse.class);
	}

	/**
	 * Rider-side counterpart of startAutomatchForPassengerRide that also sends the ride's
	 * available seat count.
	 */
	public static void startAutomatchForRiderRide(long id, int availableSeats, Context context) throws RestClientException {
		Map<String, String> params = new HashMap<>();
		params.put("id", String.valueOf(id));
		params.put("availableSeats", String.valueOf(availableSeats));
		RetrofitClientInstance.makeHttpPutCallInSynForCollectionReturnObject(
				getUrl(AUTOINVITE_PASSENGERS_SERVICE_PATH),
				params, QRServiceResult.class);
	}
	/**
	 * Fetches match metrics for a rider ride and a passenger ride at a new pickup and drop point.
	 * It sends the coordinates, the seat count and the identifiers as parameters.
	 */
	public static RideMatchMetrics getRideMatchMetricsForNewPickupDrop(long riderRideId, long newPassengerRideId, long pickUpGeoHashId, long dropGeoHashId,
																	   double pickUpLatitude, double pickUpLongitude, double dropLatitude, double dropLongitude,
																	   int seatsBooked, String userId, Context context) {
		Map<String, String> params = new HashMap<>();
		params.put("riderRideId", String.valueOf(riderRideId));
		params.put("passengerRideId", String.valueOf(newPassengerRideId));
		params.put("userId", String.valueOf(pickUpGeoHashId));
		params.put("passengerId", String.valueOf(dropGeoHashId));
		params.put("pickupLatitude", String.valueOf(pickUpLatitude));
		params.put("pickupLongitude", String.valueOf(pickUpLongitude));
		params.put("dropLatitude", String.valueOf(dropLatitude));
		params.put("dropLongitude", String.valueOf(dropLongitude));
		params.put("noOfSeats", String.valueOf(seatsBooked));
		params.put("rideType", userId);
		// Every other value comes from String.valueOf on a primitive and is never null, so only
		// the entry built from userId can be removed here.
		params.values().removeAll(Collections.singleton(null));


		// The helper's result is cast to RideMatchMetrics, so the caller receives a typed object.
		return (RideMatchMetrics) RetrofitClientInstance.makeHttpGetCallInSyn(
				getUrl("/QRRideconn/matchedMetricsForNewPickupDrop"), params, RideMatchMetrics.class);
	}
}

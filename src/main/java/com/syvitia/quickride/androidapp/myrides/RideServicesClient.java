/*
 * Holds server path constants for ride-related REST endpoints and two static lookups that use
 * them. Each lookup builds a query-parameter map with MiscHelpers, turns a path into a full server
 * URL through QuickRideServerRestClient.getUrl, and passes both to a RetrofitClientInstance helper
 * along with the class to read the response into. The result is the method's return value, so the
 * caller waits for the server, and failures surface as RestClientException.
 */
package com.syvitia.quickride.androidapp.myrides;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.UserRides;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.HashMap;
import java.util.List;

import unnamed.MiscHelpers;

/**
 * Every member is static and the class keeps no instance state; getUrl is called through the
 * parent class name.
 */
public class RideServicesClient extends QuickRideServerRestClient {
    /**
     * Paths are relative, and getUrl supplies the server part before any request is made.
     */
    public static final String RIDE_ROUTE_UPDATING_SERVICE_PATH = "/QRRide/rideRoute/";
    public static final String GET_ROUTE_PATH_POLY_LINE_SERVICE_PATH = "/QRRide/routePathPolyLine";
    public static final String GET_PASSENGERS_ALREADY_JOINED_RIDE_SERVICE_PATH = "/QRRide/joinedRide/passengers/new";
    public static final String SYNC_ACTIVE_RIDES_SERVICE_PATH = "/QRRide/syncAllActiveRides/withObjects";
    public static final String SYNC_ACTIVE_PASSENGER_RIDE_SERVICE_PATH = "/QRRide/syncPassengerRide";
    public static final String RIDE_SHARING_COMMUNITY_CONTRIBUTION_GETTING_SERVICE_PATH = "/QREcoMeter/rideSharingCommunityContribution";
    public static final String CO_TRAVELLERS_SERVICE_PATH = "/QRRide/cotravellers";
    public static final String CANCEL_PENDING_RIDES_IN_BULK_SERVICE_PATH =
            "/QRRide/cancelPendingRidesInBulk";
    public static final String RIDE_CONTRIBUTION_SERVICE_PATH =
            "/QRRide/rideContribution";
    public static final String GET_CANCEL_PENALTY_ESTIMATED = "/QRRide/estimatecancelpenalty/new";

    public static final String GET_UN_JOIN_PENALTY_ESTIMATED ="/QRRide/estimateunjoinpenalty/new";

    public static final String CREDIT_FIRST_RIDE_BONUS_POINTS_TO_OLD_USER = "/QRRide/newuser/bonuspoints";
    public static final String CO_TRAVELLERS_EXPIRED_SERVICE_PATH = "/QRRide/cotravellers/selected";
    public static final String REMOVE_CONATACT = "/QRRide/removeContact";
    public static final String GET_ALL_ACTIVE_RIDES = "/QRRide/all/active";
    public static final String GET_ALL_CLOSED_RIDES = "/QRRide/all/closed";
    public static final String GET_RIDE_ALL_PARTICIPANTS = "/QRRide/participant/all";
    public static final String CREATE_NOTIFY_ME_ALERT_REGISTRATION = "/QRRideMatchAlertRegistration";
    public static final String GET_ALL_RIDE_MATCH_ALERT_REGISTRATIONS = "/QRRideMatchAlertRegistration";
    public static final String UPDATE_NOTIFY_ME_ALERT = "/QRRideMatchAlertRegistration/update/status";
    public static final String UPDATE_RIDE_MATCH_ALERT_REGISTRATIONS = "/QRRideMatchAlertRegistration/update/rideMatchAlert";
    public static final String GET_CALL_ENABLED_BEFORE_CONFIRM = "/QRRide/enable/call/beforeConfirm";

    public static final String GET_RIDE_PARTICIPANT = "/QRRide/participant";
    public static final String UN_JOIN_RIDE_PARTICIPANT= "/QRRide/unjoin";
    public static final String GET_RIDE_DETAIL_INFO = "/QRRide/rideDetailInfo";
    public static final String UNJOIN_PARTICIPANT_FROM_REGULAR_RIDE = "/QRRide/regular/unjoin";

    /**
     * Fetches the contacts recorded as co-travellers of a user, sending userId under the "phone"
     * parameter. The helper reads the response as a collection of Contact, and the cast to
     * List<Contact> is unchecked, so a wrong element type only shows when an element is used.
     */
    public static List<Contact> getCoTravellers(String userId)
            throws RestClientException {
        HashMap urlParams= MiscHelpers.getMap(1,"phone",userId);
        String url = QuickRideServerRestClient.getUrl(CO_TRAVELLERS_SERVICE_PATH);
        return (List<Contact>) RetrofitClientInstance.makeHttpGetCallInSynForCollectionReturnObject(url,urlParams,Contact.class);
    }

    /**
     * Fetches a single UserRides object holding the user's active rides, sent under the "userId"
     * parameter. Unlike getCoTravellers, the map is built without the leading numeric argument and
     * the response is read as one object, not a collection.
     */
    public static UserRides getAllActiveRidesOfUser(String userId)
            throws RestClientException {
        HashMap urlParams= MiscHelpers.getMap("userId",userId);
        String url = QuickRideServerRestClient.getUrl(GET_ALL_ACTIVE_RIDES);
        return (UserRides) RetrofitClientInstance.makeHttpGetCallInSyn(url,urlParams,UserRides.class);
    }

}

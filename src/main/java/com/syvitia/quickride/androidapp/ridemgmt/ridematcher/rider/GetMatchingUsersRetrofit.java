/*
 * Fetches the users that match a ride from the route-match server and delivers them to a callback.
 * The constructor shows a progress dialog and builds the query map and URL from the user type. It
 * then starts an asynchronous GET on the IO scheduler, with results observed on the main thread by
 * a GetMatchingUsersObserver that is given this instance. handleSuccessResult converts the server
 * result into MatchedPassenger or MatchedRider objects, appends them to matchedUsers and passes
 * the list to OnMatchedUsersCallback, or passes on the exception if the conversion fails.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.NullSafeCollections;
import unnamed.GetMatchingUsersObserver;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetMatchingUsersRetrofit {

    public final ProgressDialog progressDialog;
    /**
     * Raw list that collects the parsed matches. The callback is handed this same list object, not
     * a copy.
     */
    public final ArrayList matchedUsers = new ArrayList();
    public final OnMatchedUsersCallback callback;
    /**
     * Compared case-insensitively against Passenger and Rider. It picks both the request endpoint
     * and the type the response is parsed into, so the two stay in step.
     */
    public final String userType;
    private final static String LOG_TAG = GetMatchingUsersRetrofit.class.getName();

    public GetMatchingUsersRetrofit(final AppCompatActivity activity, final long otherUserRideId, final String userRideId, final String userType, final OnMatchedUsersCallback callback) {
        this.userType = userType;
        this.callback = callback;
        HashMap<String, String> userDataMap = new HashMap<>();
        progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        String url = "";
        Log.d(LOG_TAG, "Getting matched user");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // For a Passenger, the caller's own id goes into passengerRideId and otherUserRideId into
        // riderRideId; the Rider branch swaps them. For example, Passenger with userRideId "12"
        // and otherUserRideId 34 sends passengerRideId=12 and riderRideId=34 to the
        // matchedpassengers path.
        if ("Passenger".equalsIgnoreCase(userType)) {
            userDataMap.put("passengerRideId", userRideId);
            userDataMap.put("riderRideId", String.valueOf(otherUserRideId));
            url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/matchedpassengers/withPickupDrop");

        } else if ("Rider".equalsIgnoreCase(userType)) {
            userDataMap.put("passengerRideId", String.valueOf(otherUserRideId));
            userDataMap.put("riderRideId", userRideId);
            url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/matchedriders/withPickupDrop");

        }

        // Drops entries whose value is null, such as a null userRideId, so no null query parameter
        // is sent. otherUserRideId is a primitive, so its String.valueOf result is never null.
        userDataMap.values().removeAll(Collections.singleton(null));
        // The network call runs on the IO scheduler and the observer runs on the main thread, so
        // results can be handed straight to UI code.
        apiEndPointsService.makeGetRequestObs(url, userDataMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new GetMatchingUsersObserver(this));
    }

    /**
     * Parses the result according to userType, appends each parsed item to matchedUsers and
     * reports the whole list to the callback. A null or empty parsed list adds nothing, but the
     * list is still reported. Any exception, from parsing or from receiveMatchedUsers itself, is
     * logged and reported through receiveMatchedUserFailed. A null callback is tolerated on every
     * path.
     */
    public void handleSuccessResult(QRServiceResult result) {
        OnMatchedUsersCallback callback1 = callback;
        String userType1 = userType;
        try {
            if ("Passenger".equalsIgnoreCase(userType1)) {
                List<MatchedPassenger> matchedPassengers = RetrofitUtils.convertJsonToPOJOList(result, MatchedPassenger.class);
                if (!NullSafeCollections.isEmpty(matchedPassengers)) {
                    for (MatchedPassenger matchedPassenger : matchedPassengers) {
                        matchedUsers.add(matchedPassenger);
                    }
                }
            } else if ("Rider".equalsIgnoreCase(userType1)) {
                List<MatchedRider> matchedRiders = RetrofitUtils.convertJsonToPOJOList(result, MatchedRider.class);
                if (!NullSafeCollections.isEmpty(matchedRiders)) {
                    for (MatchedRider matchedRider : matchedRiders) {
                        matchedUsers.add(matchedRider);
                    }
                }
            }

            if (matchedUsers == null) {
                com.syvitia.quickride.result.Error error = new com.syvitia.quickride.result.Error(2649, 400, "Ride is cancelled or completed.", "Ride is either cancelled or completed or no longer matches your ride", null);
                RestClientException exception = new RestClientException(error);
                Log.e(LOG_TAG, "Error while getting matched user : ", exception);
                if (callback1 != null) {
                    callback1.receiveMatchedUserFailed(exception);
                }
                return;
            }
            if (callback1 != null) {
                callback1.receiveMatchedUsers(matchedUsers);
            }

        } catch (Exception e) {
            Log.e(LOG_TAG, "Error while getting matched user : ", e);
            if (callback1 != null) {
                callback1.receiveMatchedUserFailed(e);
            }
        }
    }

    /**
     * Implemented by the caller to receive either the matched list or the error produced in
     * handleSuccessResult.
     */
    public interface OnMatchedUsersCallback {

        void receiveMatchedUsers(List<MatchedUser> matchedUsers);

        void receiveMatchedUserFailed(Throwable exception);
    }
}

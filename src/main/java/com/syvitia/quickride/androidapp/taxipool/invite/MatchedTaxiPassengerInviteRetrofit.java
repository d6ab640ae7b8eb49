/*
 * Sends a taxi ride invite from the current user's taxi ride to one matched passenger as a PUT
 * request, which starts in the constructor. buildInviteParams packs the invite as JSON under a
 * single form key. The request runs on the io scheduler and its response is handled on the main
 * thread by a callback built with this object. That callback can read the listener and both rides
 * from final fields. Any exception thrown while the request is being set up is logged and reported
 * to the listener with the matched passenger's ride id.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class MatchedTaxiPassengerInviteRetrofit {

    public final String tag = MatchedTaxiPassengerInviteRetrofit.class.getName();

    /**
     * In the failure path shown here, rideId is the matched passenger's ride id.
     */
    public interface MatchingTaxiPassengerInviteListener {
        void matchedTaxiRideInviteSuccess(long rideId, TaxiRideInvite response);

        void matchedTaxiRideInviteFailed(long rideId, Throwable throwable);
    }

    public final MatchingTaxiPassengerInviteListener listener;
    public final TaxiRidePassenger taxiRidePassenger;
    public final MatchingTaxiPassenger matchingTaxiPassenger;

    public MatchedTaxiPassengerInviteRetrofit(TaxiRidePassenger taxiRidePassenger, MatchingTaxiPassenger matchingTaxiPassenger,
                                              MatchingTaxiPassengerInviteListener listener) {
        // The fields are assigned before the try block because buildInviteParams and the callback
        // read them.
        this.taxiRidePassenger = taxiRidePassenger;
        this.matchingTaxiPassenger = matchingTaxiPassenger;
        this.listener = listener;
        try {
            ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            HashMap<String, String> requestParams = buildInviteParams();
            String url = TaxiDemandServiceClient.getUrl("/taxiride/invite");
            // Removes null values. With a single key, this only drops taxiInvite if the JSON
            // conversion gave null.
            requestParams.values().removeAll(Collections.singleton(null));
            service.makePutRequestObs(url, requestParams)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new MatchedTaxiPassengerInviteCallback(this));
        } catch (Throwable e) {
            Log.e(tag, "inviteMatchingTaxiPassengerRide failed " + e);
            // A null listener means setup failures are only logged.
            if (listener != null) {
                listener.matchedTaxiRideInviteFailed(matchingTaxiPassenger.getRideid(), e);
            }
        }
    }

    public final HashMap<String, String> buildInviteParams() {
        // The current user's ride is tagged "Taxi" and the invited ride "Passenger". The route,
        // distance and pickup time come from the match.
        TaxiRideInvite taxiRideInvite = new TaxiRideInvite(taxiRidePassenger.getTaxiGroupId(), taxiRidePassenger.getUserId(), taxiRidePassenger.getId(),
                "Taxi",matchingTaxiPassenger.getUserid(), matchingTaxiPassenger.getRideid(), "Passenger",
                matchingTaxiPassenger.getTaxiRoutePolyline(), matchingTaxiPassenger.getDistance(),
                matchingTaxiPassenger.getPkTime());
        taxiRideInvite.setFromLat(matchingTaxiPassenger.getPickupLocationLatitude());
        taxiRideInvite.setFromLng(matchingTaxiPassenger.getPickupLocationLongitude());
        taxiRideInvite.setToLat(matchingTaxiPassenger.getDropLocationLatitude());
        taxiRideInvite.setToLng(matchingTaxiPassenger.getDropLocationLongitude());
        taxiRideInvite.setNoOfSeats(matchingTaxiPassenger.getRequiredSeats());
        // The initial capacity of 3 easily holds the one entry put here.
        HashMap<String, String> requestParams = new HashMap<>(3);
        requestParams.put("taxiInvite", GsonUtils.getJSONTextFromObject(taxiRideInvite));
        return requestParams;
    }
}

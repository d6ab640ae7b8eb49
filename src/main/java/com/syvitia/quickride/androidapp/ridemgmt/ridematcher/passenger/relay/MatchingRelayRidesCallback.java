/*
 * Turns the server's relay-match response into flat RelayRideMatch rows and hands them to the
 * receiver held by the wrapped FindMatchingRelayRidesRetrofit. Each RelayMatch pairs one first-leg
 * rider with several second-leg riders, and onSuccess expands that into one row per pair with
 * combined percentages, points, the mid point and the time gap there. Rows are appended to the
 * retrofit's matchingRelayRides list, then the receiver gets that list and notifyReceivers is
 * called, in that order. A failed request or failed JSON conversion goes to
 * matchedRelayRidesRetrievalFailed with the passenger ride id.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay;

import android.util.Log;

import androidx.annotation.NonNull;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.relay.RelayMatch;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.DateUtils;

import java.util.List;

import unnamed.ErrorLogger;

public final class MatchingRelayRidesCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * The request object supplies the receiver, the passenger ride, the log tag and the list that
     * results are collected into.
     */
    public final FindMatchingRelayRidesRetrofit retrofit;

    public MatchingRelayRidesCallback(@NonNull FindMatchingRelayRidesRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        // The receiver is told before the error is logged, so the screen can react even if logging
        // fails.
        retrofit.dataReceiver.matchedRelayRidesRetrievalFailed(retrofit.passengerRide.getId(), throwable);
        ErrorLogger.logError("Matching relay options getting failed ",throwable,retrofit.tag);
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        final List<RelayMatch> matchingRelayRidesServer;
        final FindMatchingRelayRidesRetrofit retrofit = this.retrofit;
        final FindMatchingRelayRidesRetrofit.MatchingRelayRidesDataReceiver dataReceiver = retrofit.dataReceiver;
        try {
            matchingRelayRidesServer = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, RelayMatch.class);
        } catch (Throwable throwable) {
            // A conversion failure is logged and the receiver is told of the failure.
            Log.e(retrofit.tag, "setResponseOfMatchingRelayRideDetails failed ", throwable);
            dataReceiver.matchedRelayRidesRetrievalFailed(retrofit.passengerRide.getId(), throwable);
            return;
        }
        // This list belongs to the retrofit and is appended to, not replaced, so any rows already
        // in it stay ahead of the new ones.
        final List<RelayRideMatch> matchingRelayRides = retrofit.matchingRelayRides;
        try {
            if (matchingRelayRidesServer != null) {
                // every second leg option forms its own relay match with the first leg
                for (RelayMatch relayMatch : matchingRelayRidesServer) {
                    MatchedRider firstLegMatch = relayMatch.getFirstLegMatch();
                    for (MatchedRider secondLegMatch : relayMatch.getSecondLegMatches()) {
                        RelayRideMatch relayRideMatch = new RelayRideMatch();
                        relayRideMatch.setFirstLegMatch(firstLegMatch);
                        relayRideMatch.setSecondLegMatch(secondLegMatch);
                        // Plain sum of both legs, e.g. 80 and 70 give 150.
                        relayRideMatch.setTotalMatchingPercent(secondLegMatch.getMatchPercentage() + firstLegMatch.getMatchPercentage());
                        // The mid location is the first leg's drop point, copied along with its
                        // address.
                        relayRideMatch.setMidLocationLat(firstLegMatch.getDropLocationLatitude());
                        relayRideMatch.setMidLocationLng(firstLegMatch.getDropLocationLongitude());
                        relayRideMatch.setMidLocationAddress(firstLegMatch.getDropLocationAddress());
                        relayRideMatch.setTotalPoints(secondLegMatch.getPoints() + firstLegMatch.getPoints());
                        // Epoch times are used only when both are positive; otherwise the Date
                        // fields go to the exact-minutes helper, again second-leg pickup against
                        // first-leg drop.
                        if(secondLegMatch.getPkTime() > 0 && firstLegMatch.getDpTime() > 0) {
                            relayRideMatch.setTimeDeviationInMins((int) DateUtils.calculateTimeDifferenceBetweenTimeStampInMins(secondLegMatch.getPkTime(), firstLegMatch.getDpTime()));
                        }else {
                            relayRideMatch.setTimeDeviationInMins(DateUtils.calculateTimeDifferenceBetweenDatesInMinsInExact(secondLegMatch.getPickupTime(), firstLegMatch.getDropTime()));
                        }
                        matchingRelayRides.add(relayRideMatch);
                    }
                }
            }
            // Also reached when the server list is null, so the receiver still gets the list,
            // possibly empty.
            dataReceiver.receiveMatchingRelayRidesList(retrofit.passengerRide.getId(), matchingRelayRides);
            dataReceiver.notifyReceivers();
        } catch (Throwable throwable) {
            Log.e(retrofit.tag, "setResponseOfMatchingRelayRideDetails failed ", throwable);
        }
    }

}

/*
 * Turns the server's reply to a probable-matching-taxi-passenger request into data for the
 * receiver held by the retrofit object. A successful reply is converted into MatchingTaxiPassenger
 * objects, stored for the passenger's ride id, and then pushed to waiting listeners. Any failure
 * along that path, or a failed call, goes to onErrorRes, so waiting listeners are told of the
 * error either way.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

import unnamed.ErrorLogger;

public final class MatchingTaxiPassengerCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * Supplies everything both callbacks need: the receiver to hand results to, the passenger
     * whose ride id keys them, and the log tag.
     */
    public final FindProbableMatchingTaxiPassengerRetrofit retrofit;

    public MatchingTaxiPassengerCallback(FindProbableMatchingTaxiPassengerRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {

        FindProbableMatchingTaxiPassengerRetrofit.MatchingTaxiPassengerDataReceiver receiver = retrofit.receiver;

        try {

            // Conversion, caching and notifying share one try block. A malformed payload or an
            // exception from a receiver is logged here and then passed on to onErrorRes.
            List<MatchingTaxiPassenger> convertedList = RetrofitUtils.convertJsonToPOJOList(result, MatchingTaxiPassenger.class);

            // Storing must come before notifyReceivers, because notifying reads the cached entry
            // back by ride id and returns without notifying if it is absent.
            receiver.receiveMatchingTaxiRidesList(retrofit.passenger.getId(), convertedList);

            receiver.notifyReceivers();

        } catch (Throwable t) {
            Log.e(retrofit.logTag, "setResponseOfTaxiMatchingPassengerDetails failed ", t);
            onErrorRes(t);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {

        FindProbableMatchingTaxiPassengerRetrofit retrofit = this.retrofit;
        FindProbableMatchingTaxiPassengerRetrofit.MatchingTaxiPassengerDataReceiver receiver = retrofit.receiver;

        // Receivers are told first and the error is logged afterwards.
        receiver.matchedTaxiRidesRetrievalFailed(retrofit.passenger.getId(), e);

        ErrorLogger.logError("Probable matching taxi " + "passenger rides getting failed ", e, retrofit.logTag);
    }
}

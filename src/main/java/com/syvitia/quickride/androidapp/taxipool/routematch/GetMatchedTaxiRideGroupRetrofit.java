/*
 * Loads the matched taxi ride group for a known taxi group, passenger ride and user, with a
 * progress dialog on screen while the request runs. The constructor shows the dialog, sends a GET
 * with the three ids, and subscribes a MatchedTaxiRideGroupCallback on the main thread; that
 * callback holds this instance, so it can reach both the listener and progressDialog.
 * handleSuccessResult converts the reply and reports it to the listener.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MatchedTaxiRideGroupCallback;
import unnamed.SchedulersHolder;

public class GetMatchedTaxiRideGroupRetrofit {

    public final RetrofitResponseListener<MatchedTaxiRideGroup> listener;
    /**
     * Created and shown in the constructor before the request goes out, and kept as a field so
     * code outside the constructor can reach it.
     */
    public final ProgressDialog progressDialog;

    public GetMatchedTaxiRideGroupRetrofit(AppCompatActivity activity, long taxiGroupId, long passengerRideId, long passengerId, RetrofitResponseListener<MatchedTaxiRideGroup> bookTaxiResponseListener) {
        this.listener = bookTaxiResponseListener;
        this.progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        HashMap<String, String> requestParams = new HashMap<>();
        // passengerId is sent under the userId key.
        requestParams.put("taxiGroupId", String.valueOf(taxiGroupId));
        requestParams.put("userId", String.valueOf(passengerId));
        requestParams.put("passengerRideId", String.valueOf(passengerRideId));
        String url = TaxiRouteMatchServiceClient.getUrl("/taxi/group/match/matchedTaxi");
        requestParams.values().removeAll(Collections.singleton(null));
        apiEndPointsService.makeGetRequestObs(url, requestParams)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(
                        MainThreadSchedulers.mainThread()).subscribe(new MatchedTaxiRideGroupCallback(this));
    }

    /**
     * A null listener means a successful conversion is ignored. Any Exception from the conversion
     * or from listener.success is logged twice, with the class name as tag, and then passed to
     * listener.failed.
     */
    public void handleSuccessResult(QRServiceResult result) {
        MatchedTaxiRideGroup matchedTaxiRideGroup;
        try {
            matchedTaxiRideGroup = RetrofitUtils.convertJsonToPOJO(result, MatchedTaxiRideGroup.class);
            if (listener != null) {
                listener.success(matchedTaxiRideGroup);
            }

        } catch (Exception e) {
            Log.e(GetMatchedTaxiRideGroupRetrofit.class.getName(), "handleSuccessResult : ", e);
            Log.e(GetMatchedTaxiRideGroupRetrofit.class.getName(),"Error while getting matched taxi ride group : ", e);
            if (listener != null)
                listener.failed(e);
        }

    }
}

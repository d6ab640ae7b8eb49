/*
 * Sends a PUT that sets the commute contact number and passenger name on a taxi booking, then
 * caches and returns the updated passenger details. execute puts the session user id, the
 * passenger id and the two commute fields into a form and removes null entries. The call runs on
 * the IO scheduler with callbacks on the main thread. On success the parsed details are saved in
 * TaxiTripCache under the passenger id read from the response, not the id passed in, and are then
 * handed to the listener.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class UpdateCommuteUserDetailsRetrofit {

    public final String commuteContactNo;
    public final String taxiRidePassengerId;
    public final String commutePassengerName;
    public final RetrofitResponseListener<TaxiRidePassengerDetails> listener;
    public final String logTag = UpdateCommuteUserDetailsRetrofit.class.getName();

    public UpdateCommuteUserDetailsRetrofit(String taxiRidePassengerId, String commuteContactNo, String commutePassengerName, RetrofitResponseListener<TaxiRidePassengerDetails> listener) {
        this.commuteContactNo = commuteContactNo;
        this.commutePassengerName = commutePassengerName;
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.listener = listener;
    }

    public void execute(){
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", SessionManager.getInstance().getUserId());
        param.put("taxiRidePassengerId", taxiRidePassengerId);
        param.put("commuteContactNo", commuteContactNo);
        param.put("commutePassengerName", commutePassengerName);
        // A null contact number or name is removed from the form rather than sent, so the request
        // carries only the fields that were supplied.
        param.values().removeAll(Collections.singleton(null));

        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/update/commute");
        param.values().removeAll(Collections.singleton(null));

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url, param).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result) {
                        try {
                            TaxiRidePassengerDetails taxiPassengerDetails = RetrofitUtils.convertJsonToPOJO(result, TaxiRidePassengerDetails.class);
                            // If parsing yields null, or details with no passenger, this
                            // dereference throws. The catch then sends the error to
                            // listener.failed, and nothing is cached.
                            TaxiTripCache.getInstance().saveTaxiRidePassengerDetails(taxiPassengerDetails.getTaxiRidePassenger().getId(),taxiPassengerDetails);
                            listener.success(taxiPassengerDetails);
                        } catch (Throwable ex) {
                            // Unlike the request error path below, failures caught here reach the
                            // listener without being logged.
                            listener.failed(ex);
                        }

                    }

                    @Override
                    public void onErrorRes(Throwable ex) {
                        Log.e(logTag, "onErrorRes ", ex);
                        listener.failed(ex);
                    }
                });
    }

}

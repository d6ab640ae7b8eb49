/*
 * Sends a change-driver request for a taxi passenger ride and shows a progress dialog on the
 * current activity while it runs. On success it converts the result to passenger details, caches
 * them under the passenger's id, and passes them to the listener. Any network, server, conversion
 * or caching error dismisses the dialog, logs the error and calls listener.failed. The fields are
 * fixed at construction, and each execute call sends one request.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class ChangeDriverRetrofit {

    public final String driverChangeReason;
    public final String taxiRidePassengerId;
    public final String status;
    public final String taxiGroupId;
    public final RetrofitResponseListener<TaxiRidePassengerDetails> listener;

    public ChangeDriverRetrofit(String driverChangeReason, String taxiRidePassengerId, String status, String taxiGroupId, RetrofitResponseListener<TaxiRidePassengerDetails> listener) {
        this.driverChangeReason = driverChangeReason;
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.status = status;
        this.taxiGroupId = taxiGroupId;
        this.listener = listener;
    }

    /**
     * Both callbacks run on the main thread because of observeOn, so the dialog and listener are
     * touched there. The request itself runs on the IO scheduler.
     */
    public void execute() {
        final ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();

        HashMap<String, String> requestMap = new HashMap<>();
        // The customer id comes from the logged-in user, not from the constructor arguments.
        requestMap.put("customerId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        requestMap.put("driverChangeReason", driverChangeReason);
        requestMap.put("taxiRidePassengerId", taxiRidePassengerId);
        requestMap.put("taxiGroupId", taxiGroupId);
        requestMap.put("status", status);
        String url = TaxiDemandServiceClient.getUrl("/taxi/booking/changeDriver");
        ApiEndPointsService restClientService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // drop parameters that have no value
        requestMap.values().removeAll(Collections.singleton(null));
        restClientService.makePostRequestObs(url,requestMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result) {
                        // The try also covers conversion and caching, so a malformed result
                        // reaches listener.failed instead of escaping the callback.
                        try {
                            progressDialog.dismiss();
                            TaxiRidePassengerDetails taxiRideForPassenger = RetrofitUtils.convertJsonToPOJO(result, TaxiRidePassengerDetails.class);
                            // The details are cached before the listener runs, so the listener
                            // sees the updated cache entry.
                            TaxiTripCache.getInstance().saveTaxiRidePassengerDetails(taxiRideForPassenger.getTaxiRidePassenger().getId(), taxiRideForPassenger);
                            listener.success(taxiRideForPassenger);
                        } catch (Throwable e) {
                            progressDialog.dismiss();
                            Log.e("com.syvitia.quickride.androidapp.taxi.booking.ChangeDriverRetrofit", "ChangeDriverRetrofit failed", e);
                            listener.failed(e);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        progressDialog.dismiss();
                        Log.e("com.syvitia.quickride.androidapp.taxi.booking.ChangeDriverRetrofit", "ChangeDriverRetrofit failed", e);
                        listener.failed(e);
                    }
                });
    }
}

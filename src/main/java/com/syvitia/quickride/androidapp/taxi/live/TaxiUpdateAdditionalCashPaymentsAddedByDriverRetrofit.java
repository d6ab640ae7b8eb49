/*
 * Posts a status for a driver-added extra cash charge and then refreshes the passenger's fare
 * breakup before reporting back. execute shows a progress dialog on the current activity and sends
 * a PUT with the charge id, the logged-in user id as customerId, and the status. The call runs on
 * the IO scheduler and its results arrive on the main thread. On success the dialog closes and a
 * PassengerFareBreakupRetrievalRetrofit is chained. On a request error the dialog closes, the
 * error is logged and listener.failed is called.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.booking.PassengerFareBreakupRetrievalRetrofit;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit {

    public final String id;
    public final String status;
    public final String taxiRidePassengerId;
    public final RetrofitResponseListener<String> listener;
    /**
     * This field is created in execute and dismissed by both callbacks, so each execute call
     * replaces the dialog that the pending callbacks will close.
     */
    public ProgressDialog progressDialog;

    public TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit(String id, String taxiRidePassengerId, String status, RetrofitResponseListener<String> listener) {
        this.id = id;
        this.status = status;
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.listener = listener;
    }

    public void execute(){
        progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();

        HashMap<String,String> param = new HashMap<>();
        // String.valueOf on a null String yields the text "null", so this entry is never dropped
        // by the null filter below.
        param.put("id", String.valueOf(id));
        param.put("customerId",String.valueOf(UserDataCache.getLoggedInUserUserId()));
        param.put("status",status);

        String url = TaxiDemandServiceClient.getUrl("/taxi/fare/details/update/driver/payment/status");
        // Only a null status can be removed at this point, and it is then left out of the request
        // entirely.
        param.values().removeAll(Collections.singleton(null));
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(url, param).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result) {
                        try {
                            progressDialog.dismiss();
                            // The response body is not used. Long.parseLong throws on a null or
                            // non-numeric taxiRidePassengerId, and that is reported as a failure
                            // even though the server call succeeded.
                            // The listener always receives null, and only once the refreshed
                            // breakup is cached: a live trip shown at once would otherwise read
                            // the answered charge as still open and ask again.
                            new PassengerFareBreakupRetrievalRetrofit(Long.parseLong(taxiRidePassengerId), false, new RetrofitResponseListener<PassengerFareBreakUp>() {
                                public void success(PassengerFareBreakUp data) { listener.success(null); }
                                // A failed breakup fetch is still reported through success. As a
                                // result, listener.failed is reached only by a failed PUT or by an
                                // exception thrown while the chain is being started.
                                public void failed(Throwable error) { listener.success(null); }
                            }).execute();
                        } catch (Throwable ex) {
                            Log.e(TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit.class.getName(), "TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit failed", ex);
                            listener.failed(ex);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable ex) {
                        Log.e(TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit.class.getName(), "TaxiUpdateAdditionalCashPaymentsAddedByDriverRetrofit failed", ex);
                        progressDialog.dismiss();
                        listener.failed(ex);
                    }
                });
    }
}

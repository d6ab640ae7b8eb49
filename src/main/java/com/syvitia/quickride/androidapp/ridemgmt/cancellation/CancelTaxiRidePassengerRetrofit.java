/*
 * Cancels one taxi booking with a PUT request and, when it succeeds, marks the booking as
 * cancelled in the local taxi trip cache, logs an analytics event, and notifies the listener. The
 * constructor only stores the inputs; nothing is sent until execute is called. Results are
 * observed on the main thread. The listener gets success(null) or failed(e), and success is also
 * reported when the booking is no longer cached.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.util.Log;

import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerStatus;
import com.syvitia.quickride.util.DateUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;

public class CancelTaxiRidePassengerRetrofit {
    public final long taxiRidePassengerId;
    public final String cancelReason;
    /**
     * The listener is typed Void, so success always carries null.
     */
    public final RetrofitResponseListener<Void> listener;

    public CancelTaxiRidePassengerRetrofit(long taxiRidePassengerId, String cancelReason,RetrofitResponseListener<Void> listener) {
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.cancelReason = cancelReason;
        this.listener= listener;
    }

    public void execute(){
        Map<String, String > pathVariableBindings = new HashMap<>();
        pathVariableBindings.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));

        pathVariableBindings.put("taxiRidePassengerId", String.valueOf(taxiRidePassengerId));
        pathVariableBindings.put("taxiUnjoinReason", cancelReason);

        // String.valueOf never returns null, so only a null cancelReason can be dropped here; that
        // removes the taxiUnjoinReason entry from the map entirely.
        pathVariableBindings.values().removeAll(Collections.singleton(null));
        // Unlike the other requests, the parameters go only in the map and are not built into the
        // URL.
        String urlPath = TaxiDemandServiceClient.getUrl("/taxi/booking/cancel");

        Observable observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(urlPath, pathVariableBindings)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread());

        observable.subscribe(new CallbackWrapperRx<QRServiceResult>() {

            @Override
            public final void onErrorRes(Throwable e) {
                Log.e("com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelTaxiRidePassengerRetrofit", "CancelTaxiRidePassengerRetrofit failed",e);
                listener.failed(e);
            }

            @Override
            public final void onSuccess(QRServiceResult result) {
                try {
                    TaxiRidePassenger taxiRidePassenger = TaxiTripCache.getInstance().getActiveTaxiRidePassenger(taxiRidePassengerId);
                    // If the booking is no longer in the active cache, the method returns. The
                    // listener is then told of success, as the server call succeeded.
                    if (taxiRidePassenger == null){
                        listener.success(null);
                        return;
                    }
                    // Analytics runs before the cache update; if it throws, the cache keeps its
                    // old status and the listener gets failed even though the server call
                    // succeeded.
                    sendCancelAnalytics(CancelTaxiRidePassengerRetrofit.this, taxiRidePassenger);
                    // The status is built from the cached booking's id, group id and user id
                    // rather than from the constructor arguments.
                    TaxiRidePassengerStatus taxiRidePassengerStatus = new TaxiRidePassengerStatus();
                    taxiRidePassengerStatus.setStatus("Cancelled");
                    taxiRidePassengerStatus.setTaxiRidePassengerId(taxiRidePassenger.getId());
                    taxiRidePassengerStatus.setTaxiRideGroupId(taxiRidePassenger.getTaxiGroupId());
                    taxiRidePassengerStatus.setUserId(taxiRidePassenger.getUserId());
                    TaxiTripCache.getInstance().updateTaxiRidePassengerStatus(taxiRidePassengerStatus);
                    listener.success(null);
                } catch (Throwable e) {
                    Log.e("com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelTaxiRidePassengerRetrofit", "CancelTaxiRidePassengerRetrofit failed",e);
                    listener.failed(e);
                }
            }
        });
    }

    /**
     * Static, and given the instance only to read cancelReason. The start time is turned from
     * epoch milliseconds into a Date and then into the DB-storage string format. The event is sent
     * under the name qrTaxiCancelled.
     */
    public static void sendCancelAnalytics(CancelTaxiRidePassengerRetrofit retrofit, TaxiRidePassenger taxiRidePassenger) {
        HashMap<String , Object> analyticsData = new HashMap<>();
        analyticsData.put("userId", SessionManager.getInstance().getUserId());
        analyticsData.put("taxiPassengerId", String.valueOf(taxiRidePassenger.getId()));
        analyticsData.put("tripType", taxiRidePassenger.getTripType());
        analyticsData.put("fromAddress", taxiRidePassenger.getStartAddress());
        analyticsData.put("toAddress", taxiRidePassenger.getEndAddress());
        analyticsData.put("startTime", DateUtils.getFormattedStringForDBStorageFromDateTime(new Date(taxiRidePassenger.getStartTimeMs())));
        analyticsData.put("shareType", taxiRidePassenger.getShareType());
        analyticsData.put("paymentMode",taxiRidePassenger.getPaymentMode());
        analyticsData.put("paymentType",taxiRidePassenger.getPaymentType());
        analyticsData.put("cancelReason", retrofit.cancelReason);
        analyticsData.put("eventUniqueField","userId");
        AnalyticsWrapper.getAnalyticsWrapper(QuickRideApplication.getInstance().getApplicationContext()).triggerEvent("qrTaxiCancelled", analyticsData);
    }
}

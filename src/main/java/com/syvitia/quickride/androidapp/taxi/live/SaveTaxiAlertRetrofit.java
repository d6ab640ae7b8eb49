/*
 * Sends a taxi alert for the logged-in user to the taxi demand service and hands the saved alert
 * back through a two-method listener. The constructor only stores the request values. execute()
 * builds form parameters from those values, drops any that are null, and posts them to
 * "/taxi/Alert" on an IO scheduler. The response is handled on the main thread: it is parsed into
 * a TaxiAlert for success(), and any request error or parse error ends in failure().
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.supply.emergency.TaxiAlert;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class SaveTaxiAlertRetrofit {

    private static final String LOG_TAG = "com.syvitia.quickride.androidapp.taxi.live.SaveTaxiAlertRetrofit";
    /**
     * Request values sent by execute(); any String left null is left out of the request rather
     * than sent empty.
     */
    public final String type;
    public final String payload;
    public final String status;
    public final String acknowledgedBy;
    /**
     * Coordinates are always sent, because String.valueOf turns a double such as 12.97 into
     * "12.97" and never into null.
     */
    public final double currentLat;
    public final double currentLng;
    public final String rideTrackUrl;
    /**
     * Gets exactly one callback per execute(), on the main thread because of observeOn.
     */
    public final SaveTaxiAlertRetrofitListener saveTaxiAlertRetrofitListener;

    public SaveTaxiAlertRetrofit(String type, String payload, String status, String acknowledgedBy, double currentLat, double currentLng, String rideTrackUrl, SaveTaxiAlertRetrofitListener saveTaxiAlertRetrofitListener) {
        this.type = type;
        this.payload = payload;
        this.status = status;
        this.acknowledgedBy = acknowledgedBy;
        this.currentLat = currentLat;
        this.currentLng = currentLng;
        this.rideTrackUrl = rideTrackUrl;
        this.saveTaxiAlertRetrofitListener = saveTaxiAlertRetrofitListener;
    }

    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        // The user id comes from the logged-in user cache when execute() runs, not from a
        // constructor argument.
        params.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        params.put("payload", payload);
        params.put("status", status);
        params.put("acknowledgedBy", acknowledgedBy);
        params.put("currentLat", String.valueOf(currentLat));
        params.put("currentLng", String.valueOf(currentLng));
        params.put("rideTrackUrl",rideTrackUrl);

        // Removing null through the values() view deletes the whole map entry, so a null status or
        // acknowledgedBy is simply not posted.
        params.values().removeAll(Collections.singleton(null));

        String url = TaxiDemandServiceClient.getUrl("/taxi/Alert");
        // The request runs on the IO scheduler and its result is delivered on the Android main
        // thread, so listener code may update views.
        RetrofitClientInstance.getRetrofitInstance().
                create(ApiEndPointsService.class)
                .makePostRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {

                    @Override
                    public void onErrorRes(Throwable throwable) {
                        // Error path from the request wrapper: logs, then reports failure with no
                        // alert.
                        Log.e(LOG_TAG, "saveTaxiAlert() failed", throwable);
                        saveTaxiAlertRetrofitListener.failure();
                    }

                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        // A parse failure goes to failure() as well, and so does an exception
                        // thrown inside success(), since both calls sit in this try.
                        try {
                            TaxiAlert taxiAlert = RetrofitUtils.convertJsonToPOJO(qrServiceResult, TaxiAlert.class);
                            saveTaxiAlertRetrofitListener.success(taxiAlert);
                        }catch (Throwable throwable){
                            Log.e(LOG_TAG, "saveTaxiAlert() failed", throwable);
                            saveTaxiAlertRetrofitListener.failure();
                        }
                    }
                });
    }
    /**
     * Callback contract for execute(): success receives the parsed alert, and failure carries no
     * detail because the cause is only logged.
     */
    public interface SaveTaxiAlertRetrofitListener {
        public void success(TaxiAlert taxiAlert);

        public void failure();
    }
}

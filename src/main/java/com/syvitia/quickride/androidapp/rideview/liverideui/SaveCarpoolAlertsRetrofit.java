/*
 * Sends a carpool alert to the server and reports the result through
 * SaveCarpoolAlertRetrofitListener. execute builds a form-parameter map from the logged-in user
 * id, the payload, the current coordinates and the ride-track URL, then posts it to
 * "/carpool/alerts/save". The request runs on the IO scheduler and is observed on the main thread.
 * A network error calls failure(). A successful response is converted to CarpoolAlerts and passed
 * to success(), and a conversion error also calls failure(). Each execute call issues a new
 * request with the same stored values.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.emergency.CarpoolAlerts;

import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class SaveCarpoolAlertsRetrofit {
    public final String payload;
    public final double currentLat;
    public final double currentLng;
    public final String rideTrackUrl;
    public final SaveCarpoolAlertRetrofitListener listener;

    public SaveCarpoolAlertsRetrofit(String payload, double currentLat, double currentLng, String rideTrackUrl, SaveCarpoolAlertRetrofitListener listener) {
        this.payload = payload;
        this.currentLat = currentLat;
        this.currentLng = currentLng;
        this.rideTrackUrl = rideTrackUrl;
        this.listener = listener;
    }

    public void execute() {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("passengerId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        postParams.put("payload", payload);
        // Coordinates are sent as decimal strings, so 12.9716 becomes "12.9716".
        postParams.put("currentLat", String.valueOf(currentLat));
        postParams.put("currentLng", String.valueOf(currentLng));
        postParams.put("rideTrackUrl", rideTrackUrl);
        // Only the map's values are passed here, and HashMap iteration order is unspecified.
        String requestUrl = ViewUtils.buildUrl(null, postParams.values(), "/carpool/alerts/save");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(requestUrl, postParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(SaveCarpoolAlertsRetrofit.class.getName(), "saveCarpoolAlert() failed", e);
                        listener.failure();
                    }

                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        // Conversion runs inside try so that a parse error reaches failure()
                        // instead of escaping the subscriber. An exception thrown by success()
                        // itself is also caught, and failure() is then called after it.
                        try {
                            CarpoolAlerts alert = RetrofitUtils.convertJsonToPOJO(qrServiceResult, CarpoolAlerts.class);
                            listener.success(alert);

                        } catch (Throwable e) {
                            Log.e(SaveCarpoolAlertsRetrofit.class.getName(), "saveCarpoolAlert() failed", e);
                            listener.failure();
                        }
                    }
                });
    }


    /**
     * Callbacks arrive after observeOn(main thread), so implementations can update views directly.
     */
    public interface SaveCarpoolAlertRetrofitListener {
        void success(CarpoolAlerts carpoolAlerts);
        void failure();
    }
}

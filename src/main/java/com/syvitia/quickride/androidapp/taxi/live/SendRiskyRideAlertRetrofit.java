/*
 * Posts a ride risk assessment to the ride engine service at "/riderisk" for the current session's
 * user. The whole assessment is sent as JSON text in a single form field. The reply is parsed back
 * into a RideRiskAssessment on the main thread and passed to listener.success(). Request errors,
 * parse errors and exceptions thrown by success() all go to listener.failed() with the cause.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiRideEngineServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.riskyrides.RideRiskAssessment;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class SendRiskyRideAlertRetrofit {

    /**
     * Serialized as it is when execute() runs, not when the object is built.
     */
    public final RideRiskAssessment assessment;
    public final RetrofitResponseListener<RideRiskAssessment> listener;


    public SendRiskyRideAlertRetrofit(RideRiskAssessment assessment, RetrofitResponseListener<RideRiskAssessment> listener) {
        this.assessment = assessment;
        this.listener = listener;
    }

    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        // The user id is read from the session at execute() time.
        params.put("userId", SessionManager.getInstance().getUserId());
        // The assessment travels as one JSON string under "createRisk" rather than as separate
        // form fields.
        params.put("createRisk", GsonUtils.getJSONTextFromObject(assessment));

        // Drops entries whose value is null, so a missing user id or serialization result is left
        // out of the request rather than posted.
        params.values().removeAll(Collections.singleton(null));

        String url = TaxiRideEngineServiceClient.getUrl("/riderisk");
        // The request is made on the IO scheduler and both callbacks arrive on the main thread.
        RetrofitClientInstance.getRetrofitInstance().
                create(ApiEndPointsService.class)
                .makePostRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {

                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        // Failures while converting the reply are passed to failed() with their
                        // cause, so the caller sees why.
                        try {
                            RideRiskAssessment rideRiskAssessment = RetrofitUtils.convertJsonToPOJO(qrServiceResult, RideRiskAssessment.class);
                            listener.success(rideRiskAssessment);
                        } catch (Throwable throwable) {
                            listener.failed(throwable);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable throwable) {
                        listener.failed(throwable);
                    }
                });
    }
}

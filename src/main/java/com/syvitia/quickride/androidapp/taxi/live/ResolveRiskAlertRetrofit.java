/*
 * Sends one risk assessment to the taxi ride engine's resolve-risk endpoint. execute posts the
 * session's user id and the risk serialised to JSON under "resolveRisk". The call runs on the IO
 * scheduler and calls back on the main thread. The listener gets the RideRiskAssessment returned
 * by the server, or failed on a request or conversion error.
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

public class ResolveRiskAlertRetrofit {
    public final RideRiskAssessment risk;
    public final RetrofitResponseListener<RideRiskAssessment> listener;

    public ResolveRiskAlertRetrofit(RideRiskAssessment risk, RetrofitResponseListener<RideRiskAssessment> listener) {
        this.risk = risk;
        this.listener = listener;
    }

    public void execute() {
        SessionManager sessionManager = SessionManager.getInstance();
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", sessionManager.getUserId());
        params.put("resolveRisk", GsonUtils.getJSONTextFromObject(risk));

        // Drops entries whose value is null, so a missing user id or a null JSON result is left
        // out of the request instead of being sent as null.
        params.values().removeAll(Collections.singleton(null));

        String url = TaxiRideEngineServiceClient.getUrl("/riderisk/resolveRisk");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makePostRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.getMainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult response) {
                        // A throw from the conversion, or from listener.success, goes to
                        // listener.failed.
                        try {
                            RideRiskAssessment result = RetrofitUtils.convertJsonToPOJO(response, RideRiskAssessment.class);
                            listener.success(result);
                        } catch (Throwable ex) {
                            listener.failed(ex);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable error) {
                        listener.failed(error);
                    }
                });
    }
}

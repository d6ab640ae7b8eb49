package com.syvitia.quickride.androidapp.taxi.live;

import androidx.annotation.NonNull;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiRideEngineServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.riskyrides.RideRiskAssessment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.MapParamHelpers;
import unnamed.SchedulersHolder;

/**
 * Fetches the risk assessments raised for one taxi ride group and hands them to a listener. The
 * group id and listener are fixed at construction. Each execute() call sends a new GET to the taxi
 * ride engine service, with the current session's user id. The reply is observed on the main
 * thread, and an inline callback converts it to RideRiskAssessment objects. Both network errors
 * and conversion errors reach listener.failed.
 */
public class GetAllRisksRaisedRetrofit {

    public final long taxiGroupId;
    @NonNull
    public final RetrofitResponseListener<List<RideRiskAssessment>> listener;

    public GetAllRisksRaisedRetrofit(long taxiGroupId, @NonNull RetrofitResponseListener<List<RideRiskAssessment>> listener) {
        this.taxiGroupId = taxiGroupId;
        this.listener = listener;
    }

    public void execute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserId());
        // stores the group id as a string and returns the map's values
        MapParamHelpers.putLongValue(taxiGroupId, params, "taxiGroupId").removeAll(Collections.singleton(null));
        String url = TaxiRideEngineServiceClient.getUrl("/riderisk/taxiRideGroup");
        ApiEndPointsService quickRideTaxiService =  RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        quickRideTaxiService.makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        try {
                            // If the JSON cannot be converted, the exception is caught below and
                            // reported through failed, not success, so the listener hears exactly
                            // one outcome.
                            List<RideRiskAssessment> riskAssessments = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, RideRiskAssessment.class);
                            listener.success(riskAssessments);
                        } catch (Throwable e) {
                            listener.failed(e);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable errorResponse) {
                        listener.failed(errorResponse);
                    }
                });
    }

}

/*
 * Loads a taxi ride passenger's detailed feedback and the driver-quality feedback parameter
 * configs from the server, and publishes each through its own LiveData field. Each is fetched only
 * while its LiveData holds no value. Callers take the LiveData from the get...MutableLiveData
 * methods and observe it, and the server callbacks set its value. Passenger details and
 * support-agent details are not kept here: those requests go straight to TaxiTripCache and to a
 * Retrofit call object, and the caller's listener gets the result.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.account.bill.GetTaxiRideDetailedFeedbackDetailsRetrofit;
import com.syvitia.quickride.androidapp.account.bill.TaxiRideDriverQualityFeedbackParamConfigsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiLiveRideOperatorDetailsRetrofit;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedbackDetails;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDriverQualityFeedbackParamConfig;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

import java.util.List;

public class TaxiRidePassengerTripReportViewModel extends ViewModel {


    public final MutableLiveData<TaxiRideDetailedFeedbackDetails> detailedFeedbackDetailsLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<TaxiRideDriverQualityFeedbackParamConfig>> driverQualityFeedbackParamConfigLiveData = new MutableLiveData<>();

    /**
     * A request starts only when the value is null, so a call after a success returns the stored
     * details without a new request, while a call after a failure retries. The ids matter only for
     * the fetch that fills the value: a later call with other ids still returns the earlier ride's
     * details.
     */
    public MutableLiveData<TaxiRideDetailedFeedbackDetails> getTaxiRideDetailedFeedbackDetailsMutableLiveData(long taxiGroupId, long taxiRidePassengerId){
        if(detailedFeedbackDetailsLiveData.getValue() == null) getTaxiRideDetailedFeedbackDetailsFromServer(taxiGroupId,taxiRidePassengerId);
        return  detailedFeedbackDetailsLiveData;
    }

    /**
     * Always sends a request, whatever the LiveData holds, and replaces the value when it
     * completes; nothing is sent until execute() is called on the built request.
     */
    public void getTaxiRideDetailedFeedbackDetailsFromServer(long taxiGroupId, long taxiRidePassengerId){
        new GetTaxiRideDetailedFeedbackDetailsRetrofit(taxiGroupId,taxiRidePassengerId,new RetrofitResponseListener<TaxiRideDetailedFeedbackDetails>(){

            @Override
            public void success(TaxiRideDetailedFeedbackDetails taxiRideDetailedFeedbackDetails) {
                detailedFeedbackDetailsLiveData.setValue(taxiRideDetailedFeedbackDetails);
            }

            // A failure sets null, so observers get an update and the value stays null.
            @Override
            public void failed(Throwable error) {
                detailedFeedbackDetailsLiveData.setValue(null);
            }
        }).execute();
    }

    /**
     * Follows the same lazy rule as the feedback details: it fetches only while the list is null,
     * so a failed fetch is retried on the next call.
     */
    public MutableLiveData<List<TaxiRideDriverQualityFeedbackParamConfig>> getTaxiRideDriverQualityFeedbackParamConfigListMutableLiveData(){
        if(driverQualityFeedbackParamConfigLiveData.getValue()==null) getTaxiRideDriverQualityFeedbackParamConfig();
        return driverQualityFeedbackParamConfigLiveData;
    }

    public void getTaxiRideDriverQualityFeedbackParamConfig(){
        TaxiRideDriverQualityFeedbackParamConfigsRetrofit taxiRideDriverQualityFeedbackParamConfigsRetrofit = new TaxiRideDriverQualityFeedbackParamConfigsRetrofit(new RetrofitResponseListener<List<TaxiRideDriverQualityFeedbackParamConfig>>() {
            @Override
            public void success(List<TaxiRideDriverQualityFeedbackParamConfig> taxiRideDriverQualityFeedbackParamConfigs) {
                driverQualityFeedbackParamConfigLiveData.setValue(taxiRideDriverQualityFeedbackParamConfigs);
            }

            @Override
            public void failed(Throwable error) {
                // Observers are notified with null, the same value the LiveData starts with, so
                // the getter above fetches again on its next call.
                driverQualityFeedbackParamConfigLiveData.setValue(null);
            }
        });
        // Unlike the feedback-details request, this one is started by a separate method call after
        // the object is built.
        taxiRideDriverQualityFeedbackParamConfigsRetrofit.getTaxiRideDriverQualityFeedbackParamConfigFromServer();
    }

    public void getTaxiRidePassengerDetailsFromServer(long taxiRidePassengerId, TaxiTripListener taxiTripListener) {
        TaxiTripCache.getInstance().fetchTaxiRidePassengerDetailsFromServer(taxiRidePassengerId,taxiTripListener);
    }

    public void getRideSupportAgentDetails(long taxiRidePassengerId, RetrofitResponseListener<SupportAgentDetails> supportAgentResponseListener) {
        // Only the constructor is called here, and the result goes to the caller's listener, not
        // to any LiveData in this class.
        new TaxiLiveRideOperatorDetailsRetrofit(taxiRidePassengerId,supportAgentResponseListener);
    }
}

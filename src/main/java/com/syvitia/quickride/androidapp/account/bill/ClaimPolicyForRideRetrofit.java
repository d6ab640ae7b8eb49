/*
 * Claims a ride insurance policy by sending a PUT request as soon as the object is constructed.
 * While the request runs it shows a progress dialog, but only if the activity is still live. The
 * result goes to a ClaimCallbackWrapper given this object, whose receiver field holds the
 * ClaimInsuranceReceiver with its success and failure callbacks.
 */
package com.syvitia.quickride.androidapp.account.bill;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ClaimCallbackWrapper;

public class ClaimPolicyForRideRetrofit {

    public final ClaimInsuranceReceiver receiver;
    public final AppCompatActivity activity;
    /**
     * Stays null when the activity was null or finishing at construction, so any code dismissing
     * it must check for null.
     */
    public ProgressDialog progressDialog;
    public final String className = ClaimPolicyForRideRetrofit.class.getName();

    public ClaimPolicyForRideRetrofit(AppCompatActivity activity, long phone, long riderId,
                                      long rideId, long passengerRideId, int claimType, ClaimInsuranceReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;

        if(activity != null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        // The phone number, the three ride and rider ids and the claim type are all sent as
        // decimal strings.
        Map<String, String> reqParams = new HashMap<>(1);
        reqParams.put("phone", String.valueOf(phone));
        reqParams.put("passengerRideId", String.valueOf(passengerRideId));
        reqParams.put("riderId", String.valueOf(riderId));
        reqParams.put("rideId", String.valueOf(rideId));
        reqParams.put("claimType", String.valueOf(claimType));

        String url = QuickRideServerRestClient.getUrl("/QRRideInsurance/claimPolicy");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(
                url, reqParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClaimCallbackWrapper(this));
    }

    public interface ClaimInsuranceReceiver{
        void insuranceClaimedSuccessfully();
        void insuranceClaimeFailed(Throwable throwable);
    }
}

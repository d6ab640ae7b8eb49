/*
 * Fetches company details for an email domain. The request carries the session's user ID and runs
 * on the IO scheduler, with the result handled on the main thread. The JSON result is converted to
 * CompanyDetails and passed to the listener. Both network errors and conversion errors are logged
 * and reported through the listener's failed method. A null listener turns both paths into logging
 * only.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.CompanyDetails;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetNoOfCompanyUsersRetrofit {

    public final String tag = GetNoOfCompanyUsersRetrofit.class.getCanonicalName();
    public final RetrofitResponseListener<CompanyDetails> listener;

    public GetNoOfCompanyUsersRetrofit(AppCompatActivity activity, String emailDomain,
                                       RetrofitResponseListener<CompanyDetails> listener) {
        this.listener = listener;
        HashMap<String,String> queryMap = new HashMap<>();
        // A null domain is sent as the text "null".
        queryMap.put("email",String.valueOf(emailDomain));
        queryMap.put("userId", SessionManager.getInstance().getUserId());
        String url = QuickRideServerRestClient.getUrl("/QRUserProfile/email/usercount");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, queryMap).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        RetrofitResponseListener retrofitResponseListener = listener;
                        try {
                            // If the conversion throws, the exception goes to failed instead of
                            // success, so the listener hears exactly one of the two.
                            CompanyDetails companyDetails = RetrofitUtils.convertJsonToPOJO(qrServiceResult, CompanyDetails.class);
                            if(retrofitResponseListener!= null) {
                                listener.success(companyDetails);
                            }
                        } catch (Exception e) {
                            Log.e(tag,"GetNoOfCompanyUsersRetrofit failed", e);
                            if(retrofitResponseListener!= null) {
                                listener.failed(e);
                            }
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable throwable) {
                        Log.e(tag,"GetNoOfCompanyUsersRetrofit failed", throwable);
                        RetrofitResponseListener retrofitResponseListener = listener;
                        if(retrofitResponseListener!= null) {
                            retrofitResponseListener.failed(throwable);
                        }
                    }
                });

    }

}

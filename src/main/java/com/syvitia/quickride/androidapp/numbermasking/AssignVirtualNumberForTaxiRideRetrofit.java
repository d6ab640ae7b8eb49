/*
 * Asks the number-masking service to assign a virtual phone number for a taxi ride. The current
 * user id and the request, serialised to JSON, go into a parameter map that is sent as a PUT to
 * the user contact server's assignVirtualNumberForTaxiRide endpoint. The call runs on an IO
 * thread. Its result is delivered on the main thread through a GroupMessageSendCallback that wraps
 * the caller's listener.
 */
package com.syvitia.quickride.androidapp.numbermasking;

import com.syvitia.quickride.androidapp.GroupMessageSendCallback;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.UserContactRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.numbermasking.TaxiRideVirtualNoAssignmentRequest;
import com.syvitia.quickride.domain.model.numbermasking.TaxiRideVirtualNoAssignmentResponse;
import com.syvitia.quickride.util.GsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;

import retrofit2.Retrofit;

public class AssignVirtualNumberForTaxiRideRetrofit {

    public void getVirtualNumberForTaxiRide(TaxiRideVirtualNoAssignmentRequest taxiRideVirtualNoAssignmentRequest, RetrofitResponseListener<TaxiRideVirtualNoAssignmentResponse> responseListener) {
        // This map is passed as the parameter map of the PUT call, so its keys are the names the
        // server receives.
        HashMap<String, String> pathVars = new HashMap<>();
        pathVars.put("userId", SessionManager.getInstance().getUserId());
        pathVars.put("taxiRideVirtualNoAssignmentRequest", GsonUtils.getJSONTextFromObject(taxiRideVirtualNoAssignmentRequest));


        // Removes every entry whose value is null. For example, when the session has no user id,
        // the userId key is dropped instead of being sent as null.
        pathVars.values().removeAll(Collections.singleton(null));
        String url = UserContactRestClient.getUrl("/QRNumberMasking/assignVirtualNumberForTaxiRide");
        Retrofit retrofit = RetrofitClientInstance.getRetrofitInstance();
        ApiEndPointsService quickRideAPiService = retrofit.create(ApiEndPointsService.class);
        // Subscribing on Schedulers.io keeps the network call off the main thread. Observing on
        // the main thread lets the callback and listener update the UI directly.
        quickRideAPiService.makePutRequestObs(url, pathVars).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupMessageSendCallback(this, responseListener, 7));
    }
}

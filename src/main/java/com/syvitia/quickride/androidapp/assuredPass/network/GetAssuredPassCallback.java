/*
 * Handles the reply to the fetch started by GetAssuredPassRetrofit and reports through that
 * object's receiver. On success the JSON becomes a RideAssuredIncentive, which is stored on the
 * retrofit object, saved to shared preferences and passed on with fromServer set to true.
 * Conversion or storage failures go to failed and are logged.
 */
package com.syvitia.quickride.androidapp.assuredPass.network;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Date;

public final class GetAssuredPassCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetAssuredPassRetrofit retrofit;

    public GetAssuredPassCallback(GetAssuredPassRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable throwable) {
       // There is no null check here, so the receiver given to GetAssuredPassRetrofit must be
       // non-null.
       retrofit.receiver.failed(throwable);

    }

    @Override
    public void onSuccess(QRServiceResult res) {
        GetAssuredPassRetrofit.AssuredPassResponseReceiver receiver = retrofit.receiver;
        try {
            retrofit.assuredPass = RetrofitUtils.convertJsonToPOJO(res, RideAssuredIncentive.class);

            // An empty reply becomes a blank incentive, so success never receives null.
            if (retrofit.assuredPass == null) {
                retrofit.assuredPass = new RideAssuredIncentive();
            }
            // The creation date is overwritten with the current time before the pass is stored.
            retrofit.assuredPass.setCreationDate(new Date());
            SharedPreferencesHelper.storeAssuredPassOfUser(retrofit.activity, retrofit.assuredPass);
            receiver.success(retrofit.assuredPass,true);
        } catch (Throwable throwable) {
            receiver.failed(throwable);
            Log.e(retrofit.TAG,"GetAssuredPass failed",throwable);
        }
    }
}

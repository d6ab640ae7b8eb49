/*
 * Handles the server's answer to a pickup-point update made through UpdatePickupPointRetrofit,
 * using that object's progress dialog and result callback. On either outcome the dialog is
 * dismissed first when present. A successful response is converted to a UserPreferredPickupDrop,
 * saved in the user data cache and only then passed on. If conversion or saving fails, the error
 * is logged and the result callback hears nothing.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;
import com.syvitia.quickride.result.QRServiceResult;
import com.google.gson.Gson;

public final class UpdatePickupPointCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UpdatePickupPointRetrofit retrofit;
    public UpdatePickupPointCallback(UpdatePickupPointRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        // The progress dialog, if set, is dismissed; the error is always logged and reported.
        if(retrofit.progressDialog != null)
            retrofit.progressDialog.dismiss();
        Log.e("com.syvitia.quickride.androidapp.rideview.UpdatePickupPointRetrofit", "Update Pickup Error1::",e);
        UpdatePickupPointRetrofit.ResultUpdatePickupPoint result = retrofit.resultCallback;
        if (result != null)
            result.failure(e);
    }

    @Override
    public void onSuccess(QRServiceResult response) {
        // The whole response is serialised with Gson just for this debug log.
        Log.d("com.syvitia.quickride.androidapp.rideview.UpdatePickupPointRetrofit", "Update Pickup success::" + new Gson().toJson(response));
        if(retrofit.progressDialog != null)
            retrofit.progressDialog.dismiss();
        // Anything thrown by the conversion, the cache save or the result callback's success
        // handler is caught and logged here, so failure() is never called from this path.
        try {
            UserPreferredPickupDrop userPreferredPickupDrop = (UserPreferredPickupDrop) RetrofitUtils.convertJsonToPOJO(response, UserPreferredPickupDrop.class);
            // Saving before notifying means a listener that reads the cache sees the new pickup
            // point.
            UserDataCache.getCacheInstance().saveOrUpdateUserPreferredPickupDrop(userPreferredPickupDrop);
            UpdatePickupPointRetrofit.ResultUpdatePickupPoint result = retrofit.resultCallback;
            if (result != null)
                result.success(userPreferredPickupDrop);
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.rideview.UpdatePickupPointRetrofit", "Update Pickup Exception::", th);
        }
    }
}

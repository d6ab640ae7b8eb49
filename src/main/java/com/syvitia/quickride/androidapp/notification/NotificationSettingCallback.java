/*
 * Takes the result of the notification settings request and hands it to the requester's settings
 * getter. On success the service result is converted into a UserNotificationSetting, stored on the
 * request object, and reported as success. A conversion error or a request error ends in a failure
 * report instead. On every outcome the request's progress dialog is dismissed first, if there is
 * one.
 */
package com.syvitia.quickride.androidapp.notification;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.result.QRServiceResult;

public final class NotificationSettingCallback extends CallbackWrapperRx<QRServiceResult> {

    public final NotificationSettingGettingRetrofit retrofit;

    public NotificationSettingCallback(NotificationSettingGettingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        NotificationSettingGettingRetrofit retrofit = this.retrofit;
        // The dialog is dismissed before conversion, so it closes even when conversion throws. The
        // null check covers requests that run without a dialog.
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // If conversion throws, it is logged and reported to the getter as a failure, and
        // retrofit.setting keeps whatever value it had before.
        try{
            retrofit.setting = RetrofitUtils.convertJsonToPOJO(qrServiceResult, UserNotificationSetting.class);
        }catch (Throwable t){
            Log.e(retrofit.logTag, "Notification settings getting Retrofit failed", t);
            retrofit.settingsGetter.failure(t);
            return;
        }
        retrofit.settingsGetter.success(retrofit.setting);
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        NotificationSettingGettingRetrofit retrofit = this.retrofit;
        // The dialog is dismissed here as it is on success, so no outcome leaves it open.
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Log.e(retrofit.logTag, "Notification settings update failed", throwable);
        retrofit.settingsGetter.failure(throwable);
    }
}

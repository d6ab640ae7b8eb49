/*
 * Loads a user's notification settings from the server while a progress dialog is shown, starting
 * from the constructor. The GET with the phone number runs on the IO scheduler and passes through
 * an ObservableTask built with NotificationSettingMapper. NotificationSettingCallback observes the
 * result on the main thread. Both helpers receive this instance, whose setting, progressDialog and
 * settingsGetter fields are public. The caller receives the outcome through the
 * NotificationSettingsGetter it passed in.
 */
package com.syvitia.quickride.androidapp.notification;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.ObservableTask;
import unnamed.NotificationSettingMapper;
import unnamed.SchedulersHolder;
import io.reactivex.Observable;

public class NotificationSettingGettingRetrofit{
    public final String logTag;
    public final NotificationSettingsGetter settingsGetter;

    public UserNotificationSetting setting;

    public ProgressDialog progressDialog;

    /**
     * Receiver the caller supplies: success gets the loaded settings, failure gets the error.
     */
    public interface NotificationSettingsGetter {
        void success(UserNotificationSetting settings);
        void failure(Throwable error);
    }

    public NotificationSettingGettingRetrofit(AppCompatActivity activity, String phone, NotificationSettingsGetter notificationSettingsGetter){

        logTag = NotificationSettingGettingRetrofit.class.getCanonicalName();
        settingsGetter = notificationSettingsGetter;

        this.progressDialog = new ProgressDialog(activity);
        // The dialog is shown before the request is built, so it stays visible for the whole call.
        // Nothing in this class dismisses it; the helpers can reach it through progressDialog.
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);

        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);

        String url = CommunicationRestClient.getUrl("/QRUserNotificationSettings");
        Observable<QRServiceResult> getTripBookingObs = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params);

        // Only the network source is moved to the IO scheduler; the mapping step wraps it in an
        // ObservableTask.
        ObservableTask task = new ObservableTask<>(getTripBookingObs.subscribeOn(SchedulersHolder.ioScheduler),new NotificationSettingMapper(this));

        // Results are delivered to NotificationSettingCallback on the main thread.
        task.observeOn(MainThreadSchedulers.mainThread()).subscribe(new NotificationSettingCallback(this));

    }
}

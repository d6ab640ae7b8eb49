/*
 * Sends one notification setting to the server as soon as it is constructed. The constructor shows
 * a progress dialog, then sends the setting's UTC parameter map as a PUT. The result passes
 * through a result mapper and a main-thread callback, both of which receive this instance.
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

import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.NotificationSettingsCallback;
import unnamed.NotificationSettingsResultMapper;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

public class NotificationSettingsUpdateRetrofit {
    public final String TAG = NotificationSettingsUpdateRetrofit.class.getCanonicalName();
    /**
     * Exposed as public fields of the instance that the mapper and callback receive.
     */
    public final AppCompatActivity activity;
    public final String className = NotificationSettingsUpdateRetrofit.class.getName();
    public final UserNotificationSetting notificationSettings;
    /**
     * Created and shown in the constructor; nothing in this class dismisses it.
     */
    public ProgressDialog progressDialog;

    public NotificationSettingsUpdateRetrofit(AppCompatActivity activity, UserNotificationSetting notificationSettings) {
        this.activity = activity;
        this.notificationSettings = notificationSettings;
        this.progressDialog = new ProgressDialog(activity);
        // Shown before the request is sent, so it is visible for the whole call.
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        updateNotificationSettingToServer();
    }

    private void updateNotificationSettingToServer() {
        // The request body is the setting's UTC parameter map, sent to the path ending in /utc.
        Map<String , String> params = notificationSettings.getParamsMapUTC();
        String url = CommunicationRestClient.getUrl("/QRUserNotificationSettings/utc");

        // The request runs on the IO scheduler. The mapper stores the sent setting in the user
        // cache and passes the response on to NotificationSettingsCallback on the main thread.
        Observable<QRServiceResult> userSettingsObservable = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler);
        NotificationSettingsResultMapper notificationSettingsResultMapper = new NotificationSettingsResultMapper(this);
        ObservableTask<QRServiceResult, QRServiceResult> userSettingsObservableTask = new ObservableTask<>(userSettingsObservable, notificationSettingsResultMapper);
        // Observing on the main thread lets the callback work with views. The subscription is not
        // stored, so nothing here cancels it.
        userSettingsObservableTask.observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new NotificationSettingsCallback(this));
    }
}

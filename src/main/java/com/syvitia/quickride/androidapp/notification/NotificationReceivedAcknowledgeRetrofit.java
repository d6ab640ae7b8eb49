/*
 * Sends a PUT acknowledging a received alert as soon as the object is constructed. The request
 * carries the alert id, status and user id, plus type and channel when they are not null. It runs
 * on the IO scheduler, and NotificationAcknowledgeCallback receives the result on the main thread.
 * That callback is given this instance, which exposes notificationType and context.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.NotificationAcknowledgeCallback;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;
import unnamed.ImageLoader;

/**
 * Posts the notification received acknowledgement to the server.
 */
public class NotificationReceivedAcknowledgeRetrofit{
    public final String logTag = NotificationReceivedAcknowledgeRetrofit.class.getName();

    /**
     * Holds the int Type argument for the callback; it is separate from the String type sent as
     * the "Type" request parameter.
     */
    public final int notificationType;
    public final Context context;

    public NotificationReceivedAcknowledgeRetrofit(Context context, long alertId, String userId, String type, String alertStatus, int Type, String ackChannel) {
        this.notificationType = Type;
        this.context = context;
        HashMap<String,String> params = new HashMap<>();
        // The id is sent as its decimal string, for example 42 becomes "42".
        params.put("Unique_Id", String.valueOf(alertId));
        params.put("notification_status", alertStatus);
        params.put("userId", userId);
        // adds the remaining entries, then drops every entry whose value is null
        ImageLoader.putEntries(params, "Type", type, "ackChannel", ackChannel).removeAll(Collections.singleton(null));

        // CommunicationRestClient turns the status-update path into a full URL.
        String url = CommunicationRestClient.getUrl(NotificationRestServiceClient.USER_ALERT_STATUS_UPDATE_SERVICE_PATH);
        Observable<QRServiceResult> notificationAckowledgeObservable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url,params);

        // The returned subscription is not kept, so this class cannot cancel the request.
        notificationAckowledgeObservable.subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new NotificationAcknowledgeCallback(this));

    }

}

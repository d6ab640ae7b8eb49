/*
 * Fetches the user's pending notifications from the server as soon as an instance is constructed,
 * and passes each one to its type-specific handler. The constructor calls
 * gettingPendingUserNotification, which sends a GET with the phone number on the IO scheduler and
 * delivers the result on the main thread to onPostExecute. onPostExecute converts the result into
 * UserNotification objects, stores them in the notifications field, marks each one OPEN and hands
 * it to the handler chosen by NotificationHandlerFactory. Failures at either stage are only
 * logged, so the log is the only sign that something went wrong.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;

public class GettingPendingUserNotificationsRetrofit{

    public final Context context;
    public final String phoneNumber;
    public final String logTag = GettingPendingUserNotificationsRetrofit.class.getCanonicalName();
    /**
     * onPostExecute replaces this list when the response arrives; because the request is
     * asynchronous, it is still the empty list right after construction.
     */
    public List<UserNotification> notifications = new ArrayList<>();

    public GettingPendingUserNotificationsRetrofit(final Context context,String phone){
        this.context = context;
        this.phoneNumber = phone;
        // The request starts inside the constructor, so context and phoneNumber must be assigned
        // first: the request reads phoneNumber, and the later callback reads context.
        gettingPendingUserNotification();
    }

    public void gettingPendingUserNotification() {
        Log.d(logTag, "Getting pending notifications from server");
        try {
            // A null, empty or whitespace-only phone number skips the request entirely; for
            // example "  " trims to "" and nothing is sent.
            if (phoneNumber != null && !phoneNumber.trim().isEmpty()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("phone", phoneNumber);

                String url = CommunicationRestClient.getUrl(NotificationRestServiceClient.USER_PENDING_NOTIFICATIONS_GETTING_SERVICE_PATH);
                Observable<QRServiceResult> getPendingNotificationsObservable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, params);

                // The network call runs on the IO scheduler and the callbacks run on the main
                // thread, so the handlers reached from onPostExecute run on the main thread.
                getPendingNotificationsObservable.subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                            @Override
                            public final void onSuccess(final QRServiceResult result) {
                                onPostExecute(result);
                            }

                            @Override
                            public final void onErrorRes(final Throwable throwable) {
                                // Asynchronous errors arrive here; the outer catch only covers
                                // building and subscribing the request.
                                Log.e(logTag, "Getting Pending Notification failed", throwable);
                            }
                    });
            }
        } catch (Throwable throwable) {
            Log.e(logTag, "Getting Pending Notification failed", throwable);
        }
    }

    public void onPostExecute(QRServiceResult quickRideResult) {
        try {
            // A null result and an empty list take the same path below: nothing is handled.
            notifications = RetrofitUtils.convertJsonToPOJOList(quickRideResult, UserNotification.class);
            if (notifications != null && notifications.size() > 0) {
                for (final UserNotification notification : notifications) {
                    notification.setStatus("OPEN");
                    // The try wraps the whole loop, so an exception from one handler ends the loop
                    // and the later notifications in the list are not handled.
                    NotificationHandlerFactory.getNotificationHandler(notification)
                            .handleNewUserNotification(notification, context, null);
                }
            }
        } catch (Throwable e) {
            Log.e(logTag, "Getting Pending Notification", e);
        }
    }
}

/*
 * Wraps the caller's listener for the base display check. A false result is passed on unchanged. A
 * true result passes only if the notification's group value is null or equals the session's user
 * id, ignoring case. Otherwise the stored notification is deleted and false is reported.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.content.Context;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.notification.UserNotification;

/**
 * Retrofit listener for {@link UserMessageNotificationHandler#isNotificationQualifiedToDisplay(UserNotification, Context, boolean, RetrofitResponseListener)}
 * <br> This notification handler compares {@link UserNotification#getGroupValue()} to {@link com.syvitia.quickride.androidapp.startup.session.SessionManager#getUserId()} to delete, if belongs to some other user
 */
final class UserMessageNotificationListener implements RetrofitResponseListener {
    private final RetrofitResponseListener listener;
    private final UserNotification notification;
    private final Context context;

    @Override
    public final void success(Object result) {
        // The result is unboxed as a boolean, so a null result would throw here instead of
        // reaching the caller.
        boolean isValid = (boolean) result;
        if (!isValid){
            listener.success(false);
        }else {
            // Example: group value "42" with session user "17" deletes the stored notification and
            // reports false. With no group value, the notification is shown.
            if (notification.getGroupValue() != null && !notification.getGroupValue().equalsIgnoreCase(SessionManager.getInstance().getUserId())) {
                NotificationStore.getInstance(this.context).deleteNotification(notification.getId());
                listener.success(false);
            }else {
                listener.success(true);
            }
        }
    }

    @Override
    public final void failed(Throwable throwable) {
        // Failures pass straight through, with no deletion.
        this.listener.failed(throwable);
    }

    public UserMessageNotificationListener(RetrofitResponseListener listener, UserNotification notification, Context context) {
        this.listener = listener;
        this.notification = notification;
        this.context = context;
    }
}

/*
 * Collects one qualification answer per notification into lists that every callback of a batch
 * shares; the batch is built in NotificationsBaseFragment.getQualifiedNotifications. The answer
 * that brings the count up to the batch size hands the qualified notifications to the listener. It
 * then starts closing the rejected ids in the background.
 */
package com.syvitia.quickride.androidapp.notification;

import android.util.SparseArray;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.ArrayList;
import java.util.List;

public final class NotificationQualificationCallback implements RetrofitResponseListener<Boolean> {
    public final SparseArray qualifiedNotifications, allNotifications;
    public final UserNotification notification;
    public final List unqualifiedIds;
    public final RetrofitResponseListener listener;

    public NotificationQualificationCallback(SparseArray sparseArray, UserNotification userNotification, ArrayList arrayList, SparseArray<UserNotification> notifications, RetrofitResponseListener<SparseArray<UserNotification>> listener) {
        this.qualifiedNotifications = sparseArray;
        this.notification = userNotification;
        this.unqualifiedIds = arrayList;
        this.allNotifications = notifications;
        this.listener = listener;
    }

    public void success(Boolean result) {
        if(result){
            qualifiedNotifications.append(notification.getId(), notification);
        }else {
            unqualifiedIds.add(notification.getId());
        }
        // Counts answers, not successes. With 3 notifications answered true, false, true, the
        // third call sees 2 + 1 = 3, so it delivers 2 notifications and closes 1 id.
        if(allNotifications.size() <= qualifiedNotifications.size() + unqualifiedIds.size()){
            listener.success(qualifiedNotifications);
            // The listener is called before closure starts, and closure is skipped when every
            // answer was true.
            if(unqualifiedIds.size() > 0) {
                UserNotificationClosureAsyncTask userNotificationClosureAsyncTask = new UserNotificationClosureAsyncTask(unqualifiedIds, QuickRideApplication.getInstance().getApplicationContext());
                userNotificationClosureAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
            }
        }
    }
    @Override
    public void failed(Throwable error) {
        // Count the failed answer so the batch can still complete; keep the notification rather than close it.
        success(Boolean.TRUE);
    }
}

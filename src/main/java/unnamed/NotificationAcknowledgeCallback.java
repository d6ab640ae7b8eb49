/*
 * Response handler for a notification-received acknowledgement request; it reads the context,
 * notification type and log tag from the request object it wraps. On success it marks that
 * notification type as read in the NotificationStore, and on error it only logs.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationReceivedAcknowledgeRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class NotificationAcknowledgeCallback extends CallbackWrapperRx<QRServiceResult> {
    public final NotificationReceivedAcknowledgeRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        NotificationReceivedAcknowledgeRetrofit notificationReceivedAcknowledgeRetrofit = this.retrofit;
        // The service result itself is not inspected; reaching onSuccess is enough to update the
        // status.
        NotificationStore.getInstance(notificationReceivedAcknowledgeRetrofit.context).updateNotificationStatusToRead(notificationReceivedAcknowledgeRetrofit.notificationType);
    }

    @Override
    public final void onErrorRes(Throwable e) {
        NotificationReceivedAcknowledgeRetrofit notificationReceivedAcknowledgeRetrofit = this.retrofit;
        // Errors only log e.toString(), so the stored status is left as it was.
        Log.e(notificationReceivedAcknowledgeRetrofit.logTag, e.toString());
    }

    public NotificationAcknowledgeCallback(NotificationReceivedAcknowledgeRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}

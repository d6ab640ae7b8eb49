/*
 * Image-download callback that shows a stored notification once the image fetch ends, whether it
 * succeeded or failed. Both outcomes call the same builder with the captured notification, context
 * and manager. Success passes the fetched bitmap, and failure passes null in its place, so the
 * notification still appears without an image. The URL, error code and request id are ignored.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public final class NotificationImageReceiver implements ImageReceiver {
    public final NotificationHandler handler;
    public final UserNotification notification;
    public final Context context;
    public final NotificationManager manager;

    public NotificationImageReceiver(NotificationManager notificationManager, Context context, NotificationHandler notificationHandler, UserNotification notification) {
        super();
        this.handler = notificationHandler;
        this.notification = notification;
        this.context = context;
        this.manager = notificationManager;
    }

    @Override
    public final void imageRetrievalFailed(String imageUrl, String errorCode, int requestId) {
        this.handler.buildAndShowNotification(this.notification, this.context, null, null, this.manager, null);
    }

    @Override
    public final void imageRetrievalSuccess(String imageUrl, Bitmap image, int requestId) {
        this.handler.buildAndShowNotification(this.notification, this.context, null, image, this.manager, null);
    }
}

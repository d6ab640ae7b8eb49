package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.car.app.HostDispatcher;
import androidx.car.app.utils.RemoteUtils;
import androidx.navigation.NavDeepLinkBuilder;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.car.auto.session.QuickRideCarSession;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.HighAlertReceiver;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.io.Serializable;

/**
 * This class serves two unrelated callbacks, and each one casts the four fields to different
 * types. An instance works only for the callback whose types it was built with; the other throws
 * ClassCastException.
 */
public final class HighAlertNotificationTask implements RemoteUtils.b, HighAlertUtils.HighAlertNotificationBundleReciever {
    public final Object receiver;
    public final Object context;
    public final Serializable payload;
    public final Object manager;

    public HighAlertNotificationTask(Object receiver, Object context, Serializable payload, Object manager) {
        this.receiver = receiver;
        this.context = context;
        this.payload = payload;
        this.manager = manager;
    }

    @Override
    public final Object call() throws RemoteException {
        HostDispatcher dispatcher = (HostDispatcher)receiver;
        final String hostId = (String) context;
        final String methodName = (String) payload;
        final HostBinderCallback callback = (HostBinderCallback)manager;
        // With no host, the call is logged and dropped. Null is returned either way.
        final IInterface host = dispatcher.a(hostId);
        if (host == null) {
            Log.e("CarApp.Dispatch",
                    "Could not retrieve host while dispatching call " + methodName);
            return null;
        }
        callback.f(host);
        return null;
    }

    @Override
    public final void highAlertNotificationBundle(Bundle bundle) {
        NotificationHandler notificationHandler = (NotificationHandler)receiver;
        Context ctx = (Context)context;
        UserNotification userNotification = (UserNotification)payload;
        NotificationManager notificationManager = (NotificationManager)manager;

        Log.d(NotificationHandler.LOG_TAG, "displayHighAlertNotification called");

        // This is set only when the visible fragment consumes the alert. Otherwise the deep link
        // below is used.
        boolean isThirdPartyHighAlertHandledInFragment = false;
        AppCompatActivity foregroundActivity = QuickRideApplication.getInstance().getCurrentActivity();
        if (foregroundActivity instanceof QuickRideHomeActivity) {
            int currentDestinationId = ((QuickRideHomeActivity) foregroundActivity).getCurrentDestinationId();
            int navigationDes = notificationHandler.getNavigationDestinationForHighAlert(userNotification);
            if (currentDestinationId == navigationDes) {
                // The screen already showing this destination may take the alert itself
                QuickRideFragment fragment = ((QuickRideHomeActivity) foregroundActivity).getCurrentDestination();
                if (fragment instanceof HighAlertReceiver) {
                    isThirdPartyHighAlertHandledInFragment = ((HighAlertReceiver) fragment).receiveHighAlert(bundle);
                }
            }
        }

        // The deep link points to the alert's destination and carries the bundle. Every branch
        // below uses it, even the fallbacks.
        if (!isThirdPartyHighAlertHandledInFragment) {
            NavDeepLinkBuilder navDeeplinkBuilder = new NavDeepLinkBuilder(ctx);
            navDeeplinkBuilder.e();
            navDeeplinkBuilder.g();
            navDeeplinkBuilder.setDestination(notificationHandler.getNavigationDestinationForHighAlert(userNotification));
            navDeeplinkBuilder.setArguments(bundle);
            PendingIntent pendingIntent = navDeeplinkBuilder.createPendingIntent();
            // The current activity is read again, so it can differ from the one checked above.
            AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
            if (activity instanceof QuickRideHomeActivity) {
                // Screen-off is checked first, so a screen that is off always gets the
                // notification, even when the app is in front.
                if (!ActivityUtils.isScreenOn(QuickRideApplication.getInstance())) {
                    Log.d(NotificationHandler.LOG_TAG, "showing notification with full screen intent when screen is off");
                    notificationHandler.processNotification(userNotification, notificationManager, ctx, pendingIntent);
                } else if (ActivityUtils.isAppOnForeground() && QuickRideCarSession.getInstance() == null) {
                    // In-app display runs only when no car session exists. Any failure falls back
                    // to the notification.
                    Log.d(NotificationHandler.LOG_TAG, "showing notification with nav controller when app is foreground");
                    try {
                        activity.runOnUiThread(new IndexedRunnable(notificationHandler, activity, userNotification, bundle, 2));
                    } catch (Throwable tw) {
                        Log.e(NotificationHandler.LOG_TAG, "showing notification with nav controller when app is foreground failed: ", tw);
                        notificationHandler.processNotification(userNotification, notificationManager, ctx, pendingIntent);
                    }
                } else if (ActivityUtils.isAppRunningInForegroundOrBackground(activity.getApplicationContext(), activity.getApplicationContext().getPackageName())
                        && PermissionSeekUtil.isDisplayOverAppsPermissionEnabled() && QuickRideCarSession.getInstance() == null) {
                    // This runs only with display-over-apps permission and no car session. A
                    // failed send falls back to the notification.
                    Log.d(NotificationHandler.LOG_TAG, "showing notification with pending intent when app is background");
                    try {
                        pendingIntent.send();
                    } catch (Throwable tw) {
                        Log.e(NotificationHandler.LOG_TAG, "showing notification with pending intent when app is background failed: ", tw);
                        notificationHandler.processNotification(userNotification, notificationManager, ctx, pendingIntent);
                    }
                } else {
                    // Every remaining case, including an active car session, posts the
                    // notification.
                    Log.d(NotificationHandler.LOG_TAG, "showing notification with full screen intent when App is killed");
                    notificationHandler.processNotification(userNotification, notificationManager, ctx, pendingIntent);
                }

            } else {
                // When the home activity is not current, the notification is always posted.
                notificationHandler.processNotification(userNotification, notificationManager, ctx, pendingIntent);
            }
        }
    }
}

/*
 * Keeps an ongoing ride notification in the status bar and turns fused location updates on or off
 * for the ride view. A start intent may carry a ServiceNotificationInfo and a location-update
 * status string. The service builds the notification, promotes itself with startForeground under
 * id 1213, and then handleLocationUpdates chooses to start, stop or refresh updates. Location
 * fixes are forwarded to the LocationChangeListener singleton. The notification content can change
 * later, through the broadcast receiver registered in onCreate or through the helper callback
 * onReceive, and it is re-posted only while id 1213 is still active. A STOP_SERVICE intent, which
 * the notification's clear button also sends, removes location updates and stops the service.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.location.FusedLocationCallBack;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.rideview.location.RideDetailsDisplayingBinder;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.google.android.gms.location.LocationRequest;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.FusedLocationListener;
import unnamed.LocationClient;

public class RideDetailsDisplayingService extends IntentService implements FusedLocationListener, LocationListener, ServiceNotificationDataHelper.ServiceNotificationCallback {
    public static final String LOG_TAG = RideDetailsDisplayingService.class.getName();

    /**
     * The builder and, on Android O and later, the created channel both use this id, so
     * notifications posted by buildNotification always land in a channel it has just ensured
     * exists.
     */
    public final String notificationChannelId = "LocationChannel";
    public final String notificationChannelName = "Location Updates";
    /**
     * The extra key for the status string that onHandleIntent and onStartCommand pass to
     * handleLocationUpdates.
     */
    public static String LOCATION_UPDATE_REQUIRE_STATUS = "LOCATION_UPDATE_REQUIRE_STATUS";
    public static final String LOCATION_LOG_TAG = "LocationLogs";

    /**
     * Returned to every bound client. onCreate hands it this service through onBind(this), and
     * onStartCommand does so again on Android O and later.
     */
    public final RideDetailsDisplayingBinder locationBinder = new RideDetailsDisplayingBinder();
    /**
     * The same instance is given to requestLocationUpdates and removeLocationUpdates. Removal
     * therefore names the callback that was registered, even though each call creates its own
     * LocationClient.
     */
    public final FusedLocationCallBack locationCallBack = new FusedLocationCallBack(this);

    public RideDetailsDisplayingService() {
        super("RideDetailsDisplayingService");
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public IBinder onBind(Intent paramIntent) {
        return locationBinder;
    }

    /**
     * Receives in-app SERVICE_NOTIFICATION_UPDATE_ACTION broadcasts and refreshes the foreground
     * notification from their extra.
     */
    public final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(LOG_TAG,"");
            if (intent != null && StringUtils.equalsIgnoreCase(intent.getAction(), "SERVICE_NOTIFICATION_UPDATE_ACTION")) {
                ServiceNotificationInfo notificationInfo = (ServiceNotificationInfo)intent.getSerializableExtra("SERVICE_NOTIFICATION_INFO");
                // With no info in the extra, a ServiceNotificationHandler decides the display from
                // the context. Otherwise the new info is applied only if the notification is
                // currently shown.
                if (notificationInfo == null) {
                    ServiceNotificationHandler serviceNotificationHandler = new ServiceNotificationHandler();
                    serviceNotificationHandler.handleServiceNotificationDisplay(context);
                } else {
                    notificationInfo = (ServiceNotificationInfo)intent.getSerializableExtra("SERVICE_NOTIFICATION_INFO");
                    updateNotificationIfShown(notificationInfo);
                }

            }
        }
    };

    /**
     * A null argument falls back to the helper's current info, with this service passed as both
     * the context and the callback argument. On Android N and later it builds custom collapsed and
     * expanded RemoteViews. Older versions get a standard inbox-style notification with up to
     * three text actions.
     */
    public final Notification buildNotification(ServiceNotificationInfo serviceNotificationInfo) {
        if (serviceNotificationInfo == null) {
            serviceNotificationInfo = ServiceNotificationDataHelper.getInstance().getServiceNotificationInfo(this, this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            RemoteViews contentView = new RemoteViews(QuickRideApplication.getInstance().getPackageName(), R.layout.service_notification_content_remote_view);
            contentView.setImageViewResource(R.id.icon, serviceNotificationInfo.getIcon());
            contentView.setTextViewText(R.id.title, serviceNotificationInfo.getTitle());

            RemoteViews bigContentView = new RemoteViews(QuickRideApplication.getInstance().getPackageName(), R.layout.service_notification_big_content_remote_view);
            // The actions row starts out visible. Action 1 alone decides whether it stays, because
            // a blank action 1 hides the whole row.
            bigContentView.setViewVisibility(R.id.actions_layout, View.VISIBLE);
            bigContentView.setImageViewResource(R.id.icon, serviceNotificationInfo.getIcon());
            bigContentView.setTextViewText(R.id.title, serviceNotificationInfo.getTitle());
            bigContentView.setTextViewText(R.id.sub_title, serviceNotificationInfo.getSubTitle());

            //Action 1: To display some action in notification
            if (org.apache.commons.lang3.StringUtils.isNotBlank(serviceNotificationInfo.getAction1())) {
                bigContentView.setTextViewText(R.id.action_1, serviceNotificationInfo.getAction1());
                bigContentView.setViewVisibility(R.id.action_1, View.VISIBLE);
                bigContentView.setOnClickPendingIntent(R.id.action_1, serviceNotificationInfo.getPendingIntentForAction1());
            } else {
                bigContentView.setViewVisibility(R.id.action_1, View.GONE);
                bigContentView.setViewVisibility(R.id.actions_layout, View.GONE);
            }
            //Action 2: To display some action in notification
            if (org.apache.commons.lang3.StringUtils.isNotBlank(serviceNotificationInfo.getAction2())) {
                bigContentView.setTextViewText(R.id.action_2, serviceNotificationInfo.getAction2());
                bigContentView.setViewVisibility(R.id.action_2, View.VISIBLE);
                bigContentView.setOnClickPendingIntent(R.id.action_2, serviceNotificationInfo.getPendingIntentForAction2());
            } else {
                bigContentView.setViewVisibility(R.id.action_2, View.GONE);
            }

            //Action 3: To display some action in notification
            if (org.apache.commons.lang3.StringUtils.isNotBlank(serviceNotificationInfo.getAction3())) {
                bigContentView.setTextViewText(R.id.action_3, serviceNotificationInfo.getAction3());
                bigContentView.setViewVisibility(R.id.action_3, View.VISIBLE);
                bigContentView.setOnClickPendingIntent(R.id.action_3, serviceNotificationInfo.getPendingIntentForAction3());
            } else {
                bigContentView.setViewVisibility(R.id.action_3, View.GONE);
            }

            // The clear button sends a STOP_SERVICE intent back to this service through
            // PendingIntent.getService with request code 0. onStartCommand then stops location
            // updates and the service.
            Intent clearIntent = new Intent(QuickRideApplication.getInstance().getApplicationContext(), RideDetailsDisplayingService.class);
            clearIntent.setAction("STOP_SERVICE");
            bigContentView.setOnClickPendingIntent(R.id.clear_notification,
                    PendingIntent.getService(QuickRideApplication.getInstance().getApplicationContext(), 0, clearIntent, AppUtil.getPendingIntentBasedOnAppVersion()));

            PendingIntent pendingIntent = serviceNotificationInfo.getPendingIntent();

            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(QuickRideApplication.getInstance().getApplicationContext(), notificationChannelId);

            // The channel is created on every build. Android accepts an existing id here, so
            // repeated calls do not fail.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(notificationChannelId, notificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setVibrationPattern(new long[]{100});
                // A null sound keeps the channel silent, so frequent re-posts of the ride status
                // make no noise.
                channel.setSound(null, null);
                NotificationManager notificationManager = (NotificationManager) QuickRideApplication.getInstance().getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            // Ongoing and not auto-cancelled, so a swipe or a tap does not remove the
            // notification. Only the clear button or stopping the service does.
            builder.setOngoing(true);
            builder.setAutoCancel(false);
            builder.setChannelId(notificationChannelId);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            builder.setSmallIcon(R.drawable.ic_notification_icon);
            builder.setColor(QuickRideApplication.getInstance().getResources().getColor(R.color._00B557));
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setCustomContentView(contentView);
            builder.setCustomBigContentView(bigContentView);

            builder.setContentIntent(pendingIntent);
            // Updates re-post under the same id 1213, and this keeps each re-post from alerting
            // the user again.
            builder.setOnlyAlertOnce(true);
            return builder.build();
        } else {
            // Inbox style so the sub title can span multiple lines
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            String content = serviceNotificationInfo.getSubTitle();
            if (content != null) {
                inboxStyle.addLine(content);
            }

            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(QuickRideApplication.getInstance().getApplicationContext(), notificationChannelId);

            builder.setOngoing(true);
            builder.setContentTitle(serviceNotificationInfo.getTitle());
            builder.setContentText(serviceNotificationInfo.getSubTitle());
            // The app logo is decoded at 64 by 64 for the large icon. This path has no custom
            // views to show it otherwise.
            Bitmap bitmap = ImageUtils.decodeBitmapFromResource(R.drawable.app_logo, QuickRideApplication.getInstance().getApplicationContext(), 64, 64);
            builder.setLargeIcon(bitmap);
            builder.setSmallIcon(R.drawable.ic_notification_icon);
            builder.setColor(QuickRideApplication.getInstance().getApplicationContext().getResources().getColor(R.color.not_icon_colour));
            builder.setContentIntent(serviceNotificationInfo.getPendingIntent());
            builder.setOnlyAlertOnce(true);
            builder.setStyle(inboxStyle);

            //Action 1 To display some action in notification
            if (StringUtils.isNotEmpty(serviceNotificationInfo.getAction1())) {
                builder.addAction(0, serviceNotificationInfo.getAction1(), serviceNotificationInfo.getPendingIntentForAction1());
            }
            //Action 2 To display some action in notification
            if (StringUtils.isNotEmpty(serviceNotificationInfo.getAction2())) {
                builder.addAction(0, serviceNotificationInfo.getAction2(), serviceNotificationInfo.getPendingIntentForAction2());
            }
            //Action 3 To display some action in notification
            if (StringUtils.isNotEmpty(serviceNotificationInfo.getAction3())) {
                builder.addAction(0, serviceNotificationInfo.getAction3(), serviceNotificationInfo.getPendingIntentForAction3());
            }
            return builder.build();
        }
    }


    @Override
    public void onReceive(ServiceNotificationInfo serviceNotificationInfo) {
        updateNotificationIfShown(serviceNotificationInfo);
    }

    /**
     * Looks for an active notification with id 1213, the same id that startForeground uses. It
     * rebuilds and re-posts only when one is found, so an update that arrives after the
     * notification is gone does not bring it back.
     */
    public final void updateNotificationIfShown(ServiceNotificationInfo serviceNotificationInfo) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        boolean foregroundVisible = false;
        for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
            if(notification.getId() == 1213){
                foregroundVisible = true;
                break;
            }
        }
        Log.v(LOG_TAG,"Is foreground visible: "+foregroundVisible);
        if (foregroundVisible)
            notificationManager.notify(1213, buildNotification(serviceNotificationInfo));
    }

    /**
     * Re-requests updates with the accuracy mode that is current when a provider comes back.
     * Disabling a provider does nothing here.
     */
    @Override
    public void onProviderEnabled(String provider) {
        startLocationUpdatesBasedOnMode();
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Any Throwable is caught and logged, including one from the listener or from a null
        // location in the log line, so a failing fix cannot crash the service.
        try {
            Log.e(LOCATION_LOG_TAG, "on location changed to : " + location+"SPEED :"+location.getSpeed());
            LocationChangeListener.getInstance().onLocationChanged(location);
        }catch (Throwable ex){
            Log.e(LOCATION_LOG_TAG, "onLocationChanged failed", ex);
        }
    }

    /**
     * Starting location updates using given {@code locationRequest} and {@link RideDetailsDisplayingService#locationCallBack}
     */
    public final void startLocationUpdates(LocationRequest locationRequest) {
        try {
            Log.e(LOCATION_LOG_TAG, "startLocationUpdates "+locationRequest);
            Context context = getApplicationContext();
            // Updates are delivered on the calling thread's looper. A SecurityException, as when
            // location permission is missing, is logged and otherwise ignored.
            LocationClient mFusedLocationClient = new LocationClient(context);
            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallBack, Looper.myLooper());
        } catch (SecurityException exception) {
            Log.e(LOCATION_LOG_TAG, "startLocationUpdatesBasedOnMode failed", exception);
        }
    }

    /**
     * stop fetching location updates from fusedLocationProvider
     */
    public final void stopLocationUpdates() {
        Context context = getApplicationContext();
        LocationClient mFusedLocationClient = new LocationClient(context);
        mFusedLocationClient.removeLocationUpdates(locationCallBack);
    }


    /**
     * Acts only on Android O and later. It starts this service as a foreground service, posts the
     * notification with id 1213, and then applies the status. Any exception is logged and
     * swallowed, so older versions and failures leave the state unchanged.
     */
    public void forceForeground(String locationUpdateStatus, ServiceNotificationInfo serviceNotificationInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ContextCompat.startForegroundService(this, new Intent(this, RideDetailsDisplayingService.class));
                startForeground(1213, buildNotification(serviceNotificationInfo));
                handleLocationUpdates(locationUpdateStatus);
            } catch (Exception e) {
                Log.d(LOG_TAG, "forceForeground() failed with exception", e);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passes the service to the binder before any client can bind.
        locationBinder.onBind(this);
        //Register receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SERVICE_NOTIFICATION_UPDATE_ACTION");
        // Registered as not exported, so only broadcasts from inside the app reach
        // notificationReceiver.
        ContextCompat.registerReceiver(this, notificationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that is not registered throws, so the call is guarded.
        try {
            unregisterReceiver(notificationReceiver);
        } catch (Throwable ex){
            Log.e(LOG_TAG, "unregisterReceiver failed", ex);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The intent is expected to be non-null, because getAction is called on it before any
        // check.
        Log.e(LOCATION_LOG_TAG, "onHandleIntent : " + intent.getAction());

        if (intent.getAction() != null && intent.getAction().equals("STOP_SERVICE")) {
            stopLocationUpdates();
            stopSelf();
        } else {
            // A missing extra yields null, which buildNotification replaces with the helper's
            // current info.
            Notification notification = buildNotification((ServiceNotificationInfo) intent.getSerializableExtra("SERVICE_NOTIFICATION_INFO"));
            startForeground(1213, notification);
            handleLocationUpdates(intent.getStringExtra(LOCATION_UPDATE_REQUIRE_STATUS));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a restart after the system kills the service, takes the else
        // branch, where every use of the intent is guarded.
        if (intent != null && intent.getAction() != null && intent.getAction().equals("STOP_SERVICE")) {
            stopLocationUpdates();
            stopSelf();
            return 2;
        } else {
            // On Android O and later this only passes the service to the binder again. Going
            // foreground there is left to forceForeground. Before O the service goes foreground
            // here and applies the status at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                locationBinder.onBind(this);
            } else {
                Notification notification = buildNotification(intent != null ? (ServiceNotificationInfo) intent.getSerializableExtra("SERVICE_NOTIFICATION_INFO") : null);
                startForeground(1213, notification);
                // start, stop or refresh location updates
                handleLocationUpdates(intent != null ? intent.getStringExtra(LOCATION_UPDATE_REQUIRE_STATUS) : null);
            }
            return 0;
        }
    }


    /**
     * Matches the status case-insensitively against the two LocationChangeListener constants. Null
     * or any other string falls through to a refresh. For example, onStartCommand with a null
     * intent passes null, and the listener then re-decides whether updates are needed.
     */
    public final void handleLocationUpdates(String locationUpdateStatus) {
        Log.d(LOG_TAG, "handleLocationUpdates called ");
        if (StringUtils.equalsIgnoreCase(locationUpdateStatus, LocationChangeListener.LOCATION_UPDATE_REQUIRED)) {
            Log.d(LOG_TAG, "starting location updates ");
            startLocationUpdatesBasedOnMode();
        } else if (StringUtils.equalsIgnoreCase(locationUpdateStatus, LocationChangeListener.LOCATION_UPDATE_NOT_REQUIRED)) {
            Log.d(LOG_TAG, "stopping location updates ");
            stopLocationUpdates();
        } else {
            Log.d(LOG_TAG, "refreshing location updates ");
            LocationChangeListener.getInstance().refreshLocationUpdateRequirementStatus();
        }
    }

    public void startLocationUpdatesBasedOnMode() {
        try {
            // An accuracy value of 2 selects the high-accuracy request. Every other value uses the
            // balanced-power request. Exceptions from the listener are logged and not rethrown.
            if(LocationChangeListener.getInstance().getLocationUpdateAccuracy() == 2){
                startLocationUpdates(LocationChangeListener.getInstance().getmLocationRequestWithHighAccuracy());
            } else {
                startLocationUpdates(LocationChangeListener.getInstance().getmLocationRequestWithBalancedPower());
            }
        }catch (Exception ex){
            Log.e(LOCATION_LOG_TAG, "startLocationUpdatesBasedOnMode failed", ex);
        }
    }
}

/*
 * Turns incoming user notifications into Android system notifications and routes the taps on their
 * buttons. handleNewUserNotification is the entry point. It drops duplicates and anything that
 * arrives without a logged-in user id, and optionally acknowledges receipt. It then checks expiry
 * through isNotificationQualifiedToDisplay, stores the notification under a new random id, and
 * hands it either to a high-alert task or to processNotification. processNotification fetches an
 * icon and calls buildAndShowNotification. The public non-final hooks (sound, icon, navigation
 * targets, button labels, car and high-alert flags) return base defaults and can be overridden,
 * while the final methods fix the flow. setNotificationChannels creates, on Android O and later,
 * the channels that buildAndShowNotification posts to.
 */
package com.syvitia.quickride.androidapp.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.car.app.model.CarColor;
import androidx.car.app.notification.CarAppExtender;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.navigation.NavDeepLinkBuilder;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.car.auto.QuickRideCarService;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.image.store.S3ImageRetriever;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.DateUtils;

import java.security.SecureRandom;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;

import unnamed.HighAlertNotificationTask;
import unnamed.ImageLoader;
import unnamed.NotificationImageReceiver;
import unnamed.PendingIntentFactory;

/**
 * Holds no instance fields; the only shared state is the NotificationStore, the UserDataCache and
 * the NotificationManager it is handed. handleNewUserNotification locks on the handler instance.
 */
public class NotificationHandler {

    public static final String LOG_TAG = NotificationHandler.class.getName();

    /**
     * Button labels. A chosen label is both the button text and the ACTION_PERFORMED value in the
     * action bundle, so receivers that compare strings see exactly these texts.
     */
    protected static final String VIEW_ACCEPT = "View To Join";
    public static final String VIEW_TO_ACCEPT = "View To Accept";
    public static final String REFER_NOW = "Refer Now";
    public static final String INFO = "Info";
    public static final String CHANGE_PLAN = "Change Plan";
    public static final String SETTING = "SETTING";
    public static final String VIEW = "View";
    public static final String UNJOIN_FROM_GROUP = "Exit group";

    public static final String DISPUTE = "Dispute";
    public static final String REFUND = "Refund";

    public static final String CANCEL = "Cancel";
    public static final String UNSUBSCRIBE = "Unsubscribe";
    public static final String VERIFY_NOW = "Verify Now";
    public static final String SAVE_CONTACT = "SAVE CONTACT";
    public static final String OK_GOT_IT = "OK GOT IT";
    public static final String ENDORSE_NOW = "Endorse Now";
    public static final String JOIN = "Join";
    public static final String INVITE = "Invite";

    public static final String IGNORE = "Ignore";
    public static final String NO = "No";
    public static final String YES = "Yes";

    public static final String ACCEPT= "Accept";
    public static final String ACCEPT_WITH_FARE_CHANGE = "Accept";

    public static final String REJECT = "Decline";

    public static final String REQUEST_FARE_CHANGE = "Change Points";
    public static final String CREATE_RIDE = "Create Ride";
    public static final String OFFER_RIDE = "Offer Ride";

    public static final String JOIN_RIDE = "Join Ride";
    public static final String RESCHEDULE = "Reschedule";
    public static final String CANCEL_RIDE = "Cancel Ride";
    public static final String SUSPEND_RECURRING_RIDE = "Suspend Recurring Ride";
    public static final String VIEW_MY_RIDES = "View My Rides";
    public static final String VIEW_DETAILS = "View Details";
    public static final String CONFIRM = "CONFIRM";
    public static final String SUBSCRIBE = "Subscribe";
    public static final String VIEW_RECURRING_RIDE = "View Recurring Ride";
    public static final String UN_JOIN = "UnJoin";
    public static final String DO_NOT_REMIND = "Don't Remind Me";
    public static final String STOP_REMIND = "Stop Reminding";
    protected static final String NEED_HELP = "Need Help";
    public static final String CANCEL_RELAY_RIDES = "Cancel Relay Rides";
    public static final String VIEW_RIDE = "View Ride";
    public static final String ROUTE_DEVIATION_ACCEPTED  = "Deviation accepted";



    /**
     * Bundle key under which getBundleForNotificationAction stores the label of the button the
     * user chose. A body tap carries no such key.
     */
    public static final String ACTION_PERFORMED = "ACTION_PERFORMED";

    /**
     * Parses the user's saved tone string into a Uri. It then grants read and write access on that
     * Uri to the package of each activity PackageManager resolves for the intent. Any Throwable
     * makes it return a fixed bundled resource Uri instead, for example when the cached settings
     * are missing or parsing fails.
     */
    public static Uri getNotificationToneUri() {
        Uri uri;
        try {
            Intent intent = new Intent();
            uri = Uri.parse(UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings().getNotificationTone());
            List<ResolveInfo> resInfoList =
                    QuickRideApplication.getInstance().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                QuickRideApplication.getInstance().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } catch (Throwable th) {
            Log.e(LOG_TAG, "getNotificationToneSetByUser failed");
            // Same fixed resource that buildAndShowNotification uses for priority 2 and that
            // setNotificationChannels uses for IMPORTANCE_HIGH channels.
            uri = Uri.parse("android.resource://com.syvitia.quickride/2131951637");
        }
        return uri;
    }

    /**
     * Hook for a per-type sound. When it returns null, buildAndShowNotification picks the tone
     * from the notification's priority and the user's tone setting.
     */
    public Uri getSoundForNotification(UserNotification notification){
        return null;
    }

    /**
     * Default large icon, decoded from a drawable at 64x64. processNotification and
     * loadNotificationIcon use it only when the notification has neither an icon URI nor a gender.
     */
    public Bitmap getLargeIcon(UserNotification notification, Context context){
        Bitmap b=ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_carpool, context, 64, 64);
        return b;
    }

    /**
     * Does nothing in the base class and never calls the listener. A handler whose
     * isRequiredToDisplayHighAlert returns true must override this, or handleNewUserNotification
     * shows nothing for that notification.
     */
    public void getBundleForHighAlert(Context context, UserNotification notification, HighAlertUtils.HighAlertNotificationBundleReciever listener) {
    }

    /**
     * Navigation action used by the on*ActionSelection methods when NotificationHandlerFactory
     * returns no action handler.
     */
    public int getNavigationAction(UserNotification notification){
        return R.id.action_global_quickrideHomePageFragment;
    }

    /**
     * Destination of every deep link built here: the body tap and all three phone buttons.
     */
    public int getNavigationDestination(UserNotification notification){
        return R.id.carPoolHomePageFragment;
    }

    /**
     * Defaults to 0, the value for no destination.
     */
    public int getNavigationDestinationForHighAlert(UserNotification notification){
        return 0;
    }

    public boolean isNavigationSupportedFromNotificationView(UserNotification notification, Context context){
        return true;
    }

    /**
     * Gates the CarAppExtender block in buildAndShowNotification; the base handler never adds car
     * content.
     */
    public boolean isRequiredToDisplayInCarDashboard(UserNotification notification) {
        return false;
    }

    /**
     * Decides in handleNewUserNotification whether the notification goes to the high-alert task
     * instead of processNotification.
     */
    public boolean isRequiredToDisplayHighAlert(UserNotification notification) {
        return false;
    }

    /**
     * The base version is synchronous: the listener's success runs once, before this returns, with
     * true only when the notification is not expired. An expired notification is also deleted from
     * NotificationStore under its incoming id. The playSound argument does not affect this base
     * version.
     */
    public void isNotificationQualifiedToDisplay(final UserNotification notification, final Context context, boolean playSound, RetrofitResponseListener<Boolean> listener) {
        boolean isNotificationExpired = isNotificationExpired(notification);
        if(isNotificationExpired){
            NotificationStore.getInstance(context).deleteNotification(notification.getId());
        }
        listener.success(!isNotificationExpired);
    }

    /**
     * Checks three sources in order and uses the first present. A positive expiryTime in epoch
     * millis is compared with ImageLoader.currentTimeMillis(). Otherwise the expiry Date is
     * compared with now. Otherwise the notification expires once its time is more than six hours
     * old. With none of the three set, it never expires.
     */
    public static  boolean isNotificationExpired(UserNotification notification){
        long expiryTime = notification.getExpiryTime();
        // Zero or a negative expiryTime means unset, so the Date-based checks apply.
        if(expiryTime > 0){
            if(ImageLoader.currentTimeMillis() > expiryTime){
                return true;
            }
        }else{
            Date expiry = notification.getExpiry();
            if(expiry != null){
                if(new Date().after(expiry)){
                    return true;
                }
            }else{
                Date time = notification.getTime();
                // 6*60 = 360 minutes. Example: a notification timed 7 hours ago is before now
                // minus 6 hours and counts as expired; one timed 5 hours ago does not.
                if(time != null && time.before(DateUtils.substractMinutes(new Date(), 6*60))){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Picks the icon source, then builds the notification, possibly later on a callback. A big
     * picture is fetched through S3ImageRetriever at 456x456 and handed to
     * NotificationImageReceiver, which receives no pendingIntent. Otherwise a user tiny image is
     * fetched from ImageCache, or the local large icon is used at once.
     */
    public final void processNotification(final UserNotification notification, final NotificationManager notificationManager, final Context context, final PendingIntent pendingIntent){
        Log.d(LOG_TAG,"processNotification started");
        String iconUri = notification.getIconUri();
        Bundle bundleForNotification = getBundleForNotification(notification);
        // The base getBundleForNotification puts no "gender" key, so gender is null here unless an
        // overriding bundle adds one.
        String gender = bundleForNotification.getString("gender");
        if(notification.getIsBigPictureRequired()){
            S3ImageRetriever.getImageFromS3(notification.getIconUri(), context, new NotificationImageReceiver(notificationManager, context,this,notification), 456, 456, 0);
        }else {
            // With neither an icon URI nor a gender there is nothing to fetch, so the notification
            // is built synchronously with the local icon.
            if(iconUri == null && gender == null){
                Bitmap bitmap = getLargeIcon(notification, context);
                buildAndShowNotification(notification, context, bitmap, null, notificationManager, pendingIntent);
            }else{
                // Both callbacks build the notification. A failed fetch passes a null icon, which
                // makes buildAndShowNotification fall back to the app logo.
                ImageCache.getInstance().getUserTinyImage(context, iconUri, gender, 1, null, new ImageReceiver() {
                    @Override
                    public void imageRetrievalSuccess(String uniqueId, Bitmap bitmap, int purpose) {
                        buildAndShowNotification(notification, context, bitmap, null, notificationManager, pendingIntent);
                    }
                    @Override
                    public void imageRetrievalFailed(String uniqueId, String gender, int purpose) {
                        buildAndShowNotification(notification, context, null, null, notificationManager, pendingIntent);
                    }
                }, null, false);
            }
        }
    }

    /**
     * Fills a NotificationCompat builder in a fixed order. It sets the texts and style, the icons,
     * pre-O lights, vibration and sound, the group, up to three deep-link buttons, the tap or
     * full-screen intent and the optional car extender. It then posts under notification.getId(),
     * so posting the same id again replaces the earlier notification.
     */
    public final void buildAndShowNotification(UserNotification notification, Context context, Bitmap largeIcon, Bitmap bigPictureBitmap, NotificationManager notificationManager, PendingIntent pendingIntent) {
        NotificationStore notificationStore = NotificationStore.getInstance(context);
        notificationStore.clearAllNotificationsInNotificationManager(notificationManager);
        notificationStore.getActionPendingNotificationCount();

        NotificationCompat.Builder notBuilder;
        // From O on, sound, vibration and lights come from the channel chosen by category. Below O
        // the builder takes a null channel and those are set on the builder further down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String notificationChannelId = UserNotificationSetting.getChannelIdForNotificationCategory(notification.getCategory());
            notBuilder = new NotificationCompat.Builder(context, notificationChannelId);
            notBuilder.setChannelId(notificationChannelId);
        } else {
            notBuilder = new NotificationCompat.Builder(context, (String) null);

        }

        notBuilder.setContentTitle(notification.getTitle());
        notBuilder.setTicker(notification.getTitle());
        notBuilder.setPriority(notification.getPriority());
        // Big picture style needs both the flag and a bitmap. If the image fetch failed, the
        // notification falls back to BigTextStyle, which shows the full description when expanded.
        if(notification.getIsBigPictureRequired() && bigPictureBitmap != null){
            NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle();
            s.setBigContentTitle(notification.getTitle());
            s.setSummaryText(notification.getDescription());
            IconCompat iconCompat = IconCompat.createWithBitmap(bigPictureBitmap);
            s.bigPicture(bigPictureBitmap);
            notBuilder.setStyle(s);
        }else {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(notification.getDescription());
            notBuilder.setStyle(style);
        }
        notBuilder.setContentText(notification.getDescription());
        // A fetched icon is cropped to a rounded shape; the app-logo fallback is decoded at 64x64
        // and not rounded.
        if(largeIcon != null){
            notBuilder.setLargeIcon(ImageUtils.getRoundedShape(largeIcon));
        }else{
            notBuilder.setLargeIcon(ImageUtils.decodeBitmapFromResource(R.drawable.app_logo,context,64,64));
        }
        notBuilder.setSmallIcon(R.drawable.ic_notification_icon);
        notBuilder.setColor(context.getResources().getColor(R.color.not_icon_colour));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Sets the LED and FLAG_SHOW_LIGHTS, leaving the other flags intact.
            notBuilder.setLights(context.getResources().getColor(R.color.green_normal), 5000, 5000);
        }
        notBuilder.setAutoCancel(true);

        // Only below O, because from O on the channel created in setNotificationChannels owns
        // vibration and sound.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            UserNotificationSetting loggedInUserNotificationSettings = UserDataCache.getCacheInstance(context).getLoggedInUserNotificationSettings();
            // Vibrates only when vibration is not disabled and, if both do-not-disturb times are
            // set, now is outside that window. Otherwise {0} gives no vibration. The pattern in ms is
            // wait 100, vibrate 250, wait 100, vibrate 500.
            long[] vibrationPattern = (loggedInUserNotificationSettings.getDisableNotificationVibration() ? false : loggedInUserNotificationSettings.getDontDisturbFromTime() == null
                    || loggedInUserNotificationSettings.getDontDisturbToTime() == null ?
                    true : !loggedInUserNotificationSettings.isCurrentTimeIsDontDisturbTime()) ? new long[]{100, 250, 100, 500} : new long[]{0};
            notBuilder.setVibrate(vibrationPattern);

            loggedInUserNotificationSettings = UserDataCache.getCacheInstance(context).getLoggedInUserNotificationSettings();
            // Same rule as vibration but on the sound flag. Sound disabled gives false. A missing
            // do-not-disturb bound gives true. Otherwise it is true only when now is outside the
            // do-not-disturb window.
            boolean playNotificationSound = loggedInUserNotificationSettings.getDisableNotificationSound() ? false : loggedInUserNotificationSettings.getDontDisturbFromTime() == null
                    || loggedInUserNotificationSettings.getDontDisturbToTime() == null ?
                    true : !loggedInUserNotificationSettings.isCurrentTimeIsDontDisturbTime();
            if (playNotificationSound) {
                Uri notificationTone = null;
                // The hook's sound wins when non-null. Otherwise priority 2 (PRIORITY_MAX), -1
                // (PRIORITY_LOW) and any other priority each use the user's non-empty tone via
                // getNotificationToneUri, or else their own fixed bundled resource. Those three
                // resources match the IMPORTANCE_HIGH, low and IMPORTANCE_DEFAULT channel tones.
                // Example: priority 0 with no tone saved uses the default-importance resource.
                notificationTone = getSoundForNotification(notification) != null ? getSoundForNotification(notification) : notification.getPriority() == 2 ? UserDataCache.getCacheInstance() != null
                        && UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings() != null
                        && UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings().getNotificationTone() != null && !UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings().getNotificationTone().isEmpty() ? getNotificationToneUri() : Uri.parse("android.resource://com.syvitia.quickride/2131951637") : notification.getPriority()==-1 ? UserDataCache.getCacheInstance() != null
                        && UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings() != null
                        && UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings().getNotificationTone() != null && !UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings().getNotificationTone().isEmpty() ? getNotificationToneUri() : Uri.parse("android.resource://com.syvitia.quickride/2131951621"): UserDataCache.getCacheInstance() != null
                        && UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings() != null
                        && UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings().getNotificationTone() != null && !UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings().getNotificationTone().isEmpty() ? getNotificationToneUri() : Uri.parse("android.resource://com.syvitia.quickride/2131951638");
                 notBuilder.setSound(notificationTone);
            }
        }

        // The group key joins name and value with no separator, for example "RIDE" and "42" give
        // "RIDE42". Both must be non-null.
        if(notification.getGroupName()!=null && notification.getGroupValue()!=null){
            notBuilder.setGroup(notification.getGroupName()+notification.getGroupValue());
        }


        // Each non-null label adds a button whose deep link opens the home activity at
        // getNavigationDestination. Its arguments are the notification bundle plus
        // ACTION_PERFORMED set to that label. The base hooks all return null, so base
        // notifications have no buttons. Buttons appear in the order positive, negative, neutral.
        String positiveActionName = getPositiveActionNameWhenApplicable(notification, context);
        if(positiveActionName != null){
            NavDeepLinkBuilder builder = new NavDeepLinkBuilder(context);
            builder.setComponentName(QuickRideHomeActivity.class);
            builder.setGraph(R.xml.nav_graph);
            builder.setDestination(getNavigationDestination(notification));
            Bundle bundle = getBundleForNotificationAction(notification, positiveActionName);
            builder.setArguments(bundle);
            PendingIntent deepLinkPendingIntent = null;
            deepLinkPendingIntent = builder.createPendingIntent();
            notBuilder.addAction(0, positiveActionName, deepLinkPendingIntent);
        }

        // Second button, built exactly as the positive one.
        String negativeActionName = getNegativeActionNameWhenApplicable(notification, context);
        if(negativeActionName != null){
            NavDeepLinkBuilder builder = new NavDeepLinkBuilder(context);
            builder.setComponentName(QuickRideHomeActivity.class);
            builder.setGraph(R.xml.nav_graph);
            builder.setDestination(getNavigationDestination(notification));
            Bundle bundle = getBundleForNotificationAction(notification, negativeActionName);
            builder.setArguments(bundle);
            PendingIntent deepLinkPendingIntent = null;
            deepLinkPendingIntent = builder.createPendingIntent();
            notBuilder.addAction(0, negativeActionName, deepLinkPendingIntent);
        }

        // Third button, built exactly as the positive one.
        String neutralActionName = getNeutralActionNameWhenApplicable(notification, context);
        if(neutralActionName != null){
            NavDeepLinkBuilder builder = new NavDeepLinkBuilder(context);
            builder.setComponentName(QuickRideHomeActivity.class);
            builder.setGraph(R.xml.nav_graph);
            builder.setDestination(getNavigationDestination(notification));
            Bundle bundle = getBundleForNotificationAction(notification, neutralActionName);
            builder.setArguments(bundle);
            PendingIntent deepLinkPendingIntent = null;
            deepLinkPendingIntent = builder.createPendingIntent();
            notBuilder.addAction(0, neutralActionName, deepLinkPendingIntent);
        }
        // Without a caller intent, tapping the body opens the deep link from
        // getPendingIntentForNotification. A caller intent is instead set as a full-screen intent
        // with category "recommendation", and no separate content intent is set.
        if(pendingIntent==null)
            notBuilder.setContentIntent(getPendingIntentForNotification(notification, context));
        else {
            notBuilder.setFullScreenIntent(pendingIntent, true);
            notBuilder.setCategory("recommendation");
        }

        // Adds car content only for handlers that ask for it. A null title, description, intent or
        // decoded logo throws NullPointerException here, before anything is posted. Car buttons
        // are added in the order positive, neutral, negative, unlike the phone order, and blank
        // labels are skipped.
        if(isRequiredToDisplayInCarDashboard(notification)){
            CarAppExtender.Builder builder = new CarAppExtender.Builder();
            String carTitle = notification.getTitle();
            Objects.requireNonNull(carTitle);
            builder.setContentTitle(carTitle);
            String carDescription = notification.getDescription();
            Objects.requireNonNull(carDescription);
            builder.setContentText(carDescription);
            PendingIntent carPendingIntent = getCarPendingIntentForNotification(null, notification, context);
            Objects.requireNonNull(carPendingIntent);
            builder.setContentIntent(carPendingIntent);
            CarColor carColor = CarColor.PRIMARY;
            Objects.requireNonNull(carColor);
            builder.setColor(carColor);
            builder.setSmallIcon(R.drawable.ic_notification_icon);
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
            Objects.requireNonNull(bitmap);
            builder.setLargeIcon(bitmap);
            String car_positive_btn = getPositiveActionNameWhenApplicable(notification, context);
            if(StringUtils.isNotBlank(car_positive_btn)){
                builder.addAction(0, car_positive_btn, getCarPendingIntentForNotification(car_positive_btn, notification, context));
            }
            String car_neutral_btn = getNeutralActionNameWhenApplicable(notification, context);
            if(StringUtils.isNotBlank(car_neutral_btn)){
                builder.addAction(0, car_neutral_btn, getCarPendingIntentForNotification(car_neutral_btn, notification, context));
            }
            String car_negative_btn = getNegativeActionNameWhenApplicable(notification, context);
            if(StringUtils.isNotBlank(car_negative_btn)){
                builder.addAction(0, car_negative_btn, getCarPendingIntentForNotification(car_negative_btn, notification, context));
            }
            CarAppExtender carAppExtender = builder.build();
            carAppExtender.extend(notBuilder);
        }
        // Notify is retried once with the sound cleared. Only the sound changes, so a failure from
        // any other cause is thrown again by the second call.
        try{
            notificationManager.notify(notification.getId(), notBuilder.build());
        }catch (Throwable t){
            Log.e(LOG_TAG," notifying failed",t);
            notBuilder.setSound(null);
            notificationManager.notify(notification.getId(), notBuilder.build());
        }
    }

    /**
     * Builds a PendingIntent for an "AppOpen" intent aimed at QuickRideCarService, with the
     * intent's hashCode as request code. The symbol and notification arguments do not change the
     * result.
     */
    public PendingIntent getCarPendingIntentForNotification(String symbol, UserNotification notification, Context context){
        // Intent that opens the app through the car service
        Intent resultIntent = new Intent("AppOpen");
        // Create the PendingIntent
        ComponentName cnm = new ComponentName(context, QuickRideCarService.class);
        resultIntent.setComponent(cnm);
        PendingIntent resultPendingIntent = PendingIntentFactory.create(context,
                resultIntent.hashCode(), resultIntent);
        return resultPendingIntent;
    }

    /**
     * Body-tap deep link: the home activity at getNavigationDestination, with the Id, Type and
     * MsgObject arguments and no ACTION_PERFORMED key.
     */
    public PendingIntent getPendingIntentForNotification(UserNotification notification, Context context) {

        NavDeepLinkBuilder builder = new NavDeepLinkBuilder(context);
        builder.setComponentName(QuickRideHomeActivity.class);
        builder.setGraph(R.xml.nav_graph);
        builder.setDestination(getNavigationDestination(notification));
        Bundle bundle = getBundleForNotification(notification);
        builder.setArguments(bundle);
        PendingIntent pendingIntent = builder.createPendingIntent();
        return  pendingIntent;
    }

    /**
     * Deep link to the notifications list screen with no arguments, independent of any single
     * notification.
     */
    public PendingIntent getPendingIntentForGroupNotification(Context context) {

        NavDeepLinkBuilder builder = new NavDeepLinkBuilder(context);
        builder.setComponentName(QuickRideHomeActivity.class);
        builder.setGraph(R.xml.nav_graph);
        builder.setDestination(R.id.notificationsFragment);
        PendingIntent pendingIntent = builder.createPendingIntent();
        return  pendingIntent;
    }

    /**
     * Base arguments for every deep link and action. Id is stored as a String, so readers must
     * parse it back. Overriding versions can add keys such as "gender", which processNotification
     * and loadNotificationIcon read.
     */
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = new Bundle();
        bundle.putString("Id", String.valueOf(notification.getId()));
        bundle.putString("Type",notification.getType());
        bundle.putString("MsgObject", notification.getMsgObjectJson());
        return bundle;
    }

    /**
     * Returns a fresh bundle each call, so adding the action key does not touch other bundles.
     */
    public Bundle getBundleForNotificationAction(UserNotification notification, String action) {
        Bundle bundle = getBundleForNotification(notification);
        bundle.putString(ACTION_PERFORMED, action);
        return bundle;
    }

    /**
     * A null return means no positive button on the phone or in the car. A blank string is still
     * added as a phone button, but the car block skips it.
     */
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {

        return null;
    }

    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context context) {
        return null;
    }

    public String getNeutralActionNameWhenApplicable(UserNotification notification, Context context) {
        return null;
    }

    /**
     * Handles an in-app tap on the positive action. It recomputes the label with the fragment's
     * activity as context, builds the action bundle and asks NotificationHandlerFactory for a
     * handler. With a handler it runs handleAction; without one it navigates by
     * getNavigationAction with the same bundle. It returns the handler or null. When the label is
     * null, ACTION_PERFORMED is stored as null.
     */
    public NotificationActionHandler onPositiveActionSelection(UserNotification notification, QuickRideFragment quickRideFragment) {
        String positiveActionName = getPositiveActionNameWhenApplicable(notification, quickRideFragment.getActivity());
        Bundle bundle = getBundleForNotificationAction(notification,positiveActionName);
        NotificationActionHandler notificationActionHandler = NotificationHandlerFactory.getNotificationActionHandler(notification, bundle, quickRideFragment);
        if(null != notificationActionHandler){
            notificationActionHandler.handleAction();
        }
        else {
            quickRideFragment.navigate(getNavigationAction(notification), bundle,0);
        }
        return notificationActionHandler;
    }

    /**
     * Same pattern as onPositiveActionSelection, using the neutral label.
     */
    public NotificationActionHandler onNeutralActionSelection(UserNotification notification,QuickRideFragment quickRideFragment){
        String neutralActionName = getNeutralActionNameWhenApplicable(notification, quickRideFragment.getActivity());
        Bundle bundle = getBundleForNotificationAction(notification, neutralActionName);
        NotificationActionHandler notificationActionHandler = NotificationHandlerFactory.getNotificationActionHandler(notification, bundle, quickRideFragment);
        if(null != notificationActionHandler){
            notificationActionHandler.handleAction();
        }
        else {
            quickRideFragment.navigate(getNavigationAction(notification), bundle,0);
        }
        return notificationActionHandler;
    }

    /**
     * Same pattern as onPositiveActionSelection, using the negative label.
     */
    public NotificationActionHandler onNegativeActionSelection(UserNotification notification,QuickRideFragment quickRideFragment){
        String negativeActionName = getNegativeActionNameWhenApplicable(notification, quickRideFragment.getActivity());
        Bundle bundle = getBundleForNotificationAction(notification, negativeActionName);
        NotificationActionHandler notificationActionHandler = NotificationHandlerFactory.getNotificationActionHandler(notification, bundle, quickRideFragment);
        if(null != notificationActionHandler){
            notificationActionHandler.handleAction();
        }
        else {
            quickRideFragment.navigate(getNavigationAction(notification), bundle,0);
        }
        return notificationActionHandler;
    }

    /**
     * Shows the notification's icon in an in-app ImageView using the same rule as
     * processNotification. If an icon or gender is present but ImageCache has no instance, the
     * view is left unchanged.
     */
    public final void loadNotificationIcon(UserNotification notification, AppCompatActivity activity, ImageView iconImageView) {
        String iconUri = notification.getIconUri();
        Bundle bundleForNotification = getBundleForNotification(notification);
        String gender = bundleForNotification.getString("gender");
        if(iconUri == null && gender == null){
            iconImageView.setImageBitmap(ImageUtils.getRoundedShape(getLargeIcon(notification, activity)));
        } else if (ImageCache.getInstance() != null) {
            ImageCache.getInstance().getUserTinyImage(activity, iconUri, gender, 1, iconImageView, null, null, false);
        }
    }

    /**
     * Synchronized on this handler. In the base class the qualification callback runs before
     * isNotificationQualifiedToDisplay returns, so the duplicate check and the save happen under
     * the same lock. The whole synchronous part is wrapped, so any Throwable is logged and
     * swallowed.
     */
    public synchronized void handleNewUserNotification(final UserNotification notification, final Context context, String notificationSource){

        try {
            Log.d(LOG_TAG,"Handling of new user notifications");
            NotificationStore notStoreInstance = NotificationStore.getInstance(context);
            // Duplicates are matched by unique id and group, and are neither acknowledged nor
            // shown.
            if (notStoreInstance.isNotificationAlreadyPresent(notification.getUniqueId(),notification.getGroupName(),notification.getGroupValue(),context)) {
                return;
            }

            // Without a logged-in user id the notification returns here without being
            // acknowledged, stored or shown.
            if(SharedPreferencesHelper.getLoggedInUserId(context) == null || SharedPreferencesHelper.getLoggedInUserId(context).isEmpty()){
                Log.d(LOG_TAG,"Handling of new user notifications delayed as user id is null ");
                return;
            }
            // Acknowledgement goes out before the expiry check, so an expired notification is
            // still reported as received. The user id comes from the session when it has one, and
            // otherwise from the notification's sendTo.
            if (notification.getIsAckRequired()) {
                String userId = (SessionManager.getInstance() != null && SessionManager.getInstance().getUserId() != null) ? SessionManager.getInstance().getUserId() : String.valueOf(notification.getSendTo());
                new NotificationReceivedAcknowledgeRetrofit(context, notification.getUniqueId(), userId, notification.getType(), "RECEIVED", notification.getId(), notificationSource);
            }

            // This type is acknowledged when required, but never stored, shown or broadcast.
            if ("NOT_TYPE_UPDATE_USER_APP_RETAINED_TIME".equalsIgnoreCase(notification.getType())) {
                return;
            }

            isNotificationQualifiedToDisplay(notification,context, true, new RetrofitResponseListener<Boolean>() {
                @Override
                public void success(Boolean isQualifiedToDisplay) {

                    if(isQualifiedToDisplay){
                        // Replaces the incoming id with a random value in [0, Integer.MAX_VALUE)
                        // before saving. The value becomes the NotificationManager id in
                        // buildAndShowNotification.
                        notification.setId(new SecureRandom().nextInt(Integer.MAX_VALUE));
                        NotificationStore.getInstance(context).saveNewNotification(notification);
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        User currentUser = SharedPreferencesHelper.getCurrentUser(context);
                        // A current user with status REGISTERED keeps the saved notification but
                        // gets no system notification and no broadcast.
                        if (currentUser != null && User.UserStatus.REGISTERED.getValue().equalsIgnoreCase(currentUser.getStatus()))
                            return;
                        // High-alert notifications go through getBundleForHighAlert and
                        // HighAlertNotificationTask; all others go through processNotification
                        // with no caller intent.
                        if (isRequiredToDisplayHighAlert(notification)) {
                            getBundleForHighAlert(context, notification, new HighAlertNotificationTask(NotificationHandler.this,context,notification,notificationManager));
                         }else{
                            processNotification(notification, notificationManager, context, null);
                        }
                        // Broadcast is limited to the app's own package, uses the notification
                        // type as the action and carries MsgObject. It is sent right after display
                        // starts, whichever path was taken, even if the icon fetch is still
                        // running.
                        Intent accepted_intent = new Intent();
                        accepted_intent.setPackage("com.syvitia.quickride");
                        accepted_intent.setAction(notification.getType());
                        accepted_intent.putExtra("MsgObject",notification.getMsgObjectJson());
                        context.sendBroadcast(accepted_intent);
                    }
                }
                @Override
                public void failed(Throwable error) {
                    Log.e(LOG_TAG, "Notification isNotificationQualifiedToDisplay Fail : ", error);
                }
            });
        }catch (Throwable t){
            Log.e(LOG_TAG,"Notification process Fail : ", t);
        }
    }

    /**
     * Runs only from Android O. It collects the ids of existing channels and asks
     * UserNotificationSetting which ids are missing. Each missing channel is created with its name
     * and importance, the shared vibration pattern, green lights and a tone chosen by importance.
     * Existing channels are left as they are, and any Throwable is logged.
     */
    public static void setNotificationChannels(NotificationManager notificationManager) {
        try{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List<NotificationChannel> currentNotificationChannelList = notificationManager.getNotificationChannels();
            HashSet<String> currentNotificationChannelIdSet = new HashSet<>();
            for (NotificationChannel notificationChannel : currentNotificationChannelList) {
                currentNotificationChannelIdSet.add(notificationChannel.getId());
            }
            List<String> channelsNotPresentInList = UserNotificationSetting.getChannelsNotPresentInList(currentNotificationChannelIdSet);
            // Nothing is missing, so the loop and the resource lookups are skipped.
            if (channelsNotPresentInList.size() == 0) {
                return;
            }
            for (String channelId : channelsNotPresentInList) {
                int priority = UserNotificationSetting.getChannelPriorityForId(channelId);
                NotificationChannel defaultChannel = new NotificationChannel(channelId, UserNotificationSetting.getChannelNameForId(channelId), priority);
                defaultChannel.setVibrationPattern(new long[]{100, 250, 100, 500});
                Uri notificationTone;
                // IMPORTANCE_HIGH gets the same resource as the priority-2 fallback,
                // IMPORTANCE_DEFAULT the same as the normal fallback, and any other importance the
                // same as the priority -1 fallback.
                if(priority == NotificationManager.IMPORTANCE_HIGH){
                    notificationTone =  Uri.parse("android.resource://com.syvitia.quickride/2131951637");
                }else if(priority == NotificationManager.IMPORTANCE_DEFAULT){
                    notificationTone =  Uri.parse("android.resource://com.syvitia.quickride/2131951638");
                }else{
                    notificationTone =  Uri.parse("android.resource://com.syvitia.quickride/2131951621");
                }
                defaultChannel.enableLights(true);
                defaultChannel.enableVibration(true);
                defaultChannel.setLightColor(QuickRideApplication.getInstance().getApplicationContext().getResources().getColor(R.color.green_normal));
                // Notification usage with sonification content marks the tone as a notification
                // sound for audio routing and volume.
                defaultChannel.setSound(notificationTone,
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .build());
                notificationManager.createNotificationChannel(defaultChannel);
            }
        }
        }
        catch (Throwable th) {
            Log.e(LOG_TAG, "setNotificationChannels failed", th);
        }
    }

    /**
     * Schedules TtsSettingsCheckTask on a new Timer thread, first after 10 seconds and then every
     * 10 seconds. The task cancels the Timer on its first run, so the check happens once, about 10
     * seconds after this call. The ride argument is not used.
     */
    public  void checkRiderRideStatusAndSpeakInvitation(Ride ride, String message, Context context) {
        Timer timer = new Timer();
        TimerTask timerTask = new TtsSettingsCheckTask(context, message, timer);

        timer.schedule(timerTask, 10000, 10000);
    }

}

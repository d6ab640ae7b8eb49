package com.syvitia.quickride.androidapp.airportnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.TaxiAirportLocationConfig;

public class AirportArrivalNotification {

    public static final String BOOK_AIRPORT_TRIP = "BOOK_AIRPORT_TRIP";
    public static final String PRE_BOOK_AIRPORT_TRIP = "PRE_BOOK_AIRPORT_TRIP";
    public static final String AIRPORT_TRIP_COMPLETED = "AIRPORT_TRIP_COMPLETED";
    public static final String AIRPORT_LANDED_CONFIRMATION = "AIRPORT_LANDED_CONFIRMATION";

    public static final String BOOK_TAXI_FOR_AIRPORT_LOCATION_ACTION = "BOOK_TAXI_FOR_AIRPORT_LOCATION_ACTION";

    public static final int SCHEDULE_TIME_FOR_AIRPORT_ARRIVAL_NOTIFICATION_IN_MINUTES = 30;

    /**
     * Six hours in milliseconds: 6 × 60 × 60 × 1000 = 21,600,000. The cooldown applies separately
     * to each notification key.
     */
    public static final long COOL_DOWN_TIME_TO_DISPLAY_AIRPORT_NOTIFICATION = 6 * 60 * 60 * 1000;

    /**
     * Chooses fixed text by notification type, ignoring case. An unknown type shows nothing. Only
     * AIRPORT_LANDED_CONFIRMATION uses notificationSubject, and it hides the BOOK NOW button.
     */
    public void displayAirportArrivalNotification(Context context, @NonNull TaxiAirportLocationConfig taxiAirportLocationConfig,
                                                  String notificationType, String notificationSubject) {
        Log.d(AirportArrivalNotification.class.getName(), "displayAirportArrivalNotification notificationType : " + notificationType);
        if (AIRPORT_TRIP_COMPLETED.equalsIgnoreCase(notificationType)) {
            showAirportNotification(context, buildNotificationKey(taxiAirportLocationConfig.getId(), notificationType),
                    "Wish you Happy Journey!", "We love serving you again. Would you like to pre-book your return pickup now to avail discounted fare. Book now for assured on-time taxi pickup" +
                            " with our courteous drivers.", true);
        } else if (PRE_BOOK_AIRPORT_TRIP.equalsIgnoreCase(notificationType)) {
            showAirportNotification(context, buildNotificationKey(taxiAirportLocationConfig.getId(), notificationType), "Did you pre-book your taxi for Destination pickup ?",
                    "Quick Ride Airport Taxi available at Bangalore, Hyderabad, Mumbai, Pune, Delhi-NCR and Chennai. Book your taxi now for on-time pickup at Best Fare.", true);
        } else if (BOOK_AIRPORT_TRIP.equalsIgnoreCase(notificationType)) {
            showAirportNotification(context, buildNotificationKey(taxiAirportLocationConfig.getId(), notificationType), "Welcome to " + taxiAirportLocationConfig.getCityName() + " Airport!",
                    "Book Quick Ride to get a Best Taxi at Best Fare ! Well trained Chauffeurs with new vehicles at Lowest fares. Quick Ride Airport Taxi available at Bangalore, Hyderabad, Mumbai, Pune, Delhi-NCR and Chennai.", true);
        } else if(AIRPORT_LANDED_CONFIRMATION.equalsIgnoreCase(notificationType)) {
            showAirportNotification(context, buildNotificationKey(taxiAirportLocationConfig.getId(), notificationType), "Welcome to " + taxiAirportLocationConfig.getCityName() + " Airport!",
                    notificationSubject, false);
        }
    }

    /**
     * The key combines airport id and type, e.g. "A1" and BOOK_AIRPORT_TRIP give
     * "A1_BOOK_AIRPORT_TRIP". Cooldown is tracked per airport and type pair.
     */
    public static String buildNotificationKey(String taxiAirportLocationConfigId, String notificationType) {
        return taxiAirportLocationConfigId + "_" + notificationType;
    }

    public static void showAirportNotification(Context context, String key, String title, String message, boolean bookNowAction) {
        // Nothing is shown if this key was shown within the cooldown window.
        if(!SharedPreferencesHelper.canShowAirportNotification(context, key, COOL_DOWN_TIME_TO_DISPLAY_AIRPORT_NOTIFICATION)){
            return;
        }
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Create an explicit content Intent that starts the main Activity.
        Intent notificationIntent = new Intent(context, QuickRideHomeActivity.class);

        String channelId = "LOCATION_CHECKER_CHANNEL_ID";

        // Notification channels exist only from API 26. The channel's sound is cleared, so from
        // API 26 on the channel setting governs and the builder sound below applies only on older
        // versions.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
        mBuilder.setSmallIcon(R.drawable.ic_notification_icon);
        mBuilder.setColor(context.getColor(R.color._00B557));//Set notification accent color
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

        RemoteViews contentView = new RemoteViews(QuickRideApplication.getInstance().getPackageName(),
                R.layout.service_notification_content_remote_view);
        contentView.setImageViewResource(R.id.icon, R.drawable.app_logo);
        contentView.setViewVisibility(R.id.icon, View.VISIBLE);
        contentView.setTextViewText(R.id.title, title);

        mBuilder.setCustomContentView(contentView);
        RemoteViews bigContentView = new RemoteViews(QuickRideApplication.getInstance().getPackageName(),
                R.layout.service_notification_big_content_remote_view);
        bigContentView.setViewVisibility(R.id.actions_layout, View.VISIBLE);
        bigContentView.setViewVisibility(R.id.clear_notification, View.GONE);
        bigContentView.setImageViewResource(R.id.icon, R.drawable.app_logo);

        bigContentView.setViewVisibility(R.id.icon, View.VISIBLE);
        bigContentView.setTextViewText(R.id.title, title);
        bigContentView.setTextViewText(R.id.sub_title, message);
        // The BOOK NOW action is shown only for the booking prompts.
        if(bookNowAction){
            bigContentView.setTextViewText(R.id.action_1,"BOOK NOW");
            bigContentView.setViewVisibility(R.id.action_1, View.VISIBLE);
        }else{
            bigContentView.setViewVisibility(R.id.action_1, View.GONE);

        }

        mBuilder.setCustomBigContentView(bigContentView);

        PendingIntent clickPendingIntent;
        // With no current activity, the home activity opens in a fresh task with the flag as an
        // extra. Otherwise a deep link to startingScreen carries the same flag as an argument.
        if (QuickRideApplication.getInstance().getCurrentActivity() == null) {
            clickPendingIntent = notificationPendingIntent(context, notificationIntent, BOOK_TAXI_FOR_AIRPORT_LOCATION_ACTION);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean(BOOK_TAXI_FOR_AIRPORT_LOCATION_ACTION, true);
            NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(QuickRideApplication.getInstance());
            deepLinkBuilder.setComponentName(QuickRideHomeActivity.class);
            deepLinkBuilder.setGraph(R.navigation.nav_graph);
            deepLinkBuilder.setDestination(R.id.startingScreen);
            deepLinkBuilder.setArguments(bundle);
            clickPendingIntent = deepLinkBuilder.createPendingIntent();
        }

        mBuilder.setContentIntent(clickPendingIntent);
        mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        mBuilder.setAutoCancel(true);

        long[] pattern = {100, 250, 100, 500};
        mBuilder.setVibrate(pattern);

        mBuilder.setSound(Uri.parse("android.resource://com.syvitia.quickride/" + R.raw.airport_arrival_notification_sound));
        // The fixed id makes each airport notification replace the previous one instead of
        // stacking.
        mNotificationManager.notify(3177, mBuilder.build());
        // Saved only after notify, so an early return above does not start the cooldown.
        SharedPreferencesHelper.saveAirportNotificationShownTime(context,key);
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
     * each time. FLAG_IMMUTABLE is required from API 31.
     */
    private static PendingIntent notificationPendingIntent(Context context, Intent notificationIntent, String action) {
        notificationIntent.setAction(Intent.ACTION_VIEW);
        notificationIntent.putExtra(action, true);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        int flags =
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivity(QuickRideApplication.getInstance(), 0, notificationIntent, flags);
    }
}

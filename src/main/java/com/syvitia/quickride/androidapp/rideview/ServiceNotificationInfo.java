package com.syvitia.quickride.androidapp.rideview;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;

import androidx.navigation.NavDeepLinkBuilder;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import java.io.Serializable;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;

/**
 * Holds the text, icon, up to three action labels and their PendingIntents for the ride service
 * notification. Each actionN pairs with pendingIntentForActionN.
 */
public class ServiceNotificationInfo implements Serializable {

    public static final String SERVICE_NOTIFICATION_INFO="SERVICE_NOTIFICATION_INFO";

    /**
     * These labels are also the value stored under the ACTION key in the deep-link bundle, so
     * renaming one changes what the receiving screen gets.
     */
    public static final String ACTION_RIDE_CHAT = "RIDE CHAT";
    public static final String ACTION_CALL = "CALL";
    public static final String ACTION_CHAT = "CHAT";
    public static final String ACTION_NAVIGATE = "NAVIGATE";
    public static final String ACTION_END_TRIP = "END TRIP";
    public static final String ACTION_CHECK_IN="CHECK IN";
    public static final String ACTION_START_RIDE="START RIDE";
    public static final String ACTION_PICKED_UP="PICKED UP";
    public static final String ACTION_INVITE_CONTACTS = "INVITE CONTACTS";
    public static final String ACTION_SCHEDULE_NEXT_RIDE = "SCHEDULE RETURN";
    public static final String ACTION_TRIP_REPORT = "TRIP REPORT";
    public static final String ACTION_CHECK_OUT="CHECK OUT";
    public static final String ACTION_UN_JOIN="UNJOIN";
    public static final String ACTION_RESCHEDULE = "RESCHEDULE";

    public static final String ACTION_VIEW_MATCHES="VIEW MATCHES";
    public static final String ACTION_PAY_NOW="PAY NOW";
    public static final String ACTION_VIEW_INVITE="VIEW INVITE";
    public static final String ACTION_VIEW_REQUEST="VIEW REQUEST";

    public static final String ACTION_CHECK_ETIQUETTE="CHECK RIDE ETIQUETTE";
    public static final String ACTION ="ACTION";


    public String subTitle;

    public ServiceNotificationData serviceNotificationData;

    /**
     * Default icon; it changes only through setIcon.
     */
    public int icon = R.drawable.service_notification_icon_car;

    public String action1;
    public String action2;
    public String action3;

    public PendingIntent pendingIntent;
    public PendingIntent pendingIntentForAction1;
    public PendingIntent pendingIntentForAction2;
    public PendingIntent pendingIntentForAction3;

    /**
     * This default text stays in effect unless setTitle replaces it.
     */
    public String title = "Keep your app open to ensure you receive timely updates on your ride progress";

    /**
     * Builds a deep link to R.id.startingScreen that carries the action label in its arguments
     * under ACTION. Returns null when StringUtils.c(action) is true or on API level 23 and below,
     * so callers must handle a null intent.
     */
    public static PendingIntent buildActionPendingIntent(String action){
        if(StringUtils.isBlank(action) || Build.VERSION.SDK_INT<=23)
            return null;

        Bundle actionIntentBundle = ErrorLogger.bundleOf(ACTION,action);
        NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(QuickRideApplication.getInstance());
        navDeepLinkBuilder.setComponentName(QuickRideHomeActivity.class);
        navDeepLinkBuilder.setGraph(R.navigation.nav_graph);
        navDeepLinkBuilder.setDestination(R.id.startingScreen);
        navDeepLinkBuilder.setArguments(actionIntentBundle);
        return navDeepLinkBuilder.createPendingIntent();
    }

    /**
     * An intent set explicitly wins. Otherwise a new one is built from action1 on every call and
     * is never stored back in the field.
     */
    public PendingIntent getPendingIntentForAction1() {
        if (pendingIntentForAction1 == null)
            return buildActionPendingIntent(action1);
        return pendingIntentForAction1;
    }

    /**
     * Same fallback as action1, using action2.
     */
    public PendingIntent getPendingIntentForAction2() {
        if (pendingIntentForAction2 == null)
            return buildActionPendingIntent(action2);
        return pendingIntentForAction2;
    }

    /**
     * Same fallback as action1, using action3.
     */
    public PendingIntent getPendingIntentForAction3() {
        if (pendingIntentForAction3 == null)
            return buildActionPendingIntent(action3);
        return pendingIntentForAction3;
    }

    public String getAction1() {
        return action1;
    }

    public String getAction2() {
        return action2;
    }

    public String getAction3() {
        return action3;
    }

    public int getIcon() {
        return icon;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public ServiceNotificationData getServiceNotificationData() {
        return serviceNotificationData;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAction1(String action1) {
        this.action1 = action1;
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setAction3(String action3) {
        this.action3 = action3;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public void setPendingIntentForAction1(PendingIntent pendingIntentForAction1) {
        this.pendingIntentForAction1 = pendingIntentForAction1;
    }

    public void setPendingIntentForAction2(PendingIntent pendingIntentForAction2) {
        this.pendingIntentForAction2 = pendingIntentForAction2;
    }

    public void setPendingIntentForAction3(PendingIntent pendingIntentForAction3) {
        this.pendingIntentForAction3 = pendingIntentForAction3;
    }

    public void setServiceNotificationData(ServiceNotificationData serviceNotificationData) {
        this.serviceNotificationData = serviceNotificationData;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

package com.syvitia.quickride.androidapp.tips;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

/**
 * Names the screen contexts under which tips are stored and gives one shared access point to tip
 * decisions. displayTip returns true whatever its arguments, while storeTipStatus saves a status
 * for a context through SharedPreferencesHelper. The single instance is created lazily under a
 * class-level lock and can be dropped with removeCache.
 */
public class TipsFactory {

    public static final String RIDER_RIDE_CREATED_CONTEXT = "RIDER_RIDE_CREATED";

    public static final String INVITE_SEND_PASSENGER_CONTEXT = "INVITE_SEND_PASSENGER";

    public static final String INVITE_SEND_PASSENGER_STARTED_RIDER_CONTEXT = "INVITE_SEND_PASSENGER_STARTED_RIDER_CONTEXT";

    public static final String INVITE_SEND_RIDER_CONTEXT = "INVITE_SEND_RIDER";

    public static final String PASSENGER_RIDE_CREATED_CONTEXT = "PASSENGER_RIDE_CREATED";

    public static final String FIND_RIDE_CONTEXT = "FIND_RIDE";

    public static final String PASSENGER_JOINED_RIDER_CONTEXT = "PASSENGER_JOINED_RIDER";

    public static final String RIDER_JOINED_PASSENGER_CONTEXT = "RIDER_JOINED_PASSENGER";

    public static final String RIDER_GROUP_CHAT_CONTEXT = "RIDER_GROUP_CHAT";

    public static final String RIDER_RIDE_DELAYED_CONTEXT = "RIDER_RIDE_DELAYED";

    public static final String RIDER_RIDE_STARTED_FOR_PASSENGER_CONTEXT = "PASSENGER_RIDE_STARTED";

    public static final String OFFER_RIDE_CONTEXT = "OFFER_RIDE";

    public static final String NOTIFICATION_ACTION_CONTEXT = "NOTIFICATION_ACTION_CONTEXT";

    public static final String RIDER_RIDE_STARTED_CONTEXT = "RIDER_RIDE_STARTED";

    public static final String RIDE_PREFERENCES = "RIDE_PREFERENCES";

    /**
     * Returns true for every activity and context, so every caller is told to show the tip.
     */
    public boolean displayTip(AppCompatActivity activity, String context) {
        return true;
    }

    /**
     * The context is one of the constants above and is passed on unchanged as the storage key.
     */
    public void storeTipStatus(String context, int status, AppCompatActivity activity){
        SharedPreferencesHelper.storeTipStatus(context, status, activity);
    }

    /**
     * Public, so code reading the field directly rather than through getCacheInstance can see null
     * after removeCache.
     */
    public static TipsFactory instance;


    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized TipsFactory getCacheInstance() {
        if (instance == null) {
            instance = new TipsFactory();
        }
        return instance;
    }


    /**
     * The next getCacheInstance call creates a new instance. References already handed out keep
     * pointing to the old one.
     */
    public static synchronized void removeCache() {

        instance = null;
    }


}

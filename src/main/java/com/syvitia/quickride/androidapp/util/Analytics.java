/*
 * Thin wrappers that send screens, events, user properties and purchases to Google Analytics
 * (through AnalyticsTrackers), Firebase Analytics and Facebook App Events. Ten of the sixteen
 * methods catch and log every Throwable themselves, so an analytics fault does not reach the
 * caller. The bundle-building Facebook helpers rely on logFacebookEvents for that, while
 * logPurchase and logSpentCreditsEvent call the Facebook logger with no catch.
 * initialiseAnalyticsTracker sets up the tracker holder that the Google Analytics calls read.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.analytics.AnalyticsTrackers;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;


public class Analytics {

    /**
     * Synchronized, so callers fetch the tracker one at a time; returns null when
     * AnalyticsTrackers has no instance or the lookup throws.
     */
    private static synchronized Tracker getGoogleAnalyticsTracker() {
        try {
            AnalyticsTrackers analyticsTrackers = AnalyticsTrackers.getInstance();
            if (analyticsTrackers != null) {
                return analyticsTrackers.get(AnalyticsTrackers.Target.APP);
            }
        } catch (Throwable t) {
            Log.e(Analytics.class.getName(), "getGoogleAnalyticsTracker failed ", t);
        }
        return null;
    }

    public static void screenLoaded(String screenName, Activity activity) {
        try {
            Tracker tracker = getGoogleAnalyticsTracker();
            if(tracker != null) {
                // The "&cd" screen name stays set on the shared tracker for later hits as well;
                // dispatchLocalHits then pushes queued hits out at once.
                tracker.set("&cd", screenName);
                tracker.send(new HitBuilders.ScreenViewBuilder().build());
                GoogleAnalytics.getInstance(activity).dispatchLocalHits();
            }
            // Firebase gets the screen even when no Google Analytics tracker exists.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            firebaseAnalytics.setCurrentScreen(activity, screenName, null);
        }catch (Throwable t){
            Log.e(Analytics.class.getName(), "screenLoaded failed", t);
        }
    }

    public static void trackEvent(Context context, final String category, final String action, final String label) {
        try {
            // Takes the app's tracker. "&ec",
            // "&ea" and "&el" carry the category, action and label.
            Tracker tracker = getGoogleAnalyticsTracker();
            // With no tracker this throws a NullPointerException, which the catch logs, and the
            // event is lost.
            tracker.send(new HitBuilders.EventBuilder().set("&ec", category).set("&ea", action).set("&el", label).build());

        }catch (Throwable t){
            Log.e(Analytics.class.getName(), "trackEvent failed", t);
        }
    }

    /**
     * Only Firebase gets the property; Google Analytics and Facebook are not told.
     */
    public static void setProperty(Context context, final String key, final String value) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.setUserProperty(key, value);

        } catch (Throwable t) {
            Log.e(Analytics.class.getName(), "setProperty failed", t);

        }
    }
    /**
     * Unlike screenLoaded, this reports the screen to Firebase only.
     */
    public static void setCurrentScreen(String screenName,Activity activity){
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            firebaseAnalytics.setCurrentScreen(activity, screenName, null);
        } catch (Throwable t) {
            Log.e(Analytics.class.getName(), "setCurrentScreen failed", t);
        }
    }

    public static void logEvents(Context context, Bundle params, String eventName) {
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.logEvent(eventName, params);
        } catch (Throwable t) {
            Log.e(Analytics.class.getName(), "logFirebaseEvents failed", t);
        }
        // Called after the Firebase try block, so the same event still reaches Facebook when
        // Firebase fails.
        logFacebookEvents(context, params, eventName);
    }

    public static void initialiseAnalyticsTracker(Context context){
        try {
            AnalyticsTrackers.initialize(context);
            // Asks once for the APP tracker straight after initialize, from the same holder that
            // getGoogleAnalyticsTracker reads later.
            AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
        } catch (Throwable t) {
            Log.e(Analytics.class.getName(), "initialiseAnalyticsTracker failed", t);
        }
    }

    public static void logFacebookEvents(Context context, Bundle params, String eventName) {
        try {
            // A new logger is made for each call.
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent(eventName, params);
        }catch (Throwable t){
            Log.e(Analytics.class.getName(), "logFacebookEvents failed", t);
        }

    }
    public static void logPurchase(AppCompatActivity appCompatActivity, BigDecimal amount)
    {
            AppEventsLogger logger = AppEventsLogger.newLogger(appCompatActivity);
            // The currency is always INR and the amount is passed unchanged; nothing here catches
            // a failure.
            Currency currency = Currency.getInstance("INR");
            logger.logPurchase(amount, currency, null);
    }


    public  static void logCompletedRegistrationEvent(AppCompatActivity appCompatActivity, String registrationMethod) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod);
        logFacebookEvents(appCompatActivity,params,AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
    }

    public static void logSpentCreditsEvent(AppCompatActivity appCompatActivity,double amount) {
        Bundle params = new Bundle();
        // The content keys are put with explicit null values, as the other helpers below also do
        // for the keys they leave blank.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, (String)null);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, (String)null);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, (String)null);
        // The amount goes as the event's value, not in the bundle, straight to a new logger rather
        // than through logFacebookEvents.
        AppEventsLogger.newLogger(appCompatActivity).logEvent(AppEventsConstants.EVENT_NAME_SPENT_CREDITS, amount, params);
    }

    public static void logViewedContentEvent(AppCompatActivity appCompatActivity) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, (String)null);
        // The content is fixed to "LiveRideScreen" and the currency to INR for every call.
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, "LiveRideScreen");
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, (String)null);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "INR");
        logFacebookEvents(appCompatActivity, params, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT);
    }

    public static void logAddedToWishlistEvent(final AppCompatActivity appCompatActivity, final String featureName) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, featureName);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, (String)null);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, (String)null);
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "INR");
        logFacebookEvents(appCompatActivity, params, AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST);
    }

    public static void logSearchedEvent(AppCompatActivity appCompatActivity, String featureName) {
        Bundle params = new Bundle();
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, (String)null);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, featureName);
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, (String)null);
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, (String)null);
        // Success is always reported as 1 and the search string as null, whatever the caller
        // searched for.
        params.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, 1);
        logFacebookEvents(appCompatActivity, params, AppEventsConstants.EVENT_NAME_SEARCHED);
    }

    /**
     * Does nothing; the try block is empty, so the catch never runs.
     */
    public static void firstScreenPaused(Context context) {
        try {
            // Facebook's SDK notices the app going to the background itself once activateApp has
            // registered it, so there is nothing to deactivate here.
        } catch (Throwable t) {
            Log.e(Analytics.class.getName(), "firstScreenPaused failed", t);
        }
    }

    public static void firstScreenResumed(Context context) {
        try {
            // The application context is cast to Application; if that cast or activation fails, it
            // is logged and the call returns normally.
            AppEventsLogger.activateApp((android.app.Application) context.getApplicationContext());
        } catch (Throwable t) {
            Log.e(Analytics.class.getName(), "firstScreenResumed failed", t);
        }
    }
}

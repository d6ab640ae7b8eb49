/*
 * Lazily builds and caches one Google Analytics Tracker per Target inside a process-wide instance.
 * initialize must run exactly once before getInstance. On the first request for a target, get
 * creates its tracker from the R.xml.app_tracker configuration, and later requests return the
 * cached one.
 */
package com.syvitia.quickride.androidapp.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.syvitia.quickride.R;

import java.util.HashMap;

/**
 * Creates and caches one tracker per analytics target.
 */
public class AnalyticsTrackers {

    public enum Target {
        APP
    }

    public final Context appContext;
    public final HashMap trackers = new HashMap();
    public static AnalyticsTrackers instance;

    public AnalyticsTrackers(Context context) {
        // Keeps the application context rather than the passed-in one, so the shared instance does
        // not hold on to a shorter-lived context.
        this.appContext = context.getApplicationContext();
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        } else {
            return instance;
        }
    }

    public static synchronized void initialize(Context context) {
        if (instance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        } else {
            instance = new AnalyticsTrackers(context);
        }
    }

    /**
     * Synchronized so that two threads asking for the same target at once still create only one
     * tracker; the raw map needs the cast on return.
     */
    public synchronized Tracker get(AnalyticsTrackers.Target target) {
        if (!this.trackers.containsKey(target)) {
            switch(target) {
                case APP:
                    Tracker tracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.app_tracker);
                    this.trackers.put(target, tracker);
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }
        }

        return (Tracker) this.trackers.get(target);
    }

}

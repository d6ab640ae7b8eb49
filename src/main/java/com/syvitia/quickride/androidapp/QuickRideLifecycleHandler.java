/*
 * Tracks how many of the app's activities are created and how many are started, using the activity
 * lifecycle callbacks, and turns the count edges into app-wide events for registered listeners.
 * When created goes 0→1 it stores the last-opened time and fires onApplicationOpened, and 1→0
 * fires onApplicationClosed. When started goes 0→1 it fires onApplicationVisible, and 1→0 fires
 * onApplicationInvisible. The counts are static, but they change inside synchronized instance
 * methods, while the static queries lock on the singleton. So the callbacks must be registered on
 * that same instance for the lock to cover both sides.
 */
package com.syvitia.quickride.androidapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class QuickRideLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of activities between onActivityStarted and onActivityStopped; greater than zero
     * means the app is visible.
     */
    public static int startedCount;

    /**
     * Number of activities between onActivityCreated and onActivityDestroyed; greater than zero
     * means the app is open.
     */
    public static int createdCount;

    /**
     * Single shared handler; isApplicationOpened and isApplicationVisible synchronize on this
     * object to read the counts.
     */
    public static final QuickRideLifecycleHandler instance = new QuickRideLifecycleHandler();

    /**
     * Listeners keyed by name; adding with an existing name replaces the earlier listener, so each
     * key holds at most one.
     */
    public final HashMap< String,ApplicationVisibilityStatusChangeListener> listeners = new HashMap<>(8);

    /**
     * @return true: if the app was last opened within the past two days or no opening time is stored.
     */
    public static boolean isAppOpenedInRecentDays(){

        // A null stored time counts as recent, so a first run returns true.
        Date lastOpenedTime = SharedPreferencesHelper.getAppLastOpenedTime(QuickRideApplication.getInstance().getApplicationContext());
        // Cut-off is exactly two days before now; a stored time equal to the cut-off is not before
        // it and still counts as recent.
        Date lastDate = DateUtils.subtractDays(new Date(),2);
        if(lastOpenedTime == null || !lastOpenedTime.before(lastDate)){
            return true;
        }
        return false;
    }

    /**
     * @return true: if at least one activity of the app is created and not yet destroyed.
     */
    public static boolean isApplicationOpened() {
        synchronized (instance) {
            return QuickRideLifecycleHandler.createdCount > 0;
        }
    }

    /**
     * @return true: if at least one activity of the app is started and not yet stopped.
     */
    public static boolean isApplicationVisible() {
        synchronized (instance) {
            return QuickRideLifecycleHandler.startedCount > 0;
        }
    }

    public static QuickRideLifecycleHandler getInstance() {
        return instance;
    }

    public void addApplicationVisibilityStatusChangeListener(ApplicationVisibilityStatusChangeListener listener, String listenerName) {
        Log.d(QuickRideLifecycleHandler.class.getName(), "Adding ApplicationVisibilityStatusChangeListener [" + listener + "] for key : [" + listenerName + "]");
        // A null name or null listener is ignored after the log line, so nothing is registered.
        if (null == listenerName || listener == null) {
            return;
        }
        synchronized (this) {
            listeners.put(listenerName, listener);
        }
    }

    public void notifyListenersOnAppBecomingInvisible(){
        Log.d(QuickRideLifecycleHandler.class.getName(), "App is invisible");
        synchronized (this) {
            // Callbacks run on a copy of the values, so a listener that adds or removes listeners
            // while being notified does not break the iteration; an exception from one listener
            // stops the rest.
            ArrayList<ApplicationVisibilityStatusChangeListener> listenersList = new ArrayList<>(listeners.size());
            listenersList.addAll(listeners.values());
            for (ApplicationVisibilityStatusChangeListener listener : listenersList) {
                if (listener != null) {
                    listener.onApplicationInvisible();
                }
            }
        }
    }

    public void notifyListenersOnAppBecomingVisible(){
        Log.d(QuickRideLifecycleHandler.class.getName(), "App is visible");
        // Snapshot taken under the lock; each callback is then guarded so one failing listener
        // does not keep the others from running. The caller onActivityStarted is itself
        // synchronized, so the lock is still held during these calls there.
        ArrayList<ApplicationVisibilityStatusChangeListener> listenersList;
        synchronized (this) {
            listenersList = new ArrayList<>(listeners.size());
            listenersList.addAll(listeners.values());
        }
        for (ApplicationVisibilityStatusChangeListener listener : listenersList) {
            if (listener != null) {
                try {
                    listener.onApplicationVisible();
                }catch(Throwable th){
                    Log.e(QuickRideLifecycleHandler.class.getName(), "Error while listener ["+listener+"] handled onApplicationVisible call back when app became visible : ",th);
                }
            }
        }
    }

    public void notifyListenersOnAppClosed(){
        synchronized (this) {
            ArrayList<ApplicationVisibilityStatusChangeListener> listenersList = new ArrayList<>(listeners.size());
            listenersList.addAll(listeners.values());
            for (ApplicationVisibilityStatusChangeListener listener : listenersList) {
                if (listener != null) {
                    listener.onApplicationClosed();
                }
            }
        }
    }

    public void notifyListenersOnAppOpened(){
        synchronized (this) {
            ArrayList<ApplicationVisibilityStatusChangeListener> listenersList = new ArrayList<>(listeners.size());
            listenersList.addAll(listeners.values());
            // The last-opened time is written before any listener runs, which is the value
            // isAppOpenedInRecentDays reads later.
            SharedPreferencesHelper.updateAppLastOpenedTime(QuickRideApplication.getInstance().getApplicationContext(),new Date());
            for (ApplicationVisibilityStatusChangeListener listener : listenersList) {
                if (listener != null) {
                    listener.onApplicationOpened();
                }
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // Only the first created activity counts as opening; e.g. a second activity pushes the
        // count to 2 and fires nothing.
        createdCount++;
        if(1 == createdCount){
            Log.d(QuickRideLifecycleHandler.class.getName(), "App is opened by the user");
            notifyListenersOnAppOpened();
        }
    }

    @Override
    public synchronized void onActivityStarted(@NonNull Activity activity) {
        // Example: A started (1, visible fires), B started (2), A stopped (1): no invisible event
        // until B also stops.
        startedCount++;
        if(1 ==  startedCount){
            notifyListenersOnAppBecomingVisible();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // no method implementation is required to handle this
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // no method implementation is required to handle this
    }

    @Override
    public synchronized void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        if(0 == startedCount){
            notifyListenersOnAppBecomingInvisible();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle savedInstanceState) {
        // no method implementation is required to handle this
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        // Reaching zero only after the last destroy fires the closed event; a rotation that
        // destroys and recreates one activity can hit zero briefly.
        createdCount--;
        if(0 == createdCount){
            Log.d(QuickRideLifecycleHandler.class.getName(), "App is closed by the user");
            notifyListenersOnAppClosed();
        }
    }

    public void removeApplicationVisibilityStatusChangeListener(String listenerName) {
        Log.d(QuickRideLifecycleHandler.class.getName(), "Removing ApplicationVisibilityStatusChangeListener for key : [" + listenerName + "]");
        // A null name is ignored; removing an unknown name leaves the map unchanged.
        if (null == listenerName) {
            return;
        }
        synchronized (this) {
            listeners.remove(listenerName);
        }
    }
}

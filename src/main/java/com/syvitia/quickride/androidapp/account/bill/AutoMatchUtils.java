package com.syvitia.quickride.androidapp.account.bill;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesUpdateAsyncTask;
import com.syvitia.quickride.domain.model.RidePreferences;

import java.lang.ref.WeakReference;

/**
 * Turns auto-match (auto-confirm of rides) on or off from a promotion card.
 */
public final class AutoMatchUtils {

    private AutoMatchUtils() {
    }

    /**
     * Saves the flag in the user's ride preferences. The caller shows loaderView in place of
     * switchLayout while the update runs; both are put back when it ends, whatever the outcome, and
     * on success the listener (when given) is told.
     */
    public static void setAutoConfirm(WeakReference<FragmentActivity> activityRef, String tag, boolean enabled,
                                      RidePreferencesUpdateAsyncTask.OnPreferenceUpdated listener, View switchLayout, View loaderView) {
        FragmentActivity activity = activityRef.get();
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        RidePreferences ridePreferences = userDataCache == null ? null : userDataCache.getLoggedInUserRidePreferences();
        if (!(activity instanceof AppCompatActivity) || activity.isFinishing() || ridePreferences == null) {
            Log.e(tag, "auto confirm not updated: no activity or no ride preferences");
            showSwitch(switchLayout, loaderView);
            return;
        }
        ridePreferences.setAutoConfirmEnabled(enabled);
        RidePreferencesUpdateAsyncTask updateTask = new RidePreferencesUpdateAsyncTask((AppCompatActivity) activity, ridePreferences,
                false, null, false, false, false) {
            @Override
            public void onPostExecute(Throwable exception) {
                super.onPostExecute(exception);
                showSwitch(switchLayout, loaderView);
            }
        };
        updateTask.setCallBack(listener);
        updateTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    private static void showSwitch(View switchLayout, View loaderView) {
        switchLayout.setVisibility(View.VISIBLE);
        loaderView.setVisibility(View.GONE);
    }
}

/*
 * A car app session that picks its screen from login and active-ride state, rebuilds that screen
 * when certain in-app broadcasts arrive, and opens a matched-user screen for ride-join-request
 * intents. onCreateScreen registers the session as its own lifecycle observer, publishes it in a
 * static field and returns the first screen. The observer's onCreate registers the broadcast
 * receiver on the application context, and onDestroy unregisters it and clears the static field.
 * createRootScreen is shared by the first screen and by both receiver branches, so they always
 * apply the same choice.
 */
package com.syvitia.quickride.androidapp.car.auto.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.util.Log;

import androidx.car.app.ScreenManager;
import androidx.core.content.ContextCompat;
import androidx.car.app.Session;

import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen1;
import com.syvitia.quickride.androidapp.car.auto.ride.NoRideScreen;
import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchedUserDetailsScreen;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RiderRide;

import org.apache.commons.lang3.StringUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.car.app.Screen;

public class QuickRideCarSession extends Session implements DefaultLifecycleObserver {

    /**
     * Set in onCreateScreen and cleared in onDestroy, so it is null before the first screen is
     * created and after the session ends.
     */
    public static QuickRideCarSession currentInstance;

    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Log.d("com.syvitia.quickride.androidapp.car.auto.session.QuickRideCarSession", "Process of action " + intent.getAction());
            // "RefreshScreen" rebuilds the root only when screenManager.getTop() is a
            // CurrentRideScreen1 or NoRideScreen. With any other screen there, nothing changes.
            if (StringUtils.equalsIgnoreCase(intent.getAction(),"RefreshScreen")) {
                ScreenManager screenManager = getCarContext().getCarService(ScreenManager.class);
                if (screenManager.getTop() instanceof CurrentRideScreen1 || screenManager.getTop() instanceof NoRideScreen) {
                    // The new screen is built before popToRoot, and the original root stays at the
                    // bottom, so the rebuilt screen ends up above it rather than replacing it.
                    QuickRideBaseScreen rootScreen1 = createRootScreen();
                    screenManager.popToRoot();
                    screenManager.push(rootScreen1);
                }
            } else {
                // Given the filter registered in onCreate, this branch handles
                // "SessionInitialized" and rebuilds whatever screen is on top.
                ScreenManager screenManager = getCarContext().getCarService(ScreenManager.class);
                QuickRideBaseScreen rootScreen1 = createRootScreen();
                screenManager.popToRoot();
                screenManager.push(rootScreen1);
            }
        }
    };

    /**
     * A null, empty or whitespace-only user id gives the login alert. Otherwise the active rider
     * ride is read from the cache, and a missing cache or no active ride gives NoRideScreen.
     */
    public final QuickRideBaseScreen createRootScreen(){
        if (StringUtils.isBlank(SharedPreferencesHelper.getLoggedInUserId(getCarContext()))) {
            return new NoUserAlertScreen(getCarContext());
        } else{
            MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
            RiderRide currentRide = null;
            Ride activeRide;
            if (ridesCache != null && (activeRide = ridesCache.getActiveRiderRide()) != null) {
                currentRide = (RiderRide) activeRide;
            }
            return currentRide != null
                    ?new CurrentRideScreen1(getCarContext(), currentRide)
                    :new NoRideScreen(getCarContext());
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. A
        // registration failure is only logged, and the session then runs with no refresh.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SessionInitialized");
        intentFilter.addAction("RefreshScreen");
        try {
            ContextCompat.registerReceiver(getCarContext().getApplicationContext(), this.refreshReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.car.auto.session.QuickRideCarSession", "failed");
        }
    }

    @Override
    public void onCarConfigurationChanged(Configuration newConfiguration) {
    }
    @Override
    public Screen onCreateScreen(Intent intent) {
        // A lifecycle observer added later still receives the events it missed, so onCreate fires
        // here and registers the receiver.
        getLifecycle().addObserver(this);
        currentInstance = this;
        return createRootScreen();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        try {
            // If registration failed earlier, unregisterReceiver throws. The catch lets
            // currentInstance still be cleared.
            getCarContext().getApplicationContext().unregisterReceiver(this.refreshReceiver);
        } catch (Throwable th) {
            Log.e("com.syvitia.quickride.androidapp.car.auto.session.QuickRideCarSession", "failed");
        }
        currentInstance = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        ScreenManager screenManager = getCarContext().getCarService(ScreenManager.class);
        // With a single search string this is a case-insensitive equals, and a null action gives
        // false, so the intent is ignored.
        if(StringUtils.equalsAnyIgnoreCase("RideJoinRequest",intent.getAction())) {
            RideInvite rideInvite = (RideInvite)ParsingUtils.getObjectForJsonString(RideInvite.class,intent.getStringExtra("RideInvite"));
            MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
            // A missing cache or an invite that fails to parse skips the intent and leaves the
            // stack unchanged.
            if(ridesCache != null && rideInvite != null) {
                RiderRide currentRide = ridesCache.getRiderRide(rideInvite.getRideId());
                // The NotificationAction extra may be absent, in which case a null action is
                // passed on.
                String action = intent.getStringExtra("NotificationAction");
                // If no rider ride matches the invite's ride id, nothing is pushed.
                if(currentRide != null) {
                    MatchedUserDetailsScreen matchedUserScreen = new MatchedUserDetailsScreen(getCarContext(), currentRide, null);
                    // The invite and action are handed to the screen before it is pushed on top of
                    // the root.
                    matchedUserScreen.getMatchedUser(rideInvite, action);
                    screenManager.popToRoot();
                    screenManager.push(matchedUserScreen);
                }
            }
        }
    }

    /**
     * The pause, resume, start and stop observers are empty.
     */
    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }

    /**
     * Returns null whenever no session is active.
     */
    public static QuickRideCarSession getInstance() {
        return currentInstance;
    }

}

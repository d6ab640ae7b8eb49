/*
 * Checks that NetworkStateReceiver, obtained through getInstance with the application, tells its
 * registered listeners when the connection is lost. It also checks that this still works after the
 * only listener was removed and a new one was added. The test simulates the loss by clearing the
 * shadow ConnectivityManager's active network and broadcasting CONNECTIVITY_ACTION. The static
 * instance field is reset around each test, so no receiver carries over from one test to the next.
 */
package com.syvitia.quickride.androidapp.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Screens (the home screen's offline banner) learn of a lost connection through NetworkStateReceiver. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each listener appends "<name> online" or "<name> offline", so the list's toString records
     * which listeners were told, and in what order.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    @After
    public void noReceiver() {
        NetworkStateReceiver.instance = null;
    }

    @Test
    public void aLostConnectionReachesTheScreensListeningAlsoAfterAnEarlierScreenLeft() {
        NetworkStateChangeListener firstScreen = listener("first");
        NetworkStateReceiver.getInstance(app).addNetworkStateChangeListener(firstScreen);
        goOffline();
        assertEquals("[first offline]", events.toString());

        // The first screen goes away (the last listener), a second one opens later.
        NetworkStateReceiver.getInstance(app).removeNetworkStateChangeListener(firstScreen);
        NetworkStateReceiver.getInstance(app).addNetworkStateChangeListener(listener("second"));
        goOffline();
        // "first offline" remains from the first loss, and the removed first listener adds nothing
        // more, so the second loss adds only "second offline".
        assertEquals("[first offline, second offline]", events.toString());
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered through the main looper, so idling it makes the listeners run
        // before the assertion reads the events.
        ShadowLooper.idleMainLooper();
    }

    private NetworkStateChangeListener listener(String name) {
        return new NetworkStateChangeListener() {
            @Override
            public void onNetworkAvailable() {
                events.add(name + " online");
            }

            @Override
            public void onNetworkUnavailable() {
                events.add(name + " offline");
            }
        };
    }
}

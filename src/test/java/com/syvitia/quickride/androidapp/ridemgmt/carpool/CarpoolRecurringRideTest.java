package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingAddProfilePictureFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingPreferenceFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 11 (recurring rides): a new ride taker sets home and office in the onboarding's commute
 * (the place search screen, against the stand-in), keeps leaving home at 09:00 and continues; the
 * servers store a regular passenger ride between the two places and the app holds it among the
 * user's active rides.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolRecurringRideTest {

    @Test
    public void commuteChosenAtOnboardingBecomesARegularRide() {
        QuickRideHomeActivity home = AppRun.signUp("9800000031", "Kiran Das");
        AppRun.tap(CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingPreferenceFragment.class).getView().findViewById(R.id.rl_ride_taker));
        OnBoardingRideCreationFragment commute = CarpoolScreens.await(home, OnBoardingRideCreationFragment.class);
        touch(commute.getView().findViewById(R.id.location_from));
        pickOnSearchScreen(home, "Koramangala");
        touch(commute.getView().findViewById(R.id.location_to));
        pickOnSearchScreen(home, "Whitefield");
        AppRun.tap(commute.getView().findViewById(R.id.continue_button));
        CarpoolScreens.await(home, OnBoardingAddProfilePictureFragment.class);

        AppRun.waitFor(() -> !MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRides().isEmpty(), "a regular ride in the active rides");
        RegularPassengerRide ride = MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRides().values().iterator().next();
        assertEquals("Koramangala, Bengaluru, Karnataka", ride.getStartAddress());
        assertEquals("Whitefield, Bengaluru, Karnataka", ride.getEndAddress());
        assertEquals("Requested", ride.getStatus());
        assertNotNull(ride.getMonday());
    }

    /**
     * A finger put down on the view and lifted. As for a tap, the view must be shown, enabled and in
     * the window in front; the user waits while the app is busy (a spinner in front, a view still coming).
     */
    public static void touch(View view) {
        try {
            AppRun.waitFor(() -> view.isShown() && view.isEnabled() && view.getRootView() == AppRun.frontWindow(), "");
        } catch (AssertionError e) {
            View front = AppRun.frontWindow();
            throw new AssertionError("the user can't touch " + view.getResources().getResourceEntryName(view.getId()) + ": shown " + view.isShown()
                    + ", enabled " + view.isEnabled() + ", the window in front shows " + (front == null ? "nothing" : AppRun.texts(front)), e);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        AppRun.idle();
    }

    /** On the place search screen the app opened, the user types and taps the place; Android hands its result back. */
    public static void pickOnSearchScreen(QuickRideHomeActivity home, String text) {
        Activity search = AppRun.nextScreen(home);
        ((EditText) search.findViewById(R.id.searchForLocation)).setText(text);
        RecyclerView list = search.findViewById(R.id.locationList);
        AppRun.waitFor(() -> AppRun.texts(list).contains(text), "a place named " + text);
        CarpoolScreens.tapText(list, text);
        AppRun.waitFor(search::isFinishing, "the place search to close");
        shadowOf(home).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        AppRun.idle();
    }
}

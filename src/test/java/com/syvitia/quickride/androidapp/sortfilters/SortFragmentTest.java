/*
 * Drives SortFragment inside a bare Robolectric activity for a signed-in user and checks the sort
 * choice in two places: on screen and in UserDataCache under the ride's id 5001. Apply and clear
 * are clicked in turn, and the cache is read back after each one.
 */
package com.syvitia.quickride.androidapp.sortfilters;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FilterAndSortData;
import com.syvitia.quickride.domain.model.Ride;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Sorting matches: the sort the user picks is kept for the ride; clearing it goes back to recommended. */
@RunWith(RobolectricTestRunner.class)
public class SortFragmentTest {

    @Test
    public void thePickedSortIsKeptForTheRideAndClearGoesBackToRecommended() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.signIn(activity.getApplication(), "100");
        // Made after sign-in. The test reads the kept sort back from this instance.
        UserDataCache users = UserDataCache.createNewCacheInstance(activity.getApplication());
        Ride ride = new Ride();
        ride.setId(5001);
        ride.setRideType("Passenger");
        SortFragment sort = new SortFragment(ride);
        // commitNow attaches the fragment synchronously, and idling the looper runs anything it
        // posts, so its view fields can be read right away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sort).commitNow();
        ShadowLooper.idleMainLooper();
        // Before anything is picked, recommended is the selected sort.
        assertTrue(sort.recommendedRadio.isChecked());
        // The ride set above is a Passenger ride, and for it the pickup-point-distance option is
        // shown.
        assertEquals(View.VISIBLE, sort.pickupPointDistanceRadio.getVisibility());

        ((RadioButton) sort.rootView.findViewById(R.id.pickuptime_low_to_high)).performClick();
        sort.applyButtonLayout.performClick();
        // The pick is kept under the ride's id, 5001, as set above.
        FilterAndSortData kept = users.getUserFilterAndSortData(5001);
        assertTrue(kept.getPickupTimeLowToHigh());

        // Clear does two things in the cache: it turns recommended back on and the earlier pick
        // off. On screen it rechecks the recommended radio.
        sort.clearButtonLayout.performClick();
        kept = users.getUserFilterAndSortData(5001);
        assertTrue(kept.getSortRecommended());
        assertFalse(kept.getPickupTimeLowToHigh());
        assertTrue(sort.recommendedRadio.isChecked());
    }
}

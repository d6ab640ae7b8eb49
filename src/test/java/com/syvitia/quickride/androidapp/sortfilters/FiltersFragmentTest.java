/*
 * Drives the filters tab of the sort-and-filter screen for ride 5001 by clicking its views, then
 * reads what was kept from the user data cache. Each test signs in user "100" and creates a fresh
 * UserDataCache with empty security preferences before the screen opens. The filters page is found
 * among the child fragments of SortFiltersTabLayoutFragment after its transaction commits and the
 * main looper idles. The time-range test seeds a match threshold of 30, and the gender test stores
 * a female user who shares with women only.
 */
package com.syvitia.quickride.androidapp.sortfilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;


import com.syvitia.quickride.androidapp.AppTestSupport;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FilterAndSortData;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Filtering matches: the filters the user picks (car only, recently active users) are kept for the ride. */
@RunWith(RobolectricTestRunner.class)
public class FiltersFragmentTest {

    @Test
    public void thePickedFiltersAreKeptForTheRide() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.signIn(activity.getApplication(), "100");
        // The cache instance is created after sign-in, and the preferences set on it are the ones
        // the screen sees when it opens.
        UserDataCache users = UserDataCache.createNewCacheInstance(activity.getApplication());
        users.securityPreferences = new SecurityPreferences();
        Ride ride = new Ride();
        ride.setId(5001);
        ride.setRideType("Passenger");
        SortFiltersTabLayoutFragment tabs = new SortFiltersTabLayoutFragment();
        Bundle args = new Bundle();
        // The ride reaches the tab layout under the key "ride". Its id 5001 is the one later used
        // to read the kept filters.
        args.putSerializable("ride", ride);
        tabs.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        // commitNow attaches the tab layout at once, and idling the main looper lets its pages be
        // created before the loop looks for the filters page. If several match, the last
        // FiltersFragment found is kept.
        ShadowLooper.idleMainLooper();
        FiltersFragment filters = null;
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof FiltersFragment) filters = (FiltersFragment) page;
        }

        // The car option, the active-users switch and then apply are clicked in that order, and
        // the kept data is read only after apply.
        filters.carLayout.performClick();
        filters.activeUsersSwitch.performClick();
        filters.applyButtonLayout.performClick();

        FilterAndSortData kept = users.getUserFilterAndSortData(5001);
        // Choosing car only also clears the all-vehicles option, and the active-users switch is
        // kept as users active in the last business day.
        assertTrue(kept.getVehicleTypeCarOnly());
        assertFalse(kept.getVehicleTypeAll());
        assertTrue(kept.getActiveUsersLastOneBusinessDay());
    }

    @Test
    public void aNarrowerTimeRangePickedAfterAWiderOneLeavesTheTimePreference() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.signIn(activity.getApplication(), "100");
        UserDataCache users = UserDataCache.createNewCacheInstance(activity.getApplication());
        users.securityPreferences = new SecurityPreferences();
        users.ridePreferences = new RidePreferences();
        // A threshold of 30 is seeded before the screen opens, so the assertion can tell whether
        // the picks changed it.
        users.ridePreferences.setRideMatchTimeThreshold(30);
        FiltersFragment filters = openFilters(activity);

        // hr1Layout then min15Layout are clicked in that order. The stored threshold stays at the
        // seeded 30 instead of taking a picked value.
        filters.hr1Layout.performClick();
        filters.min15Layout.performClick();
        filters.applyButtonLayout.performClick();

        assertEquals(30, users.getLoggedInUserRidePreferences().getRideMatchTimeThreshold());
    }

    @Test
    public void aWomanWhoSharesWithWomenOnlySeesTheSameGenderSwitchOn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.signIn(activity.getApplication(), "100");
        User user = new User();
        user.setGender("F");
        // The female current user is stored before the cache is made, and the cache's security
        // preferences turn on same-gender sharing. The switch is read right after the screen
        // opens, with no clicks.
        SharedPreferencesHelper.storeCurrentUser(activity, user);
        UserDataCache users = UserDataCache.createNewCacheInstance(activity.getApplication());
        users.securityPreferences = new SecurityPreferences();
        users.securityPreferences.setShareRidesWithSameGenderUsersOnly(true);

        assertTrue(openFilters(activity).sameGenderSwitch.isChecked());
    }

    /** The filters tab of the sort and filter screen for a ride taker's ride 5001. */
    private static FiltersFragment openFilters(AppCompatActivity activity) {
        Ride ride = new Ride();
        ride.setId(5001);
        ride.setRideType("Passenger");
        SortFiltersTabLayoutFragment tabs = new SortFiltersTabLayoutFragment();
        Bundle args = new Bundle();
        args.putSerializable("ride", ride);
        tabs.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        ShadowLooper.idleMainLooper();
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof FiltersFragment) return (FiltersFragment) page;
        }
        // When no FiltersFragment page exists the result is null, and a caller's first field
        // access on it throws a NullPointerException.
        return null;
    }
}

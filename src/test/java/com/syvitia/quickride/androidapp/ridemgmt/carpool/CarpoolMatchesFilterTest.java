package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.androidapp.sortfilters.FiltersFragment;
import com.syvitia.quickride.androidapp.sortfilters.SortFiltersTabLayoutFragment;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import com.syvitia.quickride.domain.model.MatchedUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;


/**
 * Job 4 (filter): a ride taker with six matching ride givers, four in cars and two on bikes,
 * opens sort and filter on the list of matches, picks "bike only" on the filters tab and applies
 * it: the list shows the bikes' ride givers alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolMatchesFilterTest {

    @Test
    public void bikeOnlyFilterLeavesTheBikesRideGivers() {
        String[] vehicles = {"Car", "Bike", "Car", "Car", "Bike", "Car"};
        for (int i = 0; i < vehicles.length; i++) {
            CarpoolScreens.offerRide(SecondPhone.signUp("97435000" + (21 + i), vehicles[i] + " giver " + (char) ('A' + i)), vehicles[i],
                    "KA51XY43" + (21 + i), 4, 10 + i, "Bellandur", "Marathahalli");
        }
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9743500031", "Lata Hegde"),
                R.string.find_pool_small, "Bellandur", "Marathahalli");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class);
        AppRun.back(home);
        InviteUsersAndGroupsFragment list = CarpoolScreens.await(home, InviteUsersAndGroupsFragment.class);
        AppRun.waitFor(() -> names(list.matchedUsersFragment.matchedUsers).size() == 6, "the six matches");

        AppRun.waitFor(() -> AppRun.texts(list.getView()).contains(home.getString(R.string.ll_sort_filter_button_word)), "the sort and filter button");
        CarpoolScreens.tapText(list.getView(), home.getString(R.string.ll_sort_filter_button_word));
        SortFiltersTabLayoutFragment sortFilter = CarpoolScreens.await(home, SortFiltersTabLayoutFragment.class);
        AppRun.tap(((TabLayout) sortFilter.getView().findViewById(R.id.tabLayout)).getTabAt(1).view);
        AppRun.idle();
        View filters = filtersOf(sortFilter);
        AppRun.tap(filters.findViewById(R.id.ll_bike_layout));
        AppRun.tap(filters.findViewById(R.id.ll_apply_button));

        InviteUsersAndGroupsFragment filtered = CarpoolScreens.await(home, InviteUsersAndGroupsFragment.class);
        AppRun.waitFor(() -> names(filtered.matchedUsersFragment.filteredMatchedUsers).equals(List.of("Bike giver B", "Bike giver E")), "the bikes' ride givers alone");
    }

    /** The names of the matches, sorted. */
    private static List<String> names(List<MatchedUser> matches) {
        List<String> names = new ArrayList<>();
        if (matches != null) for (MatchedUser m : matches) names.add(m.getName());
        names.sort(null);
        return names;
    }

    private static View filtersOf(SortFiltersTabLayoutFragment sortFilter) {
        View[] found = new View[1];
        AppRun.waitFor(() -> {
            for (Fragment f : sortFilter.getChildFragmentManager().getFragments()) {
                if (f instanceof FiltersFragment && f.getView() != null) found[0] = f.getView();
            }
            return found[0] != null;
        }, "the filters tab");
        return found[0];
    }
}

package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.androidapp.sortfilters.SortFiltersTabLayoutFragment;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 4: a ride taker with six matching ride givers (the stand-in matched them on their routes and
 * priced the shared distance at each giver's fare) goes from the best match to the list of matches,
 * opens sort and filter, picks points low to high and applies it: the list runs from the cheapest
 * ride to the dearest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolMatchesSortTest {

    @Test
    public void matchesSortedByPointsRunFromTheCheapestRide() {
        int[] fares = {5, 3, 7, 4, 6, 8};
        for (int i = 0; i < fares.length; i++) {
            CarpoolScreens.offerRide(SecondPhone.signUp("97035005" + (10 + i), "Giver " + (char) ('A' + i)), "KA01XY55" + (10 + i), fares[i], 10 + i, "Jayanagar", "Hebbal");
        }
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9703500501", "Tara Nair"),
                R.string.find_pool_small, "Jayanagar", "Hebbal");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class);
        AppRun.back(home);
        InviteUsersAndGroupsFragment list = CarpoolScreens.await(home, InviteUsersAndGroupsFragment.class);
        AppRun.waitFor(() -> AppRun.texts(list.getView()).contains(home.getString(R.string.ll_sort_filter_button_word)), "the sort and filter button");

        CarpoolScreens.tapText(list.getView(), home.getString(R.string.ll_sort_filter_button_word));
        SortFiltersTabLayoutFragment sort = CarpoolScreens.await(home, SortFiltersTabLayoutFragment.class);
        CarpoolScreens.tapText(sort.getView(), home.getString(R.string.points_low_to_high));
        AppRun.tap(sort.getView().findViewById(R.id.ll_apply_button));

        InviteUsersAndGroupsFragment sorted = CarpoolScreens.await(home, InviteUsersAndGroupsFragment.class);
        List<Double> points = new ArrayList<>();
        for (MatchedUser m : sorted.matchedUsersFragment.matchedUsers) points.add(m.getPoints());
        // the shared 12.37 km at 3, 4, 5, 6, 7 and 8 points a km
        assertEquals(List.of(37.0, 49.0, 62.0, 74.0, 86.0, 99.0), points);
    }
}

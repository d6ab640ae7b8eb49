/*
 * Drives the favourites' ride partners screen end to end. Server calls from other phones first set
 * up an ended ride with two takers. The app then signs in and walks through onboarding and
 * settings to that screen. Each taker is added there through the add button, the contact picker
 * and a confirming dialog, and one is later removed through its row's options menu. After each
 * step the test waits for the server's social area and the app to settle. It then checks the
 * server's list, the user cache and the names shown.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.accountRow;
import static com.syvitia.quickride.androidapp.usermgmt.SocialJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolScreens;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactSelectionFragment;
import com.syvitia.quickride.standin.SocialArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * A ride giver makes both ride takers of a ride that ended favourite partners from the favourites'
 * ride partners, then removes one from its row's options: the servers and the app keep the other.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritePartnersTest {

    @Test
    public void partnersAddedOnTheServerBecomeFavouritesAndARemovedOneStopsBeingOne() {
        // on another phone the user gave a ride from Yelahanka to Hebbal to Asha and Vikram, which ended
        SecondPhone user = SecondPhone.signUp("9785900061", "Farhan Qureshi");
        long ride = CarpoolScreens.offerRide(user, "KA04MJ2618", 4, 15, "Yelahanka", "Hebbal");
        SecondPhone asha = SecondPhone.signUp("9785900062", "Asha Gowda");
        SecondPhone vikram = SecondPhone.signUp("9785900063", "Vikram Bhat");
        // takerRides[i] holds the passenger ride of takers.get(i), and the later check-ins rely on
        // that pairing.
        long[] takerRides = new long[2];
        List<SecondPhone> takers = List.of(asha, vikram);
        for (int i = 0; i < 2; i++) {
            takerRides[i] = CarpoolLive.passengerRide(takers.get(i), "Yelahanka, Bengaluru, Karnataka", 13.1007, 77.5963, "Hebbal, Bengaluru, Karnataka", 13.0358, 77.5970);
            // Each taker first creates a passenger ride on the same route, then joins the giver's
            // ride with it.
            takers.get(i).put("/rideconnectivityserver/rest/QRRideconn/joinrides/utc", Map.of("id", ride, "passengerRideId", takerRides[i], "userId", takers.get(i).userId, "rideType", "Passenger"));
        }
        // The order matters: both takers join, the ride starts, both check in, and only then is it
        // completed, so it has ended before this phone signs in.
        user.put("/apiserver/rest/QRRiderRide/status", Map.of("id", ride, "userId", user.userId, "status", "Started"));
        for (int i = 0; i < 2; i++) CarpoolLive.checkIn(takers.get(i), takerRides[i], ride);
        user.put("/apiserver/rest/QRRiderRide/complete", Map.of("id", ride));

        // signed in on this phone, the user picks each of them from the ride partners in the favourites
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        // Onboarding comes first: accept the pledge, pick carpool, and wait for the carpool home
        // before opening settings.
        AppRun.tap(showing(home, R.id.qrPledgeDisplayFragment, QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(showing(home, R.id.onBoardingUserPreferenceSelectionFragment, OnBoardingUserPreferenceSelectionFragment.class).findViewById(R.id.carpool_title_rl));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Favorites");
        View favourites = showing(home, R.id.favouritesDisplayFragment, FavouritesDisplayFragment.class);
        // The second tab holds the ride partners page that partnersPage looks up.
        AppRun.tap(((com.google.android.material.tabs.TabLayout) favourites.findViewById(R.id.tabs)).getTabAt(1).view);
        // The server's social area is read directly, to confirm what the server kept apart from
        // what the app shows.
        SocialArea social = AppRun.server().area(SocialArea.class);
        List<String> names = List.of("Asha Gowda", "Vikram Bhat");
        for (int i = 0; i < 2; i++) {
            SecondPhone partner = takers.get(i);
            String name = names.get(i);
            // The page is looked up again on each pass instead of being held, since going to the
            // contact picker and back can give a new fragment.
            AppRun.tap(partnersPage(home).getView().findViewById(R.id.fab));
            tapRow(showing(home, R.id.contactSelectionFragment, ContactSelectionFragment.class), name);
            AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.favouritesDisplayFragment, "the favourites again");
            // Adding asks for confirmation in a dialog, and tapping its yes button is what leads
            // to the server keeping the partner.
            OnHome.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.yes_button));
            // Waiting for both the server list and a settled app keeps the next pass from starting
            // while this add is still in flight.
            AppRun.waitFor(() -> social.favouritePartnersOf(user.userId).contains(partner.userId) && AppRun.settled(), "the servers keeping " + name);
        }
        AppRun.waitFor(() -> AppRun.texts(partnersPage(home).getView()).containsAll(List.of("Asha Gowda", "Vikram Bhat")), "both among the favourite partners in " + AppRun.texts(partnersPage(home).getView()));
        UserDataCache cache = UserDataCache.getCacheInstance();
        assertTrue(cache.isFavouritePartner(asha.userId));
        assertTrue(cache.isFavouritePartner(vikram.userId));

        // Asha's row's options: Remove
        View row = null;
        android.view.ViewGroup list = partnersPage(home).getView().findViewById(R.id.fav_partners_list);
        for (int i = 0; i < list.getChildCount(); i++) if (AppRun.texts(list.getChildAt(i)).contains("Asha Gowda")) row = list.getChildAt(i);
        // The row's options button carries the blockedUserOptions id, and its menu offers the
        // remove item tapped next.
        AppRun.tap(row.findViewById(R.id.blockedUserOptions));
        AppRun.tapMenuItem(home.getString(R.string.remove_fav));
        AppRun.waitFor(() -> !social.favouritePartnersOf(user.userId).contains(asha.userId) && AppRun.settled(), "the servers removing Asha");
        // Exactly the other taker remains on the server, as a one-element list.
        assertEquals(List.of(vikram.userId), social.favouritePartnersOf(user.userId));
        assertFalse(cache.isFavouritePartner(asha.userId));
        assertTrue(cache.isFavouritePartner(vikram.userId));
        // The list redraws after the removal, so the test waits for the name to go rather than
        // checking at once.
        AppRun.waitFor(() -> !AppRun.texts(partnersPage(home).getView()).contains("Asha Gowda"), "the list without Asha: " + AppRun.texts(partnersPage(home).getView()));
        assertTrue(AppRun.texts(partnersPage(home).getView()).contains("Vikram Bhat"));
    }

    /**
     * Searches the child fragments of the home's current fragment, and fails with an
     * AssertionError when no ride partners page is among them.
     */
    private static FavouritePartnersFragment partnersPage(QuickRideHomeActivity home) {
        for (androidx.fragment.app.Fragment f : OnHome.fragment(home).getChildFragmentManager().getFragments())
            if (f instanceof FavouritePartnersFragment) return (FavouritePartnersFragment) f;
        throw new AssertionError("no ride partners page");
    }
}

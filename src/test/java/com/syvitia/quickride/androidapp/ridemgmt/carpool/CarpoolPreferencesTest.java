/*
 * Each test signs a user up (or in) to the carpool home, walks the drawer through account and
 * settings to one preference screen, changes a setting and leaves, then polls the servers' social
 * area until the stored value shows, so later steps run against what the servers keep. The two
 * matching tests seed ride givers from second phones on one route and read the names from the list
 * of matches through matches. The others check what the servers keep when a save is held back by
 * no network or an invalid fare, or when auto-confirm was set beforehand. settings opens a screen
 * by its drawer destination; matches returns to the carpool home and runs a search.
 */
package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesFragment;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.standin.SocialArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Job 12: the preferences the servers match with. A ride taker picks "Car" as the preferred vehicle
 * in the ride preferences (account, settings, ride): of two ride givers on the taker's route, one
 * on a bike and one in a car, only the car's ride is among the taker's matches. A man who shares
 * rides with men only (security preferences) sees only the ride giver who is a man.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolPreferencesTest {

    @Test
    public void aPreferredCarLeavesBikeRidesOutOfTheMatches() {
        // Both givers share the fare, the same two numbers and the route, and differ only in the
        // Bike or Car argument, so that argument alone decides which ride the taker's preference
        // keeps out.
        CarpoolScreens.offerRide(SecondPhone.signUp("9743500012", "Vikram Bike"), "Bike", "KA50BK4351", 4, 10, "Hebbal", "Majestic");
        CarpoolScreens.offerRide(SecondPhone.signUp("9743500013", "Sunil Car"), "Car", "KA50CR4352", 4, 10, "Hebbal", "Majestic");
        QuickRideHomeActivity home = (QuickRideHomeActivity) CarpoolScreens.signUpToCarpoolHome("9743500011", "Meera Iyer").getActivity();
        // The preferred vehicle row opens a chooser dialog; the latest dialog is the one just
        // shown, so "Car" is tapped inside it.
        AppRun.tap(settings(home, "Ride", R.id.ridePreferencesFragment, RidePreferencesFragment.class).findViewById(R.id.preferredVehicleLayout));
        CarpoolScreens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Car");
        // Leaving the ride preferences is what sends the change, so the wait below polls the
        // servers, not the phone.
        AppRun.back(home);
        // The value the social area is queried with is read from the account's user record through
        // getPhone.
        long userId = AppRun.server().area(AccountArea.class).byContactNo("9743500011").user.getPhone();
        AppRun.waitFor(() -> "Car".equals(AppRun.server().area(SocialArea.class).users.ridePreferences(userId).getPreferredVehicle()), "the servers keeping the preferred vehicle");

        // The list must hold exactly one name; a bike ride among the matches would make it two.
        assertEquals(List.of("Sunil Car"), matches(home, "Hebbal", "Majestic"));
    }

    /**
     * A ride taker whose rides are confirmed automatically for her selected favourite partners (set
     * on her other phone) picks "Car" as the preferred vehicle: the servers keep her auto-confirm.
     */
    @Test
    public void aPreferredCarKeepsAutoConfirmForSelectedFavouritePartners() {
        SecondPhone taker = SecondPhone.signUp("9743500071", "Leela Rao");
        // The stored preferences are changed on the servers' record before this phone signs in, so
        // the app loads auto-confirm already on for selected favourite partners.
        RidePreferences stored = AppRun.server().area(AccountArea.class).byContactNo(taker.phone).preferences.getRidePreferences();
        stored.setAutoConfirmEnabled(true);
        stored.setAutoConfirmRides("SELECTED_FAVPARTNERS");
        // The user already exists, so this is a sign-in, after which the pledge and the carpool
        // choice come first.
        QuickRideHomeActivity home = AppRun.signIn(taker.phone);
        AppRun.tap(CarpoolScreens.await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        CarpoolScreens.await(home, CarPoolHomePageFragment.class);
        AppRun.tap(settings(home, "Ride", R.id.ridePreferencesFragment, RidePreferencesFragment.class).findViewById(R.id.preferredVehicleLayout));
        CarpoolScreens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Car");
        AppRun.back(home);
        AppRun.waitFor(() -> "Car".equals(AppRun.server().area(SocialArea.class).users.ridePreferences(taker.userId).getPreferredVehicle()), "the servers keeping the preferred vehicle");

        // The value set before sign-in must be unchanged after the app saved the ride preferences
        // with the new vehicle.
        assertEquals("SELECTED_FAVPARTNERS", AppRun.server().area(SocialArea.class).users.ridePreferences(taker.userId).getAutoConfirmRides());
    }

    @Test
    public void sameGenderOnlyLeavesOtherGendersRidesOutOfTheMatches() {
        SecondPhone ravi = SecondPhone.signUp("9743500052", "Ravi Male");
        // Gender is set on the servers through the profile call so this giver counts as a man; the
        // other giver gets no gender set.
        ravi.put("/apiserver/rest/QRUserProfile/updateIncludingGender/new", Map.of("id", ravi.userId, "gender", "M"));
        CarpoolScreens.offerRide(ravi, "KA53ML4352", 4, 10, "Indiranagar", "Whitefield");
        CarpoolScreens.offerRide(SecondPhone.signUp("9743500053", "Anita Female"), "KA53FM4353", 4, 10, "Indiranagar", "Whitefield");
        // the sign-up gives the phone's user's gender as a man's
        QuickRideHomeActivity home = (QuickRideHomeActivity) CarpoolScreens.signUpToCarpoolHome("9743500051", "Manoj Rao").getActivity();
        // One tap turns the same-gender switch on, which the servers' wait below expects to read
        // as true.
        AppRun.tap(settings(home, "Security", R.id.securityPreferencesFragment, SecurityPreferencesFragment.class).findViewById(R.id.gender_switch));
        AppRun.back(home);
        long userId = AppRun.server().area(AccountArea.class).byContactNo("9743500051").user.getPhone();
        AppRun.waitFor(() -> AppRun.server().area(SocialArea.class).users.securityPreferences(userId).getShareRidesWithSameGenderUsersOnly(), "the servers keeping the preference");

        // Only the giver set to male is expected; the other giver on the same route is left out.
        assertEquals(List.of("Ravi Male"), matches(home, "Indiranagar", "Whitefield"));
    }

    @Test
    public void aSecurityChangeMadeWithoutNetworkIsSavedOnTheNextBack() {
        QuickRideHomeActivity home = (QuickRideHomeActivity) CarpoolScreens.signUpToCarpoolHome("9743500061", "Kiran Das").getActivity();
        AppRun.tap(settings(home, "Security", R.id.securityPreferencesFragment, SecurityPreferencesFragment.class).findViewById(R.id.gender_switch));
        // the user leaves the screen while the phone has no network: the network alert, which she closes
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The current network info is kept so it can be put back once the offline step is done.
        NetworkInfo network = ((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the app sees the phone as offline when it tries to save on
        // leaving.
        connectivity.setActiveNetworkInfo(null);
        // The first back tries to save and raises the alert; the second closes it, and the user
        // stays on the security screen with the change not yet saved.
        AppRun.back(home);
        AppRun.back(home);
        // back online, she leaves the screen again
        connectivity.setActiveNetworkInfo(network);
        // Back online, this back saves the switch kept from before, which the wait below sees at
        // the servers.
        AppRun.back(home);
        long userId = AppRun.server().area(AccountArea.class).byContactNo("9743500061").user.getPhone();
        AppRun.waitFor(() -> AppRun.server().area(SocialArea.class).users.securityPreferences(userId).getShareRidesWithSameGenderUsersOnly(), "the servers keeping the preference");
    }

    @Test
    public void aRideChangeKeptBackByAnInvalidFareIsSavedOnTheNextBack() {
        QuickRideHomeActivity home = (QuickRideHomeActivity) CarpoolScreens.signUpToCarpoolHome("9743500062", "Nisha Gowda").getActivity();
        // The screen's view is kept so the fare field can still be reached after the dialog and
        // the backs.
        View preferences = settings(home, "Ride", R.id.ridePreferencesFragment, RidePreferencesFragment.class);
        AppRun.tap(preferences.findViewById(R.id.preferredVehicleLayout));
        CarpoolScreens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Car");
        // a fare above the highest allowed keeps her on the screen; she sets it back and leaves
        EditText fare = preferences.findViewById(R.id.fare_edit_text);
        // The shown fare is saved so it can be restored exactly, whatever value the app put there.
        String fareShown = fare.getText().toString();
        fare.setText("9");
        // Back with the too-high fare is refused, so nothing reaches the servers yet.
        AppRun.back(home);
        fare.setText(fareShown);
        // With the fare restored, this back saves the screen, the Car choice made earlier
        // included.
        AppRun.back(home);
        long userId = AppRun.server().area(AccountArea.class).byContactNo("9743500062").user.getPhone();
        AppRun.waitFor(() -> "Car".equals(AppRun.server().area(SocialArea.class).users.ridePreferences(userId).getPreferredVehicle()), "the servers keeping the preferred vehicle");
    }

    /** From the drawer: account, settings, the row: the preference screen it opens. */
    private static View settings(QuickRideHomeActivity home, String row, int destination, Class<? extends Fragment> screen) {
        // drawerItem opens the account destination; each showing waits for a destination with its
        // fragment class and returns its view, which tap then searches for the row's text.
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        OnHome.tap(OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class), "Settings");
        OnHome.tap(OnHome.showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), row);
        // The returned view is the preference screen's root, where callers find their controls by
        // id.
        return OnHome.showing(home, destination, screen);
    }

    /** Back to the carpool home, the user finds a ride between the places: the names of the matches listed. */
    private static List<String> matches(QuickRideHomeActivity home, String from, String to) {
        // The number of screens above the carpool home depends on the caller, so backs repeat;
        // idling after each lets its fragment transaction finish before the next check.
        while (!(CarpoolScreens.current(home) instanceof CarPoolHomePageFragment)) {
            AppRun.back(home);
            AppRun.idle();
        }
        // Awaiting again yields the carpool home instance now shown, which the ride form helper
        // starts from.
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.await(home, CarPoolHomePageFragment.class), R.string.find_pool_small, from, to);
        // Creating the ride opens the best match first; back from it lands on the list of all
        // matches.
        AppRun.tap(form.getView().findViewById(R.id.btn_ride_create));
        CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class);
        AppRun.back(home);
        InviteUsersAndGroupsFragment list = CarpoolScreens.await(home, InviteUsersAndGroupsFragment.class);
        // The list fills in asynchronously, so the wait guards against a null fragment, a null
        // list and an empty one; if no ride matches, this wait never passes.
        AppRun.waitFor(() -> list.matchedUsersFragment != null && list.matchedUsersFragment.matchedUsers != null
                && !list.matchedUsersFragment.matchedUsers.isEmpty(), "the matches");
        List<String> names = new ArrayList<>();
        // Names are collected in the order the list holds the matches.
        for (MatchedUser m : list.matchedUsersFragment.matchedUsers) names.add(m.getName());
        return names;
    }
}

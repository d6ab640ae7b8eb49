package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRideDetailViewFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesFragment;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.standin.SocialArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 12: a ride taker picks "Car" as the preferred vehicle in the ride preferences (account,
 * settings, ride); the servers keep it and match with it: of two ride givers on the taker's route,
 * one on a bike and one in a car, only the car's ride is among the taker's matches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class CarpoolPreferencesTest {

    @Test
    public void aPreferredCarLeavesBikeRidesOutOfTheMatches() {
        CarpoolScreens.offerRide(SecondPhone.signUp("9743500012", "Vikram Bike"), "Bike", "KA50BK4351", 4, 10, "Hebbal", "Majestic");
        CarpoolScreens.offerRide(SecondPhone.signUp("9743500013", "Sunil Car"), "Car", "KA50CR4352", 4, 10, "Hebbal", "Majestic");
        CarPoolHomePageFragment carpool = CarpoolScreens.signUpToCarpoolHome("9743500011", "Meera Iyer");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();

        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        OnHome.tap(OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class), "Settings");
        OnHome.tap(OnHome.showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Ride");
        OnHome.showing(home, R.id.ridePreferencesFragment, RidePreferencesFragment.class).findViewById(R.id.preferredVehicleLayout).performClick();
        Dialog vehicles = ShadowDialog.getLatestDialog();
        vehicles.findViewById(R.id.carRadioButtonDialog).performClick();
        home.getOnBackPressedDispatcher().onBackPressed();
        long userId = AppRun.server().area(com.syvitia.quickride.standin.AccountArea.class).byContactNo("9743500011").user.getPhone();
        AppRun.waitFor(() -> "Car".equals(AppRun.server().area(SocialArea.class).users.ridePreferences(userId).getPreferredVehicle()), "the servers keeping the preferred vehicle");
        while (!(CarpoolScreens.current(home) instanceof CarPoolHomePageFragment)) {
            home.getOnBackPressedDispatcher().onBackPressed();
            AppRun.idle();
        }

        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.await(home, CarPoolHomePageFragment.class), R.string.find_pool_small, "Hebbal", "Majestic");
        form.getView().findViewById(R.id.btn_ride_create).performClick();
        CarpoolScreens.await(home, MatchedUserRideDetailViewFragment.class);
        home.getOnBackPressedDispatcher().onBackPressed();
        InviteUsersAndGroupsFragment list = CarpoolScreens.await(home, InviteUsersAndGroupsFragment.class);
        AppRun.waitFor(() -> list.matchedUsersFragment != null && list.matchedUsersFragment.matchedUsers != null
                && !list.matchedUsersFragment.matchedUsers.isEmpty(), "the matches");
        List<String> names = new ArrayList<>();
        for (MatchedUser m : list.matchedUsersFragment.matchedUsers) names.add(m.getName());
        assertEquals(List.of("Sunil Car"), names);
    }
}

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
        offerRide(SecondPhone.signUp("9743500012", "Vikram Bike"), "Bike", "KA50BK4351");
        offerRide(SecondPhone.signUp("9743500013", "Sunil Car"), "Car", "KA50CR4352");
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

    /** A ride giver's app adds the vehicle as the default one and offers a ride Hebbal - Majestic in 10 minutes. */
    private static void offerRide(SecondPhone giver, String vehicleType, String registration) {
        Map<String, Object> vehicle = new LinkedHashMap<>();
        vehicle.put("ownerid", giver.userId);
        vehicle.put("regno", registration);
        vehicle.put("model", vehicleType);
        vehicle.put("vehicleType", vehicleType);
        vehicle.put("capacity", "Bike".equals(vehicleType) ? 1 : 3);
        vehicle.put("fare", 4);
        vehicle.put("defaultVehicle", true);
        giver.post("/apiserver/rest/QRVehicle", vehicle);
        Map<String, Object> ride = new LinkedHashMap<>(CarpoolScreens.place(giver, "Hebbal", "start"));
        ride.putAll(CarpoolScreens.place(giver, "Majestic", "end"));
        ride.put("userId", giver.userId);
        ride.put("startTime", CarpoolScreens.utcIn(10));
        giver.post("/apiserver/rest/QRRiderRide/utc", ride);
    }
}

package com.syvitia.quickride.androidapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.testing.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A carpool user's home activity reaches its screens through the navigation graph: a
 * global action, a screen's own action, a pop action and a quickride:// link.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    private static List<Integer> backStack(NavController nav) {
        List<Integer> ids = new ArrayList<>();
        for (NavBackStackEntry entry : nav.getCurrentBackStack().getValue()) {
            if (entry.getDestination().getId() != R.id.nav_graph) {
                ids.add(entry.getDestination().getId());
            }
        }
        return ids;
    }

    /** A new carpool user through the sign-up and the onboarding, on the carpool home. */
    private static QuickRideHomeActivity carpoolHome(String phone) {
        QuickRideHomeActivity home = OnHome.carpoolUser(phone, "Ravi Shetty");
        assertEquals(R.id.carPoolHomePageFragment, home.getNavController().getCurrentDestination().getId());
        return home;
    }

    private static View screen(QuickRideHomeActivity home) {
        return home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    private static void drawerItem(QuickRideHomeActivity home, int id) {
        AppRun.drawerItem(home, id);
        ShadowLooper.idleMainLooper();
    }

    /** Global action: the find/offer ride screen's "add vehicle" opens the vehicle form. */
    @Test
    public void addVehicleOnTheRideScreenOpensTheVehicleForm() {
        QuickRideHomeActivity home = carpoolHome("9751510001");
        drawerItem(home, R.id.action_global_findRideAndOfferRideFragment);

        AppRun.tap(screen(home).findViewById(R.id.add_vehicle_btn));

        assertEquals(R.id.vehicleSavingFragment, home.getNavController().getCurrentDestination().getId());
        assertEquals(VehicleSavingFragment.class, home.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().getClass());
    }

    /** The carpool home's own action: its recurring-ride card opens ride creation above it. */
    @Test
    public void theRecurringRideCardOpensRideCreationAboveTheCarpoolHome() {
        QuickRideHomeActivity home = carpoolHome("9751510002");

        AppRun.tap(screen(home).findViewById(R.id.create_recuring_ride));

        NavController nav = home.getNavController();
        assertEquals(R.id.findRideAndOfferRideFragment, nav.getCurrentDestination().getId());
        assertEquals(R.id.carPoolHomePageFragment, nav.getPreviousBackStackEntry().getDestination().getId());
    }

    /** Pop action: after a subscription, the carpool home replaces the screens above it. */
    @Test
    public void theSubscriptionExitPopsBackToOneCarpoolHome() {
        QuickRideHomeActivity home = carpoolHome("9751510003");
        NavController nav = home.getNavController();
        List<Integer> before = backStack(nav);
        drawerItem(home, R.id.action_global_findRideAndOfferRideFragment);

        // as SubscriptionSuccessfulFragment leaves for the carpool home
        home.navigate(R.id.action_global_subscriptionFragment_pop_to_carpoolHomePageFragment);
        ShadowLooper.idleMainLooper();

        assertEquals(before, backStack(nav));
    }

    /** A quickride:// link handed to the home activity opens its screen with that screen's drawer. */
    @Test
    public void theTaxiHomeLinkOpensTheTaxiHome() {
        QuickRideHomeActivity home = carpoolHome("9751510004");

        home.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("quickride://taxihomepage")));
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.taxiHomePage, home.getNavController().getCurrentDestination().getId());
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        assertEquals(home.getString(R.string.drawer_taxi), drawer.getMenu().getItem(0).getTitle().toString());
    }
}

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
 * A returning carpool user's home activity reaches its screens through the navigation graph: a
 * global action, a screen's own action, a pop action and a quickride:// link.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedInUser() {
        AppTestSupport.awaitAppStart();
        SharedPreferencesHelper.storeClientConfiguration(new ClientConfiguration(), app);
        SharedPreferencesHelper.storeCurrentUser(app, new User(9876500002L, "IN", "Ravi", "secret", "M", 9876500002L));
        UserProfile profile = new UserProfile();
        profile.setId(9876500002L);
        profile.setUserName("Ravi");
        SharedPreferencesHelper.storeUserProfile(app, profile);
        SharedPreferencesHelper.storeLoggedInUserId(app, "9876500002");
        SharedPreferencesHelper.storeLoggedInUserToken(app, "secret", "9876500002");
        SharedPreferencesHelper.storeLoggedInUserName(app, "Ravi");
        SignUpFlowInfo signUp = new SignUpFlowInfo();
        signUp.setRecentSelectedPreference(com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode());
        signUp.setUserSelectedPreference(com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode());
        SharedPreferencesHelper.storeSignUpFlowInfo(app, signUp);
        SessionManagerController.initializationState = -1;
        SessionManagerController.getInstance().resumeUserSession(app, null);
    }

    @After
    public void noSession() {
        if (SessionManager.instance != null && SessionManager.instance.retryTimer != null) {
            SessionManager.instance.retryTimer.cancel();
        }
        SessionManager.instance = null;
        SessionManagerController.instance = null;
        SessionManagerController.initializationState = -1;
    }

    private static List<Integer> backStack(NavController nav) {
        List<Integer> ids = new ArrayList<>();
        for (NavBackStackEntry entry : nav.getCurrentBackStack().getValue()) {
            if (entry.getDestination().getId() != R.id.nav_graph) {
                ids.add(entry.getDestination().getId());
            }
        }
        return ids;
    }

    /** The home activity of a returning carpool user, on the carpool home (its tab tapped). */
    private static QuickRideHomeActivity carpoolHome() {
        QuickRideHomeActivity home = Robolectric.buildActivity(QuickRideHomeActivity.class).setup().get();
        View bar = home.findViewById(R.id.bottom_nav);
        bar.findViewById(R.id.taxiHomePage).performClick();
        bar.findViewById(R.id.carPoolHomePageFragment).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.carPoolHomePageFragment, home.getNavController().getCurrentDestination().getId());
        return home;
    }

    private static View screen(QuickRideHomeActivity home) {
        return home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment().getView();
    }

    private static void drawerItem(QuickRideHomeActivity home, int id) {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(id, 0);
        ShadowLooper.idleMainLooper();
    }

    /** Global action: the find/offer ride screen's "add vehicle" opens the vehicle form. */
    @Test
    public void addVehicleOnTheRideScreenOpensTheVehicleForm() {
        QuickRideHomeActivity home = carpoolHome();
        drawerItem(home, R.id.action_global_findRideAndOfferRideFragment);

        screen(home).findViewById(R.id.add_vehicle_btn).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.vehicleSavingFragment, home.getNavController().getCurrentDestination().getId());
        assertEquals(VehicleSavingFragment.class, home.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().getClass());
    }

    /** The carpool home's own action: its recurring-ride card opens ride creation above it. */
    @Test
    public void theRecurringRideCardOpensRideCreationAboveTheCarpoolHome() {
        QuickRideHomeActivity home = carpoolHome();

        screen(home).findViewById(R.id.create_recuring_ride).performClick();
        ShadowLooper.idleMainLooper();

        NavController nav = home.getNavController();
        assertEquals(R.id.findRideAndOfferRideFragment, nav.getCurrentDestination().getId());
        assertEquals(R.id.carPoolHomePageFragment, nav.getPreviousBackStackEntry().getDestination().getId());
    }

    /** Pop action: after a subscription, the carpool home replaces the screens above it. */
    @Test
    public void theSubscriptionExitPopsBackToOneCarpoolHome() {
        QuickRideHomeActivity home = carpoolHome();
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
        QuickRideHomeActivity home = carpoolHome();

        home.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("quickride://taxihomepage")));
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.taxiHomePage, home.getNavController().getCurrentDestination().getId());
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        assertEquals(home.getString(R.string.drawer_taxi), drawer.getMenu().getItem(0).getTitle().toString());
    }
}

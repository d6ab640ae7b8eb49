/*
 * Robolectric tests of the home activity for a user whose session is rebuilt from stored
 * preferences rather than from a sign-up. Before each test the setup waits for the app's thread
 * pool to drain, writes a client configuration, user, profile and login id, token and name into
 * SharedPreferences, resets the session controller's state and resumes the session. After each
 * test the session singletons are cancelled and cleared, so every test builds its activity against
 * fresh session state. The tests then check the drawer header, the Carpool/Taxi bar, the offline
 * banner, the drawer menu chosen per destination, and navigation from the drawer and the bar's
 * tabs.
 */
package com.syvitia.quickride.androidapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.testing.AppRun;

import unnamed.BottomNavDestinationListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The home screen a signed-in user lands on: drawer with the user's name, Carpool/Taxi bar, network banner. */
@RunWith(RobolectricTestRunner.class)
public class QuickRideHomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedInUser() throws InterruptedException {
        // Work still running from an earlier test could write preferences or session state after
        // this setup, so the setup polls the pool every 50 ms, up to 200 times (about 10 seconds),
        // until no task is active or queued, and then goes on either way.
        QuickRideThreadPoolExecutor pool = QuickRideThreadPoolExecutor.getInstance();
        for (int i = 0; i < 200 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) {
            Thread.sleep(50);
        }
        // The stored configuration, user, profile and login entries are what resumeUserSession
        // reads, so they must all be in place before the call on the last line.
        SharedPreferencesHelper.storeClientConfiguration(new ClientConfiguration(), app);
        SharedPreferencesHelper.storeCurrentUser(app, new User(9876500001L, "IN", "Asha", "secret", "F", 9876500001L));
        UserProfile profile = new UserProfile();
        profile.setId(9876500001L);
        profile.setUserName("Asha");
        profile.setEmailforcommunication("asha@example.com");
        SharedPreferencesHelper.storeUserProfile(app, profile);
        // The id is stored as a string here but as a long in the User and the profile; both forms
        // name the same user.
        SharedPreferencesHelper.storeLoggedInUserId(app, "9876500001");
        SharedPreferencesHelper.storeLoggedInUserToken(app, "secret", "9876500001");
        SharedPreferencesHelper.storeLoggedInUserName(app, "Asha");
        // Resetting the state to the value noSession also writes lets resumeUserSession start the
        // session again instead of keeping what a previous test left.
        SessionManagerController.initializationState = -1;
        SessionManagerController.getInstance().resumeUserSession(app, null);
    }

    @After
    public void noSession() {
        // A retry timer left running would outlive the test and could act on the next test's
        // session, so it is cancelled before the instance is dropped.
        if (SessionManager.instance != null && SessionManager.instance.retryTimer != null) {
            SessionManager.instance.retryTimer.cancel();
        }
        // Clearing both singletons forces getInstance to build new ones in the next test's setup.
        SessionManager.instance = null;
        SessionManagerController.instance = null;
        SessionManagerController.initializationState = -1;
    }

    @Test
    public void homeShowsTheUsersDrawerHeaderAndTheCarpoolTaxiBar() {
        // setup() takes the activity through create, start and resume; the looper is then idled so
        // posted work, such as filling the drawer header, has run before the asserts.
        QuickRideHomeActivity home = Robolectric.buildActivity(QuickRideHomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        NavigationView drawer = home.findViewById(R.id.navigation_view);
        assertEquals("Asha", ((TextView) drawer.getHeaderView(0).findViewById(R.id.tv_name)).getText().toString());
        BottomNavigationView bar = home.findViewById(R.id.bottom_nav);
        // The bar's items carry the ids of the destinations they open, so each item is found by
        // its destination id and its label by the title view inside it.
        assertEquals("Carpool", ((TextView) bar.findViewById(R.id.carPoolHomePageFragment).findViewById(R.id.title)).getText().toString());
        assertEquals("Taxi", ((TextView) bar.findViewById(R.id.taxiHomePage).findViewById(R.id.title)).getText().toString());
        // With the default Robolectric network state the device counts as online, so the banner
        // stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.network_error).getVisibility());
    }

    @Test
    public void eachAreaGetsItsDrawerMenuAndTheBarShowsOnlyOnTheCarpoolAndTaxiHomes() {
        QuickRideHomeActivity home = Robolectric.buildActivity(QuickRideHomeActivity.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        BottomNavigationView bar = home.findViewById(R.id.bottom_nav);
        // The test makes its own listener and feeds it graph nodes directly, without navigating,
        // so only the listener's effect on the drawer menu and the bar's visibility is checked.
        BottomNavDestinationListener listener = new BottomNavDestinationListener(home, bar);
        NavController nav = home.getNavController();

        // The arguments are passed as null: the listener is called with no destination arguments.
        listener.onDestinationChanged(nav, nav.getGraph().findNode(R.id.carPoolHomePageFragment), null);
        assertEquals(home.getString(R.string.drawer_carpool), drawer.getMenu().getItem(0).getTitle().toString());
        assertEquals(View.VISIBLE, bar.getVisibility());

        listener.onDestinationChanged(nav, nav.getGraph().findNode(R.id.taxiHomePage), null);
        assertEquals(home.getString(R.string.drawer_taxi), drawer.getMenu().getItem(0).getTitle().toString());

        // A destination outside the two tab homes swaps in its own drawer menu and hides the bar;
        // here the check is on the orders menu and GONE.
        listener.onDestinationChanged(nav, nav.getGraph().findNode(R.id.quickShareHome), null);
        assertEquals(home.getString(R.string.drawer_orders), drawer.getMenu().getItem(0).getTitle().toString());
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void aDrawerItemOpensItsScreen() {
        QuickRideHomeActivity home = Robolectric.buildActivity(QuickRideHomeActivity.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        NavController nav = home.getNavController();
        // The listener is run for the carpool home first so the drawer holds the carpool menu
        // whose item the next step taps.
        new BottomNavDestinationListener(home, home.findViewById(R.id.bottom_nav))
                .onDestinationChanged(nav, nav.getGraph().findNode(R.id.carPoolHomePageFragment), null);

        AppRun.drawerItem(home, R.id.action_global_findRideAndOfferRideFragment);

        assertEquals(R.id.findRideAndOfferRideFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void homeOpenedOfflineShowsTheNetworkBanner() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before the activity exists makes it start offline; the
        // banner is then checked right after setup, with no looper idling.
        shadowOf(cm).setActiveNetworkInfo(null);

        QuickRideHomeActivity home = Robolectric.buildActivity(QuickRideHomeActivity.class).setup().get();

        assertEquals(View.VISIBLE, home.findViewById(R.id.network_error).getVisibility());
    }

    @Test
    public void theCarpoolTabThenTheDrawerOpenTheFindOrOfferRideScreenWithItsPickupAndDropFields() {
        QuickRideHomeActivity home = Robolectric.buildActivity(QuickRideHomeActivity.class).setup().get();
        NavController nav = home.getNavController();
        View bar = home.findViewById(R.id.bottom_nav);
        // Taxi is tapped first so the Carpool tap is a switch back from another tab, not a tap on
        // the tab already selected.
        bar.findViewById(R.id.taxiHomePage).performClick();
        bar.findViewById(R.id.carPoolHomePageFragment).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.carPoolHomePageFragment, nav.getCurrentDestination().getId());
        // The drop field is looked up across the whole activity, so this only checks that the
        // carpool home shows one.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_to_location).getVisibility());

        AppRun.drawerItem(home, R.id.action_global_findRideAndOfferRideFragment);
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.findRideAndOfferRideFragment, nav.getCurrentDestination().getId());
        // The shown screen is the primary fragment of the navigation host, itself the primary
        // fragment of the activity; looking the fields up under its view ties them to this screen
        // only.
        View screen = home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment().getView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_from_location).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_to_location).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_ride_create).getVisibility());
    }

    @Test
    public void theTaxiTabOpensTheTaxiHomeWithItsPickupAndDropFields() {
        QuickRideHomeActivity home = Robolectric.buildActivity(QuickRideHomeActivity.class).setup().get();
        home.findViewById(R.id.bottom_nav).findViewById(R.id.taxiHomePage).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.taxiHomePage, home.getNavController().getCurrentDestination().getId());
        TextView drop = home.findViewById(R.id.tv_to_location);
        // The drop field shows the destination prompt string from resources until an address is
        // chosen.
        assertEquals(home.getString(R.string.enter_desination_address), drop.getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_from_location).getVisibility());
    }
}

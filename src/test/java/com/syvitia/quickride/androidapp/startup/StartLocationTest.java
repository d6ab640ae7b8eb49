package com.syvitia.quickride.androidapp.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.TaxiHomePageFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFromMapFragment;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start as a phone standing somewhere runs it: the carpool home after the sign-up takes the
 * device's location as the ride's start (once its map is ready) and shows the address the device's
 * geocoder gives for it (and the servers learn the user's region from it), or the place the user
 * moves the map to; with the phone's location off, the map's screen asks through Play services'
 * settings check to turn it on, and takes the start once the user has.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLocationTest {

    @Test
    public void startShowsHomeWithChosenStartLocation() {
        Device.setLocation(12.9352, 77.6245); // Koramangala

        QuickRideHomeActivity home = OnHome.carpoolUser("9703200001", "Meera Iyer");

        TextView from = OnHome.showing(home, R.id.carPoolHomePageFragment, CarPoolHomePageFragment.class).findViewById(R.id.tv_from_location);
        AppRun.waitFor(() -> from.getText().toString().contains("Koramangala"), "the start address");
        assertTrue(from.getText().toString().contains("Bengaluru"));
        AccountArea.Account account = AppRun.server().area(AccountArea.class).byContactNo("9703200001");
        // The region the start names (the state); the recent location the app sends next names the area, as the app's own copy does.
        AppRun.waitFor(() -> java.util.List.of("Karnataka", "Koramangala").contains(account.user.getPrimaryRegion())
                && Math.abs(account.user.getPrimaryAreaLat() - 12.9352) < 0.01, "the user's region on the server");
    }

    @Test
    public void theStartPickedByMovingTheMapShowsOnTheHome() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703200003", "Lata Menon");
        AppRun.tap(OnHome.showing(home, R.id.carPoolHomePageFragment, CarPoolHomePageFragment.class).findViewById(R.id.iv_from_location));
        AppRun.tap(screen(home, LocationSelectionFragment.class).getView().findViewById(R.id.select_location_from_map));
        LocationSelectionFromMapFragment map = screen(home, LocationSelectionFromMapFragment.class);

        Device.dragMap(map, 12.9352, 77.6245); // Koramangala
        AppRun.idle();
        AppRun.tap(map.getView().findViewById(R.id.location_confirm_button));

        TextView from = OnHome.showing(home, R.id.carPoolHomePageFragment, CarPoolHomePageFragment.class).findViewById(R.id.tv_from_location);
        AppRun.waitFor(() -> from.getText().toString().contains("Koramangala"), "the picked start on the home");
    }

    private static <T extends Fragment> T screen(QuickRideHomeActivity home, Class<T> type) {
        AppRun.waitFor(() -> type.isInstance(OnHome.fragment(home)) && OnHome.fragment(home).getView() != null, type.getSimpleName());
        return type.cast(OnHome.fragment(home));
    }

    @Test
    public void withLocationOffTheTaxiTabAsksToTurnItOnAndThenTakesTheStart() {
        Device.setLocation(12.9784, 77.6408); // Indiranagar
        QuickRideHomeActivity home = OnHome.carpoolUser("9703200002", "Arun Nair");
        Device.setLocationOn(false);

        AppRun.tap(home.findViewById(R.id.bottom_nav).findViewById(R.id.taxiHomePage));
        TextView from = OnHome.showing(home, R.id.taxiHomePage, TaxiHomePageFragment.class).findViewById(R.id.tv_from_location);
        AppRun.waitFor(() -> org.robolectric.Shadows.shadowOf(home).getLastIntentSenderRequest() != null, "the dialog to turn location on");
        assertFalse(from.getText().toString().contains("Indiranagar"));

        Device.answerLocationDialog(home, true);
        AppRun.waitFor(() -> from.getText().toString().contains("Indiranagar"), "the start address");
    }
}

/*
 * Drives the ride form's route editor under Robolectric. Each test signs up a new user, opens the
 * offer-pool form between two places and taps the edit-route card to reach RouteSelectionFragment.
 * The first test adds a via point by dragging the map and saves the route under a name. It then
 * checks the social area of AppRun.server() and the routes tab of the Settings favourites. The
 * other two set a via point's place through the location search and read the editor's wayPoints
 * list. The text passed to each AppRun.waitFor describes what is awaited.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RouteSelectionFragment;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolScreens;
import com.syvitia.quickride.androidapp.taxi.TaxiJobsTest;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.standin.SocialArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.Device;
import com.syvitia.quickride.util.LocationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A user saves a route they changed on the ride form under a name: the servers keep it and the favourites list it. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteRouteJobTest {

    @Test
    public void aRouteChangedOnTheRideFormIsSavedAmongTheFavouriteRoutes() {
        // signUpToCarpoolHome feeds rideForm, which opens the offer form between the two named
        // places. The form's activity is the home that later screens are awaited on.
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9785900001", "Deepa Kamath"),
                R.string.offer_pool_small, "Whitefield", "Rajajinagar");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        // The edit-route card opens the route editor, which the next step awaits.
        AppRun.tap(form.getView().findViewById(R.id.card_view_edit_route));

        // the user adds a via point, moves it to MG Road and confirms it, then saves the route under a name
        RouteSelectionFragment edit = CarpoolScreens.await(home, RouteSelectionFragment.class);
        AppRun.tap(edit.getView().findViewById(R.id.route_edit_add_viapoint));
        // Moves the new via point's pin to this coordinate; its latitude 12.9756 is what the saved
        // route is checked against further down.
        Device.dragMap(edit, 12.9756, 77.6050);
        // The first tap on the save button confirms the via point, not the route.
        AppRun.tap(edit.getView().findViewById(R.id.edit_route_save_button));
        TextView button = edit.getView().findViewById(R.id.edit_route_save_text);
        // The button's text turns to the save_route label once the route through the via point is
        // ready. Tapping before that would confirm again instead of asking for a name.
        AppRun.waitFor(() -> home.getString(R.string.save_route).contentEquals(button.getText()), "the route through the via point");
        // Kept so the wait below can tell the name dialog apart from any dialog shown earlier,
        // since getLatestDialog alone could return a stale one.
        Dialog before = ShadowDialog.getLatestDialog();
        AppRun.tap(edit.getView().findViewById(R.id.edit_route_save_button));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), "the route's name");
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.route_name_editText)).setText("Office via MG Road");
        // Submits the typed name, which starts the save at the servers.
        AppRun.tap(name.findViewById(R.id.allow_button));

        // The id that the social area files routes under is taken from the account found by
        // contact number, read through getPhone.
        long userId = AppRun.server().area(AccountArea.class).byContactNo("9785900001").user.getPhone();
        SocialArea social = AppRun.server().area(SocialArea.class);
        // The save is asynchronous, so wait until the route reaches the social area before reading
        // it.
        AppRun.waitFor(() -> !social.preferredRoutesOf(userId).isEmpty(), "the servers keeping the route");
        // The user is new, so the first stored route is the one just saved.
        UserPreferredRoute kept = social.preferredRoutesOf(userId).get(0);
        assertEquals("Office via MG Road", kept.getRouteName());
        // its route passes the via point
        assertEquals(12.9756, LocationUtils.extractViaPoints(kept.getRideRoute().getWaypoints()).get(0).getLatitude(), 0.001);
        // After saving, the app returns to the ride form; awaiting it keeps the drawer tap from
        // racing the navigation.
        CarpoolScreens.await(home, FindRideAndOfferRideFragment.class);

        // the settings' favourites list it among the routes
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        // The account screen's Settings row leads to MyPreferencesFragment, awaited on the next
        // line.
        OnHome.tap(OnHome.showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class), "Settings");
        View settings = OnHome.showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class);
        // The Favorites row only appears once Settings has loaded.
        AppRun.waitFor(() -> AppRun.texts(settings).contains("Favorites"), "the favourites row");
        OnHome.tap(settings, "Favorites");
        View favourites = OnHome.showing(home, R.id.favouritesDisplayFragment, FavouritesDisplayFragment.class);
        // The tab at index 2 is where the test expects routes to be listed.
        AppRun.tap(((com.google.android.material.tabs.TabLayout) favourites.findViewById(R.id.tabs)).getTabAt(2).view);
        // The failure message carries every text on screen at that moment.
        AppRun.waitFor(() -> AppRun.texts(OnHome.screen(home)).contains("Office via MG Road"), "the saved route in " + AppRun.texts(OnHome.screen(home)));
    }

    @Test
    public void aViaPointSearchedByNameComesBackToTheRouteOnItsPin() {
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9785900005", "Kavya Hegde"),
                R.string.offer_pool_small, "Whitefield", "Rajajinagar");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        // Same start as the first test: a new user's offer form and then the route editor.
        AppRun.tap(form.getView().findViewById(R.id.card_view_edit_route));

        // with the via point's pin shown, the user searches the place by name
        RouteSelectionFragment edit = CarpoolScreens.await(home, RouteSelectionFragment.class);
        AppRun.tap(edit.getView().findViewById(R.id.route_edit_add_viapoint));
        // Tapping the via point's name opens LocationSelectionFragment instead of dragging the
        // map.
        AppRun.tap(edit.getView().findViewById(R.id.via_point_name));
        LocationSelectionFragment search = CarpoolScreens.await(home, LocationSelectionFragment.class);
        ((EditText) search.getView().findViewById(R.id.searchForLocation)).setText("Indiranagar");
        androidx.recyclerview.widget.RecyclerView list = search.getView().findViewById(R.id.locationList);
        // Results arrive asynchronously; TaxiJobsTest.find gives null until a row holding the text
        // is present.
        AppRun.waitFor(() -> TaxiJobsTest.find(list, "Indiranagar") != null, "Indiranagar among the results");
        TaxiJobsTest.tapRow(TaxiJobsTest.find(list, "Indiranagar"));

        // the place comes straight back to the route's pin, where the user confirms it
        RouteSelectionFragment back = CarpoolScreens.await(home, RouteSelectionFragment.class);
        AppRun.tap(back.getView().findViewById(R.id.edit_route_save_button));
        TextView button = back.getView().findViewById(R.id.edit_route_save_text);
        AppRun.waitFor(() -> home.getString(R.string.save_route).contentEquals(button.getText()), "the route through the via point");
        // wayPoints is read off the fragment; 12.9784 within 0.001 is the latitude expected for
        // the searched place.
        assertEquals(12.9784, back.wayPoints.get(0).getLatitude(), 0.001);
    }

    @Test
    public void aViaPointEditedBySearchingItsNewPlaceByNameIsMovedThere() {
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9785900007", "Rohan Pai"),
                R.string.offer_pool_small, "Whitefield", "Rajajinagar");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        AppRun.tap(form.getView().findViewById(R.id.card_view_edit_route));

        // the user adds a via point at MG Road and confirms it
        RouteSelectionFragment edit = CarpoolScreens.await(home, RouteSelectionFragment.class);
        AppRun.tap(edit.getView().findViewById(R.id.route_edit_add_viapoint));
        Device.dragMap(edit, 12.9756, 77.6050);
        AppRun.tap(edit.getView().findViewById(R.id.edit_route_save_button));
        TextView button = edit.getView().findViewById(R.id.edit_route_save_text);
        // Also waits for AppRun.settled so the via-points list is filled before its row is tapped.
        AppRun.waitFor(() -> home.getString(R.string.save_route).contentEquals(button.getText()) && AppRun.settled(), "the route through the via point");

        // then edits it: taps its row and searches its new place by name
        AppRun.tapRow(edit.getView().findViewById(R.id.viaPointsList), "A");
        AppRun.tap(edit.getView().findViewById(R.id.via_point_name));
        LocationSelectionFragment search = CarpoolScreens.await(home, LocationSelectionFragment.class);
        ((EditText) search.getView().findViewById(R.id.searchForLocation)).setText("Indiranagar");
        androidx.recyclerview.widget.RecyclerView list = search.getView().findViewById(R.id.locationList);
        AppRun.waitFor(() -> TaxiJobsTest.find(list, "Indiranagar") != null, "Indiranagar among the results");
        TaxiJobsTest.tapRow(TaxiJobsTest.find(list, "Indiranagar"));

        // the confirmed point replaces the one edited
        RouteSelectionFragment back = CarpoolScreens.await(home, RouteSelectionFragment.class);
        AppRun.tap(back.getView().findViewById(R.id.edit_route_save_button));
        TextView backButton = back.getView().findViewById(R.id.edit_route_save_text);
        AppRun.waitFor(() -> home.getString(R.string.save_route).contentEquals(backButton.getText()), "the route through the moved via point");
        // One entry shows the searched place replaced the edited point rather than being added
        // beside it.
        assertEquals(1, back.wayPoints.size());
        assertEquals(12.9784, back.wayPoints.get(0).getLatitude(), 0.001);
    }
}

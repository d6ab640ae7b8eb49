package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingAddProfilePictureFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingPreferenceFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** What a carpool user does on the home activity's screens: the sign-up's onboarding to the carpool tab, picking places. */
public final class CarpoolScreens {

    private CarpoolScreens() {
    }

    /** The screen the home activity shows (its navigation host's current fragment). */
    static Fragment current(QuickRideHomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    public static <T extends Fragment> T await(QuickRideHomeActivity home, Class<T> screen) {
        try {
            AppRun.waitFor(() -> {
                // The ride view opens the search for ride takers when matches are in (other runs' too): the user goes back.
                if (screen == com.syvitia.quickride.androidapp.rideview.RideViewFragment.class && current(home) != null
                        && current(home).getClass().getSimpleName().equals("InviteUsersAndGroupsFragment")) leaveInvite(home);
                return screen.isInstance(current(home)) && current(home).getView() != null;
            }, screen.getSimpleName());
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; it shows " + current(home) + " " + (current(home) == null ? "" : AppRun.texts(current(home).getView())), e);
        }
        // the screen as it is once the sheet is gone (the app may have moved on meanwhile)
        if (skipOverAppsSheet() || !screen.isInstance(current(home)) || current(home).getView() == null) return await(home, screen);
        return screen.cast(current(home));
    }

    /**
     * The invitation screen the ride view opened over itself: the user leaves it with back once
     * nothing is over it (she skips the sheet asking to draw over other apps; any other sheet in
     * front, such as the one telling that a ride taker joined, the test answers first).
     */
    static void leaveInvite(QuickRideHomeActivity home) {
        skipOverAppsSheet();
        if (AppRun.frontWindow() == home.getWindow().getDecorView()) AppRun.back(home);
    }

    /**
     * A new user signs up and goes through the onboarding as a ride taker who skips the commute,
     * the photo and the verification, agrees to the pledge and picks carpool: the carpool home.
     */
    public static CarPoolHomePageFragment signUpToCarpoolHome(String phone, String name) {
        return signUpToCarpoolHome(phone, name, null);
    }

    /**
     * As above; with a registration number the user is a ride giver who adds the car in the
     * onboarding's vehicle sheet.
     */
    static CarPoolHomePageFragment signUpToCarpoolHome(String phone, String name, String carRegistration) {
        QuickRideHomeActivity home = AppRun.signUp(phone, name);
        AppRun.tap(await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        OnBoardingPreferenceFragment role = await(home, OnBoardingPreferenceFragment.class);
        if (carRegistration == null) {
            AppRun.tap(role.getView().findViewById(R.id.rl_ride_taker));
        } else {
            AppRun.tap(role.getView().findViewById(R.id.rl_ride_giver));
            AppRun.idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            ((EditText) sheet.findViewById(R.id.car_registration_name_editText)).setText(carRegistration);
            AppRun.tap(sheet.findViewById(R.id.continue_button));
        }
        Dialog before = ShadowDialog.getLatestDialog();
        AppRun.tap(await(home, OnBoardingRideCreationFragment.class).getView().findViewById(R.id.skip_button));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), "the skip warning");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activityText(home, R.string.skip));
        AppRun.tap(await(home, OnBoardingAddProfilePictureFragment.class).getView().findViewById(R.id.skip_textview));
        AppRun.tap(await(home, VerifyProfileFragment.class).getView().findViewById(R.id.skip_button));
        AppRun.tap(await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button));
        AppRun.tap(await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        return await(home, CarPoolHomePageFragment.class);
    }

    private static String activityText(QuickRideHomeActivity home, int id) {
        return home.getString(id);
    }

    /** In the place search the home opened, the user types the text and taps the first place of that name. */
    static void pickPlace(QuickRideHomeActivity home, String text) {
        LocationSelectionFragment search = await(home, LocationSelectionFragment.class);
        ((EditText) search.getView().findViewById(R.id.searchForLocation)).setText(text);
        androidx.recyclerview.widget.RecyclerView list = search.getView().findViewById(R.id.locationList);
        AppRun.waitFor(() -> AppRun.texts(list).contains(text), "a place named " + text);
        tapText(list, text);
        AppRun.waitFor(() -> current(home) != search, "the place search to close");
    }

    /** On the carpool home the user picks the tab (offer or find pool) and both places: the ride form, its routes loaded. */
    public static FindRideAndOfferRideFragment rideForm(CarPoolHomePageFragment carpool, int tab, String from, String to) {
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        tapText(carpool.getView(), home.getString(tab));
        AppRun.tap(carpool.getView().findViewById(R.id.iv_from_location));
        pickPlace(home, from);
        AppRun.tap(await(home, CarPoolHomePageFragment.class).getView().findViewById(R.id.iv_to_location));
        pickPlace(home, to);
        FindRideAndOfferRideFragment form = await(home, FindRideAndOfferRideFragment.class);
        AppRun.waitFor(() -> !form.routes.isEmpty(), "the routes between " + from + " and " + to);
        return form;
    }

    /** Whether the home activity's back stack holds the screen (a destination of that class). */
    static boolean inBackStack(QuickRideHomeActivity home, Class<? extends Fragment> screen) {
        for (NavBackStackEntry entry : home.getNavController().getCurrentBackStack().getValue()) {
            if (entry.getDestination() instanceof androidx.navigation.fragment.FragmentNavigator.Destination
                    && screen.getName().equals(((androidx.navigation.fragment.FragmentNavigator.Destination) entry.getDestination()).getClassName())) return true;
        }
        return false;
    }

    /** A place of the stand-in's route repository, as the app geocodes a name: address, latitude, longitude. */
    static Map<String, Object> place(SecondPhone phone, String name, String prefix) {
        com.fasterxml.jackson.databind.JsonNode info = phone.get("/routerepositoryserver/rest/location/geocode/address", Map.of("address", name));
        Map<String, Object> place = new LinkedHashMap<>();
        place.put(prefix + "Address", info.get("formattedAddress").asText());
        place.put(prefix + "Latitude", info.get("lat").asDouble());
        place.put(prefix + "Longitude", info.get("lon").asDouble());
        return place;
    }

    /** A start time in the minutes given, as the *utc endpoints take it. */
    static String utcIn(int minutes) {
        SimpleDateFormat utc = new SimpleDateFormat("ddMMyyyyHHmm", Locale.ROOT);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new Date(System.currentTimeMillis() + minutes * 60_000L));
    }

    /**
     * A second user who gives rides: adds a car at the fare per km through the vehicle endpoint
     * and offers a ride between two named places, starting in the minutes given, as the app's
     * offer screen sends it. Answers the ride's id.
     */
    public static long offerRide(SecondPhone giver, String registration, float farePerKm, int inMinutes, String from, String to) {
        return offerRide(giver, "Car", registration, farePerKm, inMinutes, from, to);
    }

    /** As above, in a vehicle of the type (Car, Bike). */
    static long offerRide(SecondPhone giver, String vehicleType, String registration, float farePerKm, int inMinutes, String from, String to) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("ownerid", giver.userId);
        car.put("regno", registration);
        car.put("model", "Car".equals(vehicleType) ? "Sedan" : vehicleType);
        car.put("vehicleType", vehicleType);
        car.put("capacity", "Bike".equals(vehicleType) ? 1 : 3);
        car.put("fare", farePerKm);
        car.put("defaultVehicle", true);
        giver.post("/apiserver/rest/QRVehicle", car);
        Map<String, Object> ride = new LinkedHashMap<>(place(giver, from, "start"));
        ride.putAll(place(giver, to, "end"));
        ride.put("userId", giver.userId);
        ride.put("startTime", utcIn(inMinutes));
        return giver.post("/apiserver/rest/QRRiderRide/utc", ride).get("id").asLong();
    }

    /** The ride view asks to draw over other apps (a bottom sheet as it opens): the user skips it. */
    public static boolean skipOverAppsSheet() {
        AppRun.idle();
        View front = AppRun.frontWindow();
        if (front == null || front.findViewById(R.id.skip_button) == null
                || !AppRun.texts(front).contains(front.getContext().getString(R.string.draw_over_other_app_permission))) return false;
        AppRun.tap(front.findViewById(R.id.skip_button));
        return true;
    }

    /** Taps the view (skipping the sheet that asks to draw over other apps where it comes over it). */
    public static void tap(View view) {
        skipOverAppsSheet();
        AppRun.tap(view);
    }

    /** Taps the shown text (the nearest clickable view holding it), as a finger on it does. */
    public static void tapText(View view, String text) {
        skipOverAppsSheet();
        AppRun.tapText(view, text);
    }

    /**
     * The user presses back to close the pop-up menu in front of the screen: the key goes to the
     * menu's window (AppRun.back hands back only to a dialog or the screen, so it is sent here).
     */
    public static void closeMenu(android.app.Activity screen) {
        View menu = AppRun.frontWindow();
        if (menu == null || menu == screen.getWindow().getDecorView()) throw new AssertionError("no menu in front of " + screen.getClass().getSimpleName());
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP})
            menu.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        AppRun.waitFor(() -> AppRun.frontWindow() != menu, "the menu closed");
    }

    /** In the pop-up menu just shown, the user taps the item of that title. */
    public static void tapMenuItem(String title) {
        AppRun.tapMenuItem(title);
    }
}

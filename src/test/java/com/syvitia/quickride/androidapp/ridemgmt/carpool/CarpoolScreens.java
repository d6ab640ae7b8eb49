package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
                        && current(home).getClass().getSimpleName().equals("InviteUsersAndGroupsFragment")) home.getOnBackPressedDispatcher().onBackPressed();
                return screen.isInstance(current(home)) && current(home).getView() != null;
            }, screen.getSimpleName());
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; it shows " + current(home) + " " + (current(home) == null ? "" : AppRun.texts(current(home).getView())), e);
        }
        return screen.cast(current(home));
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
        await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl).performClick();
        OnBoardingPreferenceFragment role = await(home, OnBoardingPreferenceFragment.class);
        if (carRegistration == null) {
            role.getView().findViewById(R.id.rl_ride_taker).performClick();
        } else {
            role.getView().findViewById(R.id.rl_ride_giver).performClick();
            AppRun.idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            ((EditText) sheet.findViewById(R.id.car_registration_name_editText)).setText(carRegistration);
            sheet.findViewById(R.id.continue_button).performClick();
        }
        Dialog before = ShadowDialog.getLatestDialog();
        await(home, OnBoardingRideCreationFragment.class).getView().findViewById(R.id.skip_button).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), "the skip warning");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activityText(home, R.string.skip));
        await(home, OnBoardingAddProfilePictureFragment.class).getView().findViewById(R.id.skip_textview).performClick();
        await(home, VerifyProfileFragment.class).getView().findViewById(R.id.skip_button).performClick();
        await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button).performClick();
        await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl).performClick();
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
        carpool.getView().findViewById(R.id.iv_from_location).performClick();
        pickPlace(home, from);
        await(home, CarPoolHomePageFragment.class).getView().findViewById(R.id.iv_to_location).performClick();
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

    /** Taps the shown text (the nearest clickable view holding it), as a finger on it does. */
    public static void tapText(View view, String text) {
        if (!tapTextIn(view, text)) throw new AssertionError("no \"" + text + "\" shown in " + AppRun.texts(view));
    }

    /** In the pop-up menu just shown, the user taps the item of that title. */
    public static void tapMenuItem(String title) {
        android.widget.ListView list = shownMenu();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(title)) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                AppRun.idle();
                return;
            }
        }
        throw new AssertionError("no \"" + title + "\" in the menu " + AppRun.texts(list));
    }

    /** The list of the pop-up menu just shown (the newest window holding a list). */
    static android.widget.ListView shownMenu() {
        AppRun.idle();
        java.util.List<View> windows;
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            windows = new java.util.ArrayList<>((java.util.List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (int w = windows.size() - 1; w >= 0; w--) {
            android.widget.ListView list = listIn(windows.get(w));
            if (list != null) return list;
        }
        throw new AssertionError("no menu shown");
    }

    private static android.widget.ListView listIn(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView list = listIn(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    private static boolean tapTextIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (target != null && !target.isClickable()) target = target.getParent() instanceof View ? (View) target.getParent() : null;
            (target == null ? view : target).performClick();
            AppRun.idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tapTextIn(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}

package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingAddProfilePictureFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingPreferenceFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.testing.AppRun;

import org.robolectric.shadows.ShadowDialog;

/** What a carpool user does on the home activity's screens: the sign-up's onboarding to the carpool tab, picking places. */
final class CarpoolScreens {

    private CarpoolScreens() {
    }

    /** The screen the home activity shows (its navigation host's current fragment). */
    static Fragment current(QuickRideHomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }

    static <T extends Fragment> T await(QuickRideHomeActivity home, Class<T> screen) {
        AppRun.waitFor(() -> screen.isInstance(current(home)) && current(home).getView() != null, screen.getSimpleName());
        return screen.cast(current(home));
    }

    /**
     * A new user signs up and goes through the onboarding as a ride taker who skips the commute,
     * the photo and the verification, agrees to the pledge and picks carpool: the carpool home.
     */
    static CarPoolHomePageFragment signUpToCarpoolHome(String phone, String name) {
        QuickRideHomeActivity home = AppRun.signUp(phone, name);
        await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl).performClick();
        await(home, OnBoardingPreferenceFragment.class).getView().findViewById(R.id.rl_ride_taker).performClick();
        await(home, OnBoardingRideCreationFragment.class).getView().findViewById(R.id.skip_button).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the skip warning");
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

    /** Taps the shown text (the nearest clickable view holding it), as a finger on it does. */
    static void tapText(View view, String text) {
        if (!tapTextIn(view, text)) throw new AssertionError("no \"" + text + "\" shown in " + AppRun.texts(view));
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

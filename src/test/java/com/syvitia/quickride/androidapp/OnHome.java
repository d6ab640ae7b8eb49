package com.syvitia.quickride.androidapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingAddProfilePictureFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.testing.AppRun;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on the home activity's screens (test helper): the new user's onboarding, the drawer, taps. */
public final class OnHome {
    private OnHome() {
    }

    /** A new user signs up and goes through the onboarding as a carpool ride taker who skips each optional step. */
    public static QuickRideHomeActivity carpoolUser(String phone, String name) {
        QuickRideHomeActivity home = AppRun.signUp(phone, name);
        AppRun.tap(showing(home, R.id.onBoardingUserPreferenceSelectionFragment, OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        AppRun.tap(screen(home).findViewById(R.id.rl_ride_taker)); // a ride taker goes on at once (no offer to confirm)
        AppRun.tap(showing(home, R.id.onBoardingRideCreationFragment, OnBoardingRideCreationFragment.class).findViewById(R.id.skip_button));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip");
        tap(showing(home, R.id.onBoardingAddProfilePictureFragment, OnBoardingAddProfilePictureFragment.class), "Skip");
        AppRun.tap(showing(home, R.id.verifyProfileFragment, VerifyProfileFragment.class).findViewById(R.id.skip_button));
        AppRun.tap(showing(home, R.id.qrPledgeDisplayFragment, QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(showing(home, R.id.onBoardingUserPreferenceSelectionFragment, OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        return home;
    }

    public static Fragment fragment(QuickRideHomeActivity home) {
        return home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static View screen(QuickRideHomeActivity home) {
        return fragment(home).getView();
    }

    /** Waits until the screen of the destination shows, and answers its view. */
    public static View showing(QuickRideHomeActivity home, int destination, Class<? extends Fragment> type) {
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == destination && type.isInstance(fragment(home))
                && fragment(home).getView() != null, type.getSimpleName());
        return screen(home);
    }

    /** The user goes back to the home's tabs (back, screen by screen) and taps the tab. */
    public static void tab(QuickRideHomeActivity home, int tab) {
        AppRun.waitFor(() -> {
            if (home.findViewById(R.id.bottom_nav).isShown()) return true;
            if (AppRun.settled()) AppRun.back(home);
            return false;
        }, "the home's tabs");
        AppRun.tap(home.findViewById(R.id.bottom_nav).findViewById(tab));
    }

    /** The user opens the drawer and taps the item's row. */
    public static void drawerItem(QuickRideHomeActivity home, int id) {
        com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolScreens.skipOverAppsSheet(); // over the ride view
        AppRun.drawerItem(home, id);
    }

    /** The user taps the shown view with this text (the nearest view holding it that takes taps). */
    public static void tap(View root, String text) {
        if (!tapped(root, text)) throw new AssertionError("nothing shows " + text + " in " + AppRun.texts(root));
    }

    private static boolean tapped(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
                if (v.hasOnClickListeners()) {
                    AppRun.tap(v);
                    return true;
                }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tapped(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}

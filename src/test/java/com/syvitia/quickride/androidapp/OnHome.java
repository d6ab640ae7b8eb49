package com.syvitia.quickride.androidapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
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
        showing(home, R.id.onBoardingUserPreferenceSelectionFragment, OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl).performClick();
        AppRun.idle();
        screen(home).findViewById(R.id.rl_ride_taker).performClick();
        screen(home).findViewById(R.id.continue_button).performClick();
        showing(home, R.id.onBoardingRideCreationFragment, OnBoardingRideCreationFragment.class).findViewById(R.id.skip_button).performClick();
        AppRun.idle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip");
        tap(showing(home, R.id.onBoardingAddProfilePictureFragment, OnBoardingAddProfilePictureFragment.class), "Skip");
        showing(home, R.id.verifyProfileFragment, VerifyProfileFragment.class).findViewById(R.id.skip_button).performClick();
        showing(home, R.id.qrPledgeDisplayFragment, QRPledgeDisplayFragment.class).findViewById(R.id.agree_button).performClick();
        showing(home, R.id.onBoardingUserPreferenceSelectionFragment, OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl).performClick();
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

    /** The user taps the drawer's item. */
    public static void drawerItem(QuickRideHomeActivity home, int id) {
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(id, 0);
        AppRun.idle();
    }

    /** The user taps the shown view with this text. */
    public static void tap(View root, String text) {
        if (!tapped(root, text)) throw new AssertionError("nothing shows " + text + " in " + AppRun.texts(root));
        AppRun.idle();
    }

    private static boolean tapped(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
                if (v.hasOnClickListeners()) return v.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (tapped(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}

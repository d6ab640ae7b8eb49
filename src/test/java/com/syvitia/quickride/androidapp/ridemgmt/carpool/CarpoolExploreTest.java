package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import android.app.Dialog;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.testing.AppRun;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class CarpoolExploreTest {
    static Fragment current(QuickRideHomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return f.getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return null;
    }
    static void show(QuickRideHomeActivity home, String step) {
        AppRun.waitFor(() -> { try { Thread.sleep(20);} catch (Exception e) {} return true; }, "x");
        for (int i = 0; i < 20; i++) AppRun.waitFor(() -> true, "x");
        Fragment f = current(home);
        System.out.println("STEP " + step + " FRAG " + (f == null ? null : f.getClass().getName()) + " " + (f == null || f.getView() == null ? "" : AppRun.texts(f.getView())));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) System.out.println("STEP " + step + " DIALOG " + AppRun.texts(d.getWindow().getDecorView()));
    }
    static void settle() {
        long end = System.currentTimeMillis() + 3000;
        AppRun.waitFor(() -> System.currentTimeMillis() > end, "settle");
    }
    @Test
    public void explore() {
        QuickRideHomeActivity home = AppRun.signUp("9800000011", "Ravi Kumar");
        settle(); show(home, "0");
        current(home).getView().findViewById(R.id.carpool_title_rl).performClick();
        settle(); show(home, "1");
        current(home).getView().findViewById(R.id.rl_ride_taker).performClick();
        settle(); show(home, "2");
        current(home).getView().findViewById(R.id.skip_button).performClick();
        settle(); show(home, "3");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip");
        settle(); show(home, "4");
        current(home).getView().findViewById(R.id.skip_textview).performClick();
        settle(); show(home, "5");
        current(home).getView().findViewById(R.id.skip_button).performClick();
        settle(); show(home, "6");
        current(home).getView().findViewById(R.id.agree_button).performClick();
        settle(); show(home, "7");
        current(home).getView().findViewById(R.id.carpool_title_rl).performClick();
        settle(); show(home, "8");
        tapText(current(home).getView(), "Offer pool small");
        settle(); show(home, "8b");
        pick(home, R.id.iv_from_location, "Koramangala");
        settle(); show(home, "9");
        pick(home, R.id.iv_to_location, "Whitefield");
        settle(); show(home, "10");
        System.out.println("HOME " + AppRun.texts(home.getWindow().getDecorView()));
    }
    static boolean tapText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            View c = v; while (c != null && !c.isClickable()) c = (View) c.getParent();
            System.out.println("TAP " + text); return (c == null ? v : c).performClick();
        }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (tapText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
    static void pick(QuickRideHomeActivity home, int field, String text) {
        current(home).getView().findViewById(field).performClick();
        settle(); show(home, "pick " + text);
        ((android.widget.EditText) current(home).getView().findViewById(R.id.searchForLocation)).setText(text);
        settle(); show(home, "typed " + text);
        androidx.recyclerview.widget.RecyclerView list = current(home).getView().findViewById(R.id.locationList);
        View root = current(home).getView();
        System.out.println("LISTDBG lm=" + list.getLayoutManager() + " w=" + list.getWidth() + " h=" + list.getHeight() + " shown=" + list.isShown() + " root=" + root.getWidth() + "x" + root.getHeight() + " decor=" + home.getWindow().getDecorView().getHeight() + " y=" + list.getY());
        System.out.println("LIST " + list.getAdapter().getItemCount() + " " + list.getChildCount() + " " + AppRun.texts(list));
        if (list.getChildCount() > 0) tapText(list, text);
    }
    static void tapDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return;
        tap(d.getWindow().getDecorView());
    }
    static boolean tap(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof android.widget.Button) { System.out.println("TAP " + ((android.widget.Button) v).getText()); return v.performClick(); }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (tap(((android.view.ViewGroup) v).getChildAt(i))) return true;
        return false;
    }
}

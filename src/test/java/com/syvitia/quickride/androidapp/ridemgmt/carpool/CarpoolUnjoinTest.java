/*
 * Runs the ride giver's side of removing a joined ride taker under Robolectric, and supplies
 * popupList, which the taker tests also use for option lists shown in popup windows. The test
 * builds a joined ride with CarpoolLive helpers and drives the ride view's options, the unjoin
 * sheet and its reasons. It then checks the taker's ride at the servers and the event sent to the
 * taker. popupList polls shownList, which walks each window root the platform's window manager
 * holds and takes the first ListView in each through the depth-first listIn.
 */
package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Job 8 (remove a ride taker): on the ride view of a ride a ride taker (second phone) joined, the
 * ride giver taps the taker, picks "Remove" and a reason; the sheet shows the penalty the servers
 * estimate for it (the giver pays it, the ride being due within 30 minutes), and unjoining there takes the taker out of the ride: the taker's ride is open
 * to other rides again and the taker hears of it (RM_PASSENGER_UNJOIN).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolUnjoinTest {

    @Test
    public void rideGiverRemovesAJoinedTaker() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9743500001", "Nisha Kamath", "KA03UJ4350");
        QuickRideHomeActivity home = (QuickRideHomeActivity) carpool.getActivity();
        CarpoolLive.offerRide(carpool, "Silk Board", "Bellandur");
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        SecondPhone rohan = SecondPhone.signUp("9743500002", "Rohan Bhat");
        long rohanRide = CarpoolLive.passengerRide(rohan, "Silk Board Junction, Bengaluru, Karnataka", 12.9177, 77.6238, "Bellandur, Bengaluru, Karnataka", 12.9304, 77.6784);
        CarpoolLive.awaitEvents(ride.getUserId());
        CarpoolLive.join(rohan, rohanRide, ride);
        CarpoolLive.closeJoinedSheet();
        // The first name showing among the co-riders marks the ride view as updated with the join.
        AppRun.waitFor(() -> AppRun.texts(CarpoolScreens.await(home, RideViewFragment.class).getView()).contains("Rohan"), "Rohan among the co-riders");

        CarpoolScreens.tapText(CarpoolScreens.await(home, RideViewFragment.class).getView(), "Rohan");
        ListView options = popupList("Remove");
        AppRun.tapRow(options, "Remove");
        AppRun.idle();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Are you sure you want to unjoin?"), "the sheet to remove Rohan");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The reason list fills after the sheet opens, so it is waited on before its texts are
        // read.
        AppRun.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) sheet.findViewById(R.id.list_liveride_cancel_reason)).getChildCount() > 0, "the reasons to remove");
        View reasons = sheet.findViewById(R.id.list_liveride_cancel_reason);
        // The first listed reason is taken, whatever its wording.
        CarpoolScreens.tapText(reasons, AppRun.texts(reasons).get(0));
        AppRun.tap(sheet.findViewById(R.id.submitButton));
        // removed within 30 minutes of the start: 10% of the taker's points, at least 10, on the giver
        AppRun.waitFor(() -> "Penalty - 10 Points".contentEquals(((android.widget.TextView) sheet.findViewById(R.id.tv_cancellation_title)).getText()), "the penalty the servers estimate");
        // Tapping button_cancel once the estimate shows confirms the removal.
        AppRun.tap(sheet.findViewById(R.id.button_cancel));

        // Requested and a rideId of 0 at the servers show the taker's ride is detached from the
        // giver's ride yet still open.
        AppRun.waitFor(() -> "Requested".equals(CarpoolLive.passengerRideOf(rohan, rohanRide).get("status").asText()), "Rohan's ride open again");
        assertEquals(0, CarpoolLive.passengerRideOf(rohan, rohanRide).get("rideId").asLong());
        // The space after the user id keeps this from matching a user whose id merely starts with
        // the same digits.
        AppRun.waitFor(() -> AppRun.server().events().published.stream()
                .anyMatch(m -> m.contains("userMsg/" + rohan.userId + " ") && m.contains("RM_PASSENGER_UNJOIN")), "Rohan told");
        // The giver's own view must drop the taker, checked by the name no longer appearing
        // anywhere in it.
        AppRun.waitFor(() -> !AppRun.texts(CarpoolScreens.await(home, RideViewFragment.class).getView()).contains("Rohan"), "Rohan gone from the ride view");
    }

    /** The list of the popup window (not a dialog) that shows the text. */
    static ListView popupList(String text) {
        // A one-element array lets the polling lambda hand back the list it found.
        ListView[] found = new ListView[1];
        AppRun.waitFor(() -> (found[0] = shownList(text)) != null, "the options showing " + text);
        return found[0];
    }

    private static ListView shownList(String text) {
        try {
            // WindowManagerGlobal is not public API, so it is reached by reflection: getInstance,
            // then the names of all view roots, then each root view by name.
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            for (String name : (String[]) windows.getClass().getMethod("getViewRootNames").invoke(windows)) {
                View root = (View) windows.getClass().getMethod("getRootView", String.class).invoke(windows, name);
                ListView list = listIn(root);
                // Only the first ListView of each root is tested. A root whose first list lacks
                // the text is passed over even if a later list in it has the text.
                if (list != null && AppRun.texts(list).contains(text)) return list;
            }
            // Returning null tells popupList to keep polling.
            return null;
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so the test fails at once instead of
            // polling until it times out.
            throw new AssertionError(e);
        }
    }

    private static ListView listIn(View view) {
        // The view itself is checked before its children, and children in index order, so the
        // first ListView found depth-first wins.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView list = listIn(group.getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }
}

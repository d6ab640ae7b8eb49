/*
 * Two Robolectric scenarios sign in through the real home activity, passing the pledge and the
 * carpool choice, after a second phone has seeded rides straight through the ride server's calls.
 * The first counts the upcoming list, finds the cancelled ride in the history and checks which
 * ride a tapped card opens. The second checks that the rides screen is among the invite cache's
 * listeners while it is shown and is gone from them once it is detached. The offer helper builds
 * the ride body in the shape the app sends and returns the server's id, so a later step can
 * recognise the opened ride by id.
 */
package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.MyCarPoolRidesCompletedFragment;
import com.syvitia.quickride.androidapp.myrides.MyCarPoolRidesFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Job 10 (my rides): a ride giver offered four rides on her other phone and cancelled one. She
 * signs in on this phone: the app loads her active and closed rides from the servers; the carpool
 * home lists the three upcoming ones with "view all", which opens her rides (the cancelled one in
 * the rides history); tapping one opens its ride view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolMyRidesTest {

    @Test
    public void ridesOfTheUserListedAndOneOpened() {
        SecondPhone other = SecondPhone.signUp("9733500001", "Meera Iyer");
        // Four rides in all, starting 30, 90, 150 and 210 minutes ahead; only this first one is
        // given a vehicle number and fare, since the three posted through offer carry neither.
        CarpoolScreens.offerRide(other, "KA03MR3351", 4, 30, "Indiranagar", "Bellandur");
        // The id is kept to recognise the opened ride at the end, because the list shows
        // addresses, not ids.
        long majestic = offer(other, "Majestic", "Silk Board", 90);
        offer(other, "Hebbal", "Indiranagar", 150);
        // This id is needed for the cancel call; after it, three of the four rides stay upcoming,
        // which is the count awaited below.
        long cancelled = offer(other, "Bellandur", "Majestic", 210);
        other.put("/apiserver/rest/QRRiderRide/cancelRide", Map.of("id", cancelled, "cancelReason", "Plans changed"));

        // Signing in on this phone means her rides reach the app only from the servers; the pledge
        // and the preference screens must be passed before the carpool home shows.
        QuickRideHomeActivity home = AppRun.signIn(other.phone);
        AppRun.tap(CarpoolScreens.await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        CarPoolHomePageFragment carpool = CarpoolScreens.await(home, CarPoolHomePageFragment.class);
        View viewAll = carpool.getView().findViewById(R.id.view_all_upcoming);
        // The link is shown only once upcoming rides are listed, so a tap before that would hit a
        // hidden view.
        AppRun.waitFor(viewAll::isShown, "view all of the upcoming rides");
        AppRun.tap(viewAll);

        MyCarPoolRidesFragment rides = CarpoolScreens.await(home, MyCarPoolRidesFragment.class);
        RecyclerView upcoming = rides.getView().findViewById(R.id.rv_upcoming_ride);
        // The adapter can still be null when the screen appears, hence the null check before the
        // count is read.
        AppRun.waitFor(() -> upcoming.getAdapter() != null && upcoming.getAdapter().getItemCount() == 3, "the three upcoming rides listed");
        // the rides history (the overflow menu) lists the cancelled ride
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.ll_overflow_menu));
        // The menu row is found by its shown text, so the text must match the label exactly.
        CarpoolScreens.tapMenuItem("Rides History");
        MyCarPoolRidesCompletedFragment history = CarpoolScreens.await(home, MyCarPoolRidesCompletedFragment.class);
        // Waiting on the Bellandur start address first means an empty history fails here with its
        // message; the "Cancelled" check then runs against a loaded list.
        AppRun.waitFor(() -> AppRun.texts(history.getView()).contains("Bellandur, Bengaluru, Karnataka"), "the cancelled ride in the history");
        assertTrue(AppRun.texts(history.getView()).contains("Cancelled"));
        // After back, the list is looked up again from the rides screen now on top instead of
        // reusing the earlier reference.
        AppRun.back(home);
        RecyclerView list = CarpoolScreens.await(home, MyCarPoolRidesFragment.class).getView().findViewById(R.id.rv_upcoming_ride);
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, "the three upcoming rides again");

        // the user scrolls the list to the ride from Majestic and taps it
        String start = "Kempegowda Bus Station, Bengaluru, Karnataka";
        // The RecyclerView binds only the cards it lays out; each pass scrolls one position
        // further and idles the main looper so cards bind, stopping once the address shown for the
        // Majestic start appears or after the three upcoming positions.
        for (int i = 0; i < 3 && !AppRun.texts(list).contains(start); i++) {
            list.scrollToPosition(i);
            AppRun.idle();
        }
        // Only attached children are searched; a card holding the start address has its main row
        // tapped by its label text, and if none matches nothing is tapped and the wait below times
        // out.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (AppRun.texts(card).contains(start)) CarpoolScreens.tapText(card.findViewById(R.id.rl_main), home.getString(R.string.rl_main_word));
        }

        RideViewFragment view = CarpoolScreens.await(home, RideViewFragment.class);
        // The view model can fill its current ride after the screen appears, so the wait checks
        // both that it is set and that its id is the Majestic ride's.
        AppRun.waitFor(() -> view.getViewModel().getCurrentRide() != null && view.getViewModel().getCurrentRide().getId() == majestic, "the Majestic ride's view");
        // "Rider" is the ride type expected for a ride the user offered as a giver.
        assertEquals("Rider", view.getViewModel().getCurrentRide().getRideType());
    }

    /** The user opens her rides and goes back to the carpool home: the closed screen is no longer told of her invites. */
    @Test
    public void ridesLeftNoLongerListenToTheInvites() {
        // Three rides, the same first three as in the test above, are enough for "view all" to
        // show on the carpool home.
        SecondPhone other = SecondPhone.signUp("9733500002", "Divya Menon");
        CarpoolScreens.offerRide(other, "KA03MR3352", 4, 30, "Indiranagar", "Bellandur");
        offer(other, "Majestic", "Silk Board", 90);
        offer(other, "Hebbal", "Indiranagar", 150);

        QuickRideHomeActivity home = AppRun.signIn(other.phone);
        AppRun.tap(CarpoolScreens.await(home, QRPledgeDisplayFragment.class).getView().findViewById(R.id.agree_button));
        AppRun.tap(CarpoolScreens.await(home, OnBoardingUserPreferenceSelectionFragment.class).getView().findViewById(R.id.carpool_title_rl));
        View viewAll = CarpoolScreens.await(home, CarPoolHomePageFragment.class).getView().findViewById(R.id.view_all_upcoming);
        AppRun.waitFor(viewAll::isShown, "view all of the upcoming rides");
        AppRun.tap(viewAll);
        MyCarPoolRidesFragment rides = CarpoolScreens.await(home, MyCarPoolRidesFragment.class);
        // The fragment itself is the registered listener, so the check looks for the rides screen
        // in the cache's listener collection.
        assertTrue(RideInviteCache.getInstanceIfExists().listeners.contains(rides));

        AppRun.back(home);
        CarpoolScreens.await(home, CarPoolHomePageFragment.class);
        // Both conditions must hold: the screen is no longer added and pending work has settled,
        // so its teardown has had the chance to unregister before the check below.
        AppRun.waitFor(() -> !rides.isAdded() && AppRun.settled(), "her rides closed");
        assertFalse(RideInviteCache.getInstanceIfExists().listeners.contains(rides));
    }

    /** The ride giver's other phone offers a ride between the places, starting in the minutes given; answers its id. */
    private static long offer(SecondPhone giver, String from, String to, int inMinutes) {
        // A fresh LinkedHashMap keeps keys in insertion order (start place, end place, user id,
        // start time), and putAll adds to this copy without touching the maps returned by place.
        Map<String, Object> ride = new LinkedHashMap<>(CarpoolScreens.place(giver, from, "start"));
        ride.putAll(CarpoolScreens.place(giver, to, "end"));
        ride.put("userId", giver.userId);
        // The start time is given in the server's UTC form, inMinutes from now.
        ride.put("startTime", CarpoolScreens.utcIn(inMinutes));
        // The server's JSON reply carries the new ride's id, read here as a long.
        return giver.post("/apiserver/rest/QRRiderRide/utc", ride).get("id").asLong();
    }
}

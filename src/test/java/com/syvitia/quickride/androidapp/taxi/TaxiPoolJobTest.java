package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.toBooking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.carpool.CarpoolLive;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Taxi pool from the app's start: another user holds a shared taxi from MG Road to Koramangala;
 * the user books a shared taxi on the same route and sees the other passenger among the matches.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiPoolJobTest {
    static final String DEMAND = "/taxidemandserver/rest";

    @Test
    public void aSharedTaxiFindsTheOtherPassengerOnTheSameRoute() {
        SecondPhone other = SecondPhone.signUp("9723600001", "Asha Rao");
        bookSharedTaxi(other);

        QuickRideHomeActivity home = AppRun.signUp("9723600002", "Vikram Nair");
        TaxiBookingFragment booking = toBooking(home);
        RecyclerView taxis = booking.getView().findViewById(R.id.available_taxi_rv);
        AppRun.waitFor(AppRun::settled, "the fares in");
        tap(find(TaxiJobsTest.row(taxis, "Sharing"), "Sharing"));
        AppRun.idle();
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        // the sheet offering an exclusive taxi instead: the user keeps the shared one
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.button_no));
        TaxiLiveRideFragment live = screen(home, TaxiLiveRideFragment.class);

        TextView matches = live.getView().findViewById(R.id.matched_taxi_passenger_Count_tv);
        AppRun.waitFor(() -> matches.isShown() && "1".contentEquals(matches.getText()), "one matched passenger");
    }

    /**
     * A ride taker looks for a ride from Indiranagar to Silk Board; the user, with a shared taxi on
     * that way, invites her from the taxi's matched passengers and then cancels the invitation from
     * her row's menu: the servers hold it cancelled.
     */
    @Test
    public void anInvitationToTheSharedTaxiIsCancelledFromTheMatchedPassengers() {
        SecondPhone taker = SecondPhone.signUp("9764900021", "Kavya Iyer");
        CarpoolLive.passengerRide(taker, "Indiranagar, Bengaluru, Karnataka", 12.9784, 77.6408, "Silk Board Junction, Bengaluru, Karnataka", 12.9177, 77.6238);
        QuickRideHomeActivity home = AppRun.signUp("9764900022", "Rahul Menon");
        long trip = TaxiFareEditsTest.sharedTaxiAloneIfNoOneJoins(home, "Indiranagar", "Silk Board");
        TextView matches = screen(home, TaxiLiveRideFragment.class).getView().findViewById(R.id.matched_taxi_passenger_Count_tv);
        AppRun.waitFor(() -> matches.isShown() && AppRun.settled(), "the matched passengers' count");
        tap(matches);

        RecyclerView list = screen(home, MatchedTaxiPassengerFragment.class).getView().findViewById(R.id.rv_matched_taxi_passenger);
        AppRun.tap(TaxiJobsTest.row(list, "Kavya Iyer").findViewById(R.id.invite_button));
        AppRun.waitFor(() -> TaxiJobsTest.row(list, "Kavya Iyer").findViewById(R.id.ll_hamburger_menu).isShown() && AppRun.settled(), "the invitation sent");
        String invite = TaxiInviteCache.getInstance(home).getActiveTaxiInvitationsForRide(trip).get(0).getId();
        AppRun.tap(TaxiJobsTest.row(list, "Kavya Iyer").findViewById(R.id.ll_hamburger_menu));
        AppRun.tapMenuItem(ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1).getTitle().toString());
        AppRun.waitFor(() -> "Invite cancelled".equals(ShadowToast.getTextOfLatestToast()), "the invitation cancelled");
        assertEquals("Cancelled", taker.get(DEMAND + "/taxiride/invite", Map.of("inviteId", invite)).get("status").asText());
    }

    /** A touch on the view lands on the nearest view that takes clicks. */
    static void tap(View view) {
        View target = view;
        while (!target.isClickable()) target = (View) target.getParent();
        AppRun.tap(target);
    }

    /** The other user's shared taxi, booked over the endpoints the app calls; its trip id. */
    static long bookSharedTaxi(SecondPhone phone) {
        Map<String, Object> trip = new LinkedHashMap<>();
        trip.put("userId", phone.userId);
        trip.put("startAddress", "MG Road, Bengaluru, Karnataka");
        trip.put("startLat", 12.9756);
        trip.put("startLng", 77.6050);
        trip.put("endAddress", "Koramangala, Bengaluru, Karnataka");
        trip.put("endLat", 12.9352);
        trip.put("endLng", 77.6245);
        trip.put("startTime", System.currentTimeMillis() + 20 * 60_000L);
        JsonNode fare = phone.get(DEMAND + "/taxi/fare", trip);
        for (JsonNode f : fare.findParents("shareType")) {
            if ("AnySharing".equals(f.get("shareType").asText())) trip.put("fixedFareId", f.get("fixedFareId").asText());
        }
        trip.put("createdBy", "Asha Rao");
        return phone.post(DEMAND + "/taxi/booking", trip).get("taxiRidePassenger").get("id").asLong();
    }
}

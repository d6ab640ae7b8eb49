/*
 * Offers a ride through the app and writes a note in the ride view's note sheet. It then reads the
 * ride back through a second user to check that the servers keep the note and that the ride stays
 * scheduled.
 */
package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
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
 * Job 9 (notes): on the ride view of a ride just offered, the ride giver adds a note for the ride
 * takers; the servers keep it with the ride, as another user reads the ride.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolRideNotesTest {

    @Test
    public void noteAddedOnTheRideView() {
        CarPoolHomePageFragment carpool = CarpoolLive.rideGiverToCarpoolHome("9713500051", "Deepa Rai", "KA05GH3456");
        RideViewFragment view = CarpoolLive.offerRide(carpool, "Koramangala", "Whitefield");
        // The ride is taken from the active-rides cache only for its id, which the server reads
        // use.
        RiderRide ride = (RiderRide) MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRide();
        CarpoolScreens.tapText(view.getView(), "Add note");
        // Waiting for the note's edit field as well as isShowing makes sure the latest dialog is
        // the note sheet.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.statusMessageEditText) != null, "the note's entry");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.statusMessageEditText)).setText("Waiting at the Forum mall gate");
        AppRun.tap(sheet.findViewById(R.id.status_save_button));
        // The second user signs up after the save, and the save may still be on its way, so the
        // next line polls.
        SecondPhone other = SecondPhone.signUp("9713500052", "Imran Khan");
        // path is used rather than get, so a ride read without a note fails the check instead of
        // failing on a null.
        AppRun.waitFor(() -> "Waiting at the Forum mall gate".equals(other.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId())).path("rideNotes").asText()), "the note kept with the ride");
        // Adding a note leaves the ride's status as it was.
        assertEquals("Scheduled", other.get("/apiserver/rest/QRRiderRide", Map.of("id", ride.getId())).get("status").asText());
    }
}

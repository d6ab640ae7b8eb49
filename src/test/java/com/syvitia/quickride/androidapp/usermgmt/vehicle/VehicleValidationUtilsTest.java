/*
 * Tests VehicleValidationUtils.validateVehicleDetailsFromFields against a new ClientConfiguration,
 * with EditText fields built on a Robolectric activity. It checks the boolean result and where
 * each refusal shows: as an error on the fare or seats field, or as a toast for the bike's
 * capacity. The first test reuses the same fields across its calls and resets only the text that
 * changes, so each step's outcome also depends on the values the earlier steps left in place.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VehicleValidationUtilsTest {

    @Test
    public void vehicleFormAcceptsACarWithinLimitsAndRejectsBadFareAndSeats() {
        // The activity only gives the views a context and supplies the string resources that the
        // expected messages are built from.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClientConfiguration configuration = new ClientConfiguration();
        EditText seats = new EditText(activity);
        EditText regNo = new EditText(activity);
        EditText fare = new EditText(activity);
        TextView seatsLabel = new TextView(activity);
        // The registration number is set once and stays the same for every call, so it is never
        // the reason for a refusal.
        regNo.setText("KA01AB1234");

        // A fare of 4 and 3 seats lie inside the limits the later messages name (fare 0-7 per km,
        // seats 1 to 7), so a Car passes.
        fare.setText("4");
        seats.setText("3");
        assertTrue(VehicleValidationUtils.validateVehicleDetailsFromFields(configuration, activity, seats, regNo, fare, "Car", seatsLabel));

        // Seats stay at 3, so only the fare of 9, above 7, causes the refusal, and the fare
        // field's error text ends with the range " 0-7 /KM".
        fare.setText("9");
        assertFalse(VehicleValidationUtils.validateVehicleDetailsFromFields(configuration, activity, seats, regNo, fare, "Car", seatsLabel));
        assertEquals(activity.getString(R.string.fareRange) + " 0-7 /KM", fare.getError().toString());

        fare.setText("4");
        // A Bike with 2 seats is refused through a toast rather than a field error, and the
        // expected text ends with a capacity of 1.
        seats.setText("2");
        assertFalse(VehicleValidationUtils.validateVehicleDetailsFromFields(configuration, activity, seats, regNo, fare, "Bike", seatsLabel));
        assertEquals(activity.getString(R.string.bike_capacity) + "1", ShadowToast.getTextOfLatestToast());

        // The fare is back at 4, so the 8 seats alone cause the refusal; the message is
        // offeredSeatsRange, then " 1 ", the "and" string and " 7".
        seats.setText("8");
        assertFalse(VehicleValidationUtils.validateVehicleDetailsFromFields(configuration, activity, seats, regNo, fare, "Car", seatsLabel));
        assertEquals(activity.getString(R.string.offeredSeatsRange) + " 1 " + activity.getString(R.string.and) + " 7", seats.getError().toString());
    }

    @Test
    public void seatsGivenAsADecimalAreRefusedOnTheField() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ClientConfiguration configuration = new ClientConfiguration();
        EditText seats = new EditText(activity);
        EditText regNo = new EditText(activity);
        EditText fare = new EditText(activity);
        TextView seatsLabel = new TextView(activity);
        regNo.setText("KA01AB1234");
        fare.setText("4");

        // "2.5" gets the same range error on the seats field as 8 seats does, so a count that
        // isn't a whole number is refused like one outside the range.
        seats.setText("2.5");
        assertFalse(VehicleValidationUtils.validateVehicleDetailsFromFields(configuration, activity, seats, regNo, fare, "Car", seatsLabel));
        assertEquals(activity.getString(R.string.offeredSeatsRange) + " 1 " + activity.getString(R.string.and) + " 7", seats.getError().toString());
    }
}

/*
 * Opens the location search screen for a pickup request under Robolectric and checks how its
 * search box reacts to typing. It checks the pickup hint, a countdown of characters still needed
 * before the remote search, and the clear button. The activity is built with setup() and the main
 * looper is idled before any view is read, so work posted during start-up has already run.
 */
package com.syvitia.quickride.androidapp.location;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syvitia.quickride.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LocationSelectionActivityTest {

    @Test
    public void theSearchScreenOpensWithThePickupHintAndCountsDownToTheRemoteSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationSelectionActivity.class);
        // The request code selects the pickup case, which is why the from-location hint is
        // expected below.
        intent.putExtra("FRAGMENT_REQUEST_CODE", LocationSelectionFragment.FROM_LOCATION_SELECTION_REQUEST_CODE);
        LocationSelectionActivity activity = Robolectric.buildActivity(LocationSelectionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        EditText search = activity.findViewById(R.id.searchForLocation);
        assertEquals(activity.getString(R.string.enter_from_loc), String.valueOf(search.getHint()));

        search.setText("ab");
        TextView countdown = activity.findViewById(R.id.count_tv);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // With two characters typed, the countdown is shown and reads two more, and the clear
        // button appears beside the text.
        assertEquals("2 more characters", countdown.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.removeTextForSearchLocation).getVisibility());
        // Clearing the text hides the countdown again with GONE, so it takes no space in the
        // layout.
        search.setText("");
        assertEquals(View.GONE, countdown.getVisibility());
    }
}

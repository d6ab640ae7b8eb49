/*
 * Shows the required upgrade dialog on a set-up activity and checks that it is the dialog on
 * screen, shows the given body text, stays open on back and calls the listener when the update
 * button is pressed. Once the activity is finished, a second call still returns a dialog, but one
 * that is not showing.
 */
package com.syvitia.quickride.androidapp.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A required upgrade: the user is told, cannot dismiss the prompt, and the button starts the update. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {

    @Test
    public void aRequiredUpgradeCannotBeDismissedAndItsButtonStartsTheUpdate() {
        // setup() takes the activity through create, start and resume, so a dialog can be shown on
        // it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> actions = new ArrayList<>();

        Dialog dialog = UpgradeDialog.displayUserToUpgradeApp(activity, activity.getString(R.string.app_update_title),
                activity.getString(R.string.upgrade_version), new QuickRideModalDialog.InfoDialogActionListener() {
                    @Override
                    public void doAction() {
                        actions.add("update");
                    }
                });

        assertTrue(dialog.isShowing());
        // getLatestDialog confirms the returned object is the dialog actually shown.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(activity.getString(R.string.upgrade_version), ((TextView) dialog.findViewById(R.id.update_status_alert_body)).getText().toString());
        // Back is ignored: the dialog is still showing afterwards.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // The button runs doAction once, so the list holds exactly one entry.
        dialog.findViewById(R.id.update_button).performClick();
        assertEquals("[update]", actions.toString());

        activity.finish();
        // With the activity finished, the method still returns a dialog but does not show it.
        assertFalse(UpgradeDialog.displayUserToUpgradeApp(activity, "t", "b", () -> actions.add("again")).isShowing());
    }
}

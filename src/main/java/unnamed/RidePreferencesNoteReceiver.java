/*
 * Applies the note returned by a modal dialog to a RidePreferencesFragment, updating both the
 * stored ride preferences and the note label.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RidePreferencesNoteReceiver implements QuickRideModalDialog.StatusMessageReceiver {
    public final RidePreferencesFragment fragment;

    public RidePreferencesNoteReceiver(RidePreferencesFragment ridePreferencesFragment) {
        this.fragment = ridePreferencesFragment;
    }

    @Override
    public void receivedStatusMessage(String note) {
        RidePreferencesFragment ridePreferencesFragment = this.fragment;
        // A null or empty note clears the stored note and hides the label.
        if (note == null || note.isEmpty()) {
            // The stored note becomes null rather than an empty string, so an empty entry is saved
            // the same way as no entry.
            ridePreferencesFragment.ridePreferences.setRideNote(null);
            ridePreferencesFragment.rideNoteText.setText(null);
            ridePreferencesFragment.rideNoteText.setVisibility(View.GONE);
            return;
        }
        // The label shows a fixed text, never the note itself.
        ridePreferencesFragment.rideNoteText.setVisibility(View.VISIBLE);
        ridePreferencesFragment.rideNoteText.setText("1 note added");
        // The full note text is kept only in the preferences object.
        ridePreferencesFragment.ridePreferences.setRideNote(note);
    }

    /**
     * Cancelling leaves both the stored note and the label as they were.
     */
    @Override
    public void userCancelled() {
    }
}

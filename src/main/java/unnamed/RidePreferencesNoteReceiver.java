package unnamed;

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
        // A null or empty note clears the stored note and hides the label (8 is View.GONE).
        if (note == null || note.isEmpty()) {
            ridePreferencesFragment.ridePreferences.setRideNote(null);
            ridePreferencesFragment.rideNoteText.setText(null);
            ridePreferencesFragment.rideNoteText.setVisibility(8);
            return;
        }
        // 0 is View.VISIBLE. The label shows a fixed text, never the note itself.
        ridePreferencesFragment.rideNoteText.setVisibility(0);
        ridePreferencesFragment.rideNoteText.setText("1 note added");
        ridePreferencesFragment.ridePreferences.setRideNote(note);
    }

    @Override
    public void userCancelled() {
    }
}

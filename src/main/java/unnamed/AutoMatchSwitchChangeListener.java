package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

/**
 * The auto-match switch of the auto-match sheet: rewrites the status and info texts for the new
 * state (the info text by role, as the sheet does when it opens). Saving happens when the sheet
 * closes.
 */
public final class AutoMatchSwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TextView progressText;
    public final AppCompatActivity activity;
    public final String userRole;
    public final TextView infoText;

    public AutoMatchSwitchChangeListener(TextView progressText, AppCompatActivity activity, String userRole, TextView infoText) {
        this.progressText = progressText;
        this.activity = activity;
        this.userRole = userRole;
        this.infoText = infoText;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            progressText.setText(activity.getResources().getString(R.string.auto_matching_in_progress));
            if ("Passenger".equalsIgnoreCase(userRole)) {
                infoText.setText(activity.getResources().getString(R.string.auto_match_in_progress_text_passenger));
            } else {
                infoText.setText(activity.getResources().getString(R.string.auto_match_in_progress_text_rider));
            }
        } else {
            progressText.setText(activity.getResources().getString(R.string.auto_match_off));
            infoText.setText(activity.getResources().getString(R.string.automatch_turned_off_text));
        }
    }
}

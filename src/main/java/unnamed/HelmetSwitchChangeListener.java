package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;

/**
 * The extra-helmet switch of the vehicle sheet: keeps the dialogue's helmet choice, which a saved
 * bike takes over, and the status text beside the switch in step with it.
 */
public final class HelmetSwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final VehicleConfigurationDialogue dialogue;
    public final AppCompatActivity activity;

    public HelmetSwitchChangeListener(VehicleConfigurationDialogue dialogue, AppCompatActivity activity) {
        this.dialogue = dialogue;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        dialogue.helmetSelected = isChecked;
        dialogue.helmetStatusText.setText(activity.getString(isChecked ? R.string.extra_helmet_have : R.string.extra_helmet_not_have));
    }
}

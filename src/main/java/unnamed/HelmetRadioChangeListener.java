/*
 * Keeps the helmet radio buttons of a VehicleConfigurationDialogue in step with the radio group's
 * selection.
 */
package unnamed;

import android.widget.RadioGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;

public final class HelmetRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final VehicleConfigurationDialogue dialogue;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        VehicleConfigurationDialogue dialogue = this.dialogue;
        // Any checked id other than haveHelmetCheckbox checks the no-helmet button, including -1
        // when the group is cleared.
        if (i == R.id.haveHelmetCheckbox) {
            dialogue.haveHelmetRadio.setChecked(true);
        } else {
            dialogue.noHelmetRadio.setChecked(true);
        }
    }

    public HelmetRadioChangeListener(VehicleConfigurationDialogue dialogue) {
        this.dialogue = dialogue;
    }
}

/*
 * When its dialog is cancelled, it copies the seek bar's current progress back into the fragment
 * as a minute threshold, updating both the stored text and the visible label.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.SeekBar;

import com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment;

public final class AutoConfirmCancelListener implements DialogInterface.OnCancelListener {
    public final AutoConfirmRidesFragment fragment;
    public final SeekBar seekBar;

    public AutoConfirmCancelListener(AutoConfirmRidesFragment autoConfirmRidesFragment, SeekBar seekBar) {
        this.fragment = autoConfirmRidesFragment;
        this.seekBar = seekBar;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int progress = this.seekBar.getProgress();
        AutoConfirmRidesFragment autoConfirmRidesFragment = this.fragment;
        // Progress starts at zero, so the fragment's minimum is added as an offset. For example,
        // progress 5 with a minimum of 10 stores "15", and the label reads "± 15 Min".
        autoConfirmRidesFragment.timeThresholdText = String.valueOf(progress + autoConfirmRidesFragment.autoRideTimeMin);
        autoConfirmRidesFragment.timeRangePercentText.setText("\u00b1 " + autoConfirmRidesFragment.timeThresholdText + " Min");
    }
}

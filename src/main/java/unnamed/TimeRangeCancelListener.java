package unnamed;

import android.content.DialogInterface;
import android.widget.SeekBar;

import com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment;

/**
 * Closing the auto-confirm time range dialog keeps the chosen time: it becomes the time threshold
 * shown on the screen ("± 15 Min"), and is saved with the other preferences on exit.
 */
public final class TimeRangeCancelListener implements DialogInterface.OnCancelListener {
    public final AutoConfirmRidesFragment fragment;
    public final SeekBar seekBar;

    public TimeRangeCancelListener(AutoConfirmRidesFragment fragment, SeekBar seekBar) {
        this.fragment = fragment;
        this.seekBar = seekBar;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The bar counts minutes above autoRideTimeMin.
        fragment.timeThresholdText = String.valueOf(seekBar.getProgress() + fragment.autoRideTimeMin);
        fragment.timeRangePercentText.setText("± " + fragment.timeThresholdText + " Min");
    }
}

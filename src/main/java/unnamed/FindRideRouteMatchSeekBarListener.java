package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment;

/**
 * Find-ride route match dialog: shows the seek bar's value in the text field. Progress counts from
 * autoOfferAndFindRideMin, so progress 10 with a minimum of 50 shows 60.
 */
public final class FindRideRouteMatchSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AutoConfirmRidesFragment fragment;
    public final TextView displayTextView;

    public FindRideRouteMatchSeekBarListener(AutoConfirmRidesFragment fragment, TextView displayTextView) {
        this.fragment = fragment;
        this.displayTextView = displayTextView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only a move by the user is shown; a progress set from the text field is not written back.
        if (fromUser) {
            displayTextView.setText(String.valueOf(progress + fragment.autoOfferAndFindRideMin));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

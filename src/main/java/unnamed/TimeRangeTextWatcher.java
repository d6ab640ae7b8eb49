package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.SeekBar;

import com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment;

/**
 * Keeps the seek bar in step with the typed time difference, counted from autoRideTimeMin.
 */
public final class TimeRangeTextWatcher implements TextWatcher {
    public final AutoConfirmRidesFragment fragment;
    public final SeekBar seekBar;

    public TimeRangeTextWatcher(AutoConfirmRidesFragment fragment, SeekBar seekBar) {
        this.fragment = fragment;
        this.seekBar = seekBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            seekBar.setProgress(Integer.parseInt(editable.toString()) - fragment.autoRideTimeMin);
        } catch (Exception e) {
            // Empty or non-numeric text: the seek bar keeps its last value.
            Log.e("com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment", "timeDifferenceEditText afterTextChanged failed ", e);
        }
    }
}

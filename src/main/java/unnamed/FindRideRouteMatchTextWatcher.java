package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment;

/**
 * Find-ride route match dialog: keeps the seek bar in step with the typed percentage and shows a
 * toast when it goes above the configured maximum for passengers.
 */
public final class FindRideRouteMatchTextWatcher implements TextWatcher {
    public final AutoConfirmRidesFragment fragment;
    public final SeekBar seekBar;

    public FindRideRouteMatchTextWatcher(AutoConfirmRidesFragment fragment, SeekBar seekBar) {
        this.fragment = fragment;
        this.seekBar = seekBar;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            int percentage = Integer.parseInt(editable.toString());
            seekBar.setProgress(percentage - fragment.autoOfferAndFindRideMin);
            int maximum = AutoConfirmRidesFragment.getClientConfig().getRideMatchMaxPercenatgePassenger();
            if (percentage > maximum && !fragment.activity.isFinishing()) {
                Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.max_ride_match_toast) + " " + maximum + "%",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Empty or non-numeric text: the seek bar keeps its last value.
            Log.e(AutoConfirmRidesFragment.class.getName(), "find ride routeMatchEditText afterTextChanged failed ", e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

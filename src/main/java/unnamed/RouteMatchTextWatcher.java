/*
 * Keeps a seek bar in step with a numeric text field on the auto-confirm preferences screen. It
 * warns when the typed percentage goes above the configured passenger maximum. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment;

public final class RouteMatchTextWatcher implements TextWatcher {
    public final AutoConfirmRidesFragment fragment;
    public final SeekBar seekBar;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        AutoConfirmRidesFragment autoConfirmRidesFragment = fragment;
        try {
            // Progress is offset by the fragment's minimum: typing 60 with a minimum of 10 sets
            // progress 50.
            seekBar.setProgress(Integer.parseInt(editable.toString()) - autoConfirmRidesFragment.autoOfferAndFindRideMin);
            // The toast is skipped when the value is within the maximum or the activity is
            // finishing.
            if (Integer.parseInt(editable.toString()) <= AutoConfirmRidesFragment.getClientConfig().getRideMatchMaxPercenatgePassenger() || autoConfirmRidesFragment.activity.isFinishing()) {
                return;
            }
            Toast.makeText(autoConfirmRidesFragment.activity, autoConfirmRidesFragment.activity.getResources().getString(R.string.max_ride_match_toast) + " " + AutoConfirmRidesFragment.getClientConfig().getRideMatchMaxPercenatgePassenger() + "%", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Empty or non-numeric text fails to parse here, before the seek bar is touched, so
            // the bar stays where it was and the error is only logged.
            Log.e("com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment", "routeMatchEditText afterTextChanged failed ", e);
        }
    }

    public RouteMatchTextWatcher(AutoConfirmRidesFragment autoConfirmRidesFragment, SeekBar seekBar) {
        this.fragment = autoConfirmRidesFragment;
        this.seekBar = seekBar;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

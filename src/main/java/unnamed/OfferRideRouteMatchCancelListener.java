package unnamed;

import android.content.DialogInterface;
import android.widget.SeekBar;

import com.syvitia.quickride.androidapp.usermgmt.preferences.AutoConfirmRidesFragment;

/**
 * Closing the offer-ride route match dialog keeps the chosen percentage: it becomes the rider
 * match percentage shown on the screen, and is saved with the other preferences on exit.
 */
public final class OfferRideRouteMatchCancelListener implements DialogInterface.OnCancelListener {
    public final AutoConfirmRidesFragment fragment;
    public final SeekBar seekBar;

    public OfferRideRouteMatchCancelListener(AutoConfirmRidesFragment fragment, SeekBar seekBar) {
        this.fragment = fragment;
        this.seekBar = seekBar;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.riderMatchPercentText = String.valueOf(seekBar.getProgress() + fragment.autoOfferAndFindRideMin);
        fragment.offerRidePercentText.setText(fragment.riderMatchPercentText + '%');
    }
}

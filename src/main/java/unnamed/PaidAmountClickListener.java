package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePayView;

/**
 * Tap on the paid amount of the taxi pay view: the live ride screen scrolls to the fare break-up
 * that explains the amount.
 */
public final class PaidAmountClickListener implements View.OnClickListener {
    public final TaxiLiveRidePayView payView;

    public PaidAmountClickListener(TaxiLiveRidePayView payView) {
        this.payView = payView;
    }

    @Override
    public final void onClick(View view) {
        if (payView.binding.getFragment() != null) {
            payView.binding.getFragment().scrollToFareBreakup();
        }
    }
}

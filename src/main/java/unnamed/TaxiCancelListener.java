package unnamed;

import android.view.View;

import com.dhruv.timerbutton.ButtonAnimationListener;

import com.syvitia.quickride.androidapp.taxi.live.TaxiCancelDialog;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;

/**
 * Only cancellation has an effect; dismissal does nothing.
 */
public final class TaxiCancelListener implements ButtonAnimationListener {

    public final TaxiCancelDialog dialog;

    @Override
    public void onAnimationReset() {}

    @Override
    public void onAnimationEnd() {
        // The listener is read when cancel fires, and null means nothing happens. Otherwise it
        // must be a CallbackDispatcher4 whose target is a StatusBroadcastReceiver, and the
        // taxi-cancelled layout is hidden.
        TaxiCancelDialog.DismissListener listener = dialog.listener;
        if(listener != null) {
            ((TaxiLiveRideFragment.StatusBroadcastReceiver) ((CallbackDispatcher4) listener).target).fragment.binding.taxiCancelledLyt.getRoot().setVisibility(View.GONE);
        }
    }

    public TaxiCancelListener(TaxiCancelDialog dialog) {
        this.dialog = dialog;
    }
}

package unnamed;

import android.view.View;

import com.dhruv.timerbutton.ButtonAnimationListener;

import com.syvitia.quickride.androidapp.taxi.live.TaxiCancelDialog;

/**
 * Only cancellation has an effect; dismissal does nothing.
 */
public final class TaxiCancelListener implements ButtonAnimationListener {

    public final TaxiCancelDialog dialog;

    @Override
    public void onAnimationReset() {}

    @Override
    public void onAnimationEnd() {
        // The listener is read when cancel fires, and null means nothing happens. Otherwise the
        // taxi-cancelled layout the dialog was built on (the fragment's taxiCancelledLyt) is hidden.
        TaxiCancelDialog.DismissListener listener = dialog.listener;
        if(listener != null) {
            dialog.binding.getRoot().setVisibility(View.GONE);
        }
    }

    public TaxiCancelListener(TaxiCancelDialog dialog) {
        this.dialog = dialog;
    }
}

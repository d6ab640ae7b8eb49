package unnamed;

import android.view.View;

import com.dhruv.timerbutton.ButtonAnimationListener;
import com.syvitia.quickride.androidapp.taxi.live.TaxiFareUpdateDialog;

/**
 * Countdown of the "trip route updated" notice: when the timer button's countdown ends the notice
 * hides itself, as its dismiss button does.
 */
public final class TimerAnimationListener implements ButtonAnimationListener {
    public final TaxiFareUpdateDialog dialog;

    public TimerAnimationListener(TaxiFareUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationReset() {
    }

    @Override
    public void onAnimationEnd() {
        dialog.binding.getRoot().setVisibility(View.GONE);
    }
}

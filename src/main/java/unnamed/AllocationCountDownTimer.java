package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.syvitia.quickride.androidapp.taxi.live.SearchingBestDriverView;

/**
 * Counts down the driver allocation window: each tick shows the time left on the circular
 * progress bar (whose maximum is the full window in milliseconds); at the end the timer panel is
 * hidden.
 */
public final class AllocationCountDownTimer extends CountDownTimer {
    public final SearchingBestDriverView view;

    public AllocationCountDownTimer(SearchingBestDriverView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        view.binding.circularProgressBar.setProgress((int) millisUntilFinished);
    }

    @Override
    public final void onFinish() {
        view.binding.circularProgressBar.setProgress(0);
        view.binding.allocatingTimeRl.setVisibility(View.GONE);
    }
}

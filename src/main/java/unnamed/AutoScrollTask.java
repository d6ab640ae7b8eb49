package unnamed;

import com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity;

import java.util.TimerTask;

/**
 * Runs on the carousel timer's thread: hands the page advance over to the activity's main-thread
 * handler.
 */
public final class AutoScrollTask extends TimerTask {
    public final QRHomeScreenActivity activity;

    public AutoScrollTask(QRHomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.handler.post(activity.autoScrollRunnable);
    }
}

package unnamed;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Runs on the slide timer's thread: hands the slide advance over to the main-thread handler.
 */
public final class SlideTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable update;

    public SlideTimerTask(Handler handler, Runnable update) {
        this.handler = handler;
        this.update = update;
    }

    @Override
    public final void run() {
        handler.post(update);
    }
}

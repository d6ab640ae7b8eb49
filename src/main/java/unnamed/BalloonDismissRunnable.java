/*
 * Wraps a Balloon in a Runnable, so running the task calls the balloon's e method and nothing
 * else.
 */
package unnamed;

import com.skydoves.balloon.Balloon;

public final class BalloonDismissRunnable implements Runnable {
    public final Balloon balloon;

    public BalloonDismissRunnable(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.balloon.e();
    }
}

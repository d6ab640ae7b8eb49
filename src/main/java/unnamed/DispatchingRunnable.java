package unnamed;

import com.syvitia.quickride.androidapp.taxi.live.SearchingBestDriverView;

/**
 * Runs the job picked by kind; the target is cast per kind inside run(), so a mismatched pair
 * fails with ClassCastException only when run() executes.
 */
public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 22:
                // The driver-search timeout: the search state is checked again, which shows the
                // reschedule panel once pickup time passed or no drivers are left, and otherwise
                // refreshes the progress and arms the next timeout.
                ((SearchingBestDriverView) target).startAllocationTimer();
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}

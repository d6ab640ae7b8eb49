/*
 * Runnable that sets the given ProcessingController's running field to false each time it runs.
 */
package unnamed;

public final class ClearFlagRunnable implements Runnable {
    public final ProcessingController target;

    public ClearFlagRunnable(ProcessingController target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.running = false;
    }
}

/*
 * Pairs a status code with a callback, so that running this object later calls the callback's g
 * with that code.
 */
package unnamed;

public final class DelayedCallbackRunnable implements Runnable {
    public final com.google.android.gms.common.api.internal.q callback;
    public final int statusCode;

    public DelayedCallbackRunnable(com.google.android.gms.common.api.internal.q callback, int i) {
        this.callback = callback;
        this.statusCode = i;
    }

    @Override
    public final void run() {
        this.callback.g(this.statusCode);
    }
}

/*
 * Hands a stored result, which may be null, to a CallbackWrapper's accept when posted to a
 * Handler, as CallableTask does.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final CallbackWrapper callback;
    public final Object result;

    public CallbackRunner(CallbackWrapper callback, Object result) {
        this.callback = callback;
        this.result = result;
    }


    @Override
    public final void run() {
        callback.accept(result);
    }
}

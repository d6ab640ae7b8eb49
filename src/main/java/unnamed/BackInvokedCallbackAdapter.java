/*
 * Forwards each back gesture the system delivers to this callback to the wrapped zero-argument
 * function.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final ZeroArgFunction callback;

    public BackInvokedCallbackAdapter(ZeroArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public void onBackInvoked() {
        this.callback.invoke();
    }
}

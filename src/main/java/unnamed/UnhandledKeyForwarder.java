/*
 * Adapts the platform unhandled-key listener to a stored callback object. It ignores the view and
 * key event and returns the callback's boolean result.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyForwarder implements View.OnUnhandledKeyEventListener {
    public final androidx.core.view.e_2.r callback;

    public UnhandledKeyForwarder(androidx.core.view.e_2.r callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        androidx.core.view.e_2.r target = this.callback;
        return target.a();
    }
}

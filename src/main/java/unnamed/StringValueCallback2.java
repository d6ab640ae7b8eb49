/*
 * A WebView value callback that casts each received value to String.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class StringValueCallback2 implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String str = (String) value;
    }
}

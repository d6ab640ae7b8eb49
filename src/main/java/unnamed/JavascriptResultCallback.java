/*
 * Callback for a WebView script evaluation that takes its result as a String.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class JavascriptResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String result = (String) value;
    }
}

/*
 * A WebView ValueCallback that receives a string result and does nothing with it.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class StringValueCallback3 implements ValueCallback<String> {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String value) {
        String ignored = value;
    }
}

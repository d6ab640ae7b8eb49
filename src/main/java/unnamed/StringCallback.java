/*
 * Accepts a webkit ValueCallback value and only casts it to String.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class StringCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        String str = (String) value;
    }
}

package unnamed;

import android.webkit.ValueCallback;

public final class ConfirmJsCallback implements ValueCallback {
    // The script result is not used
    @Override
    public final void onReceiveValue(Object value) {
        // Assumes evaluateJavascript passes its result as a String.
        String result = (String) value;
    }
}

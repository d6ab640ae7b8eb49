package unnamed;

import android.webkit.ValueCallback;

/**
 * Used where a ValueCallback<String> is required but the result is not needed.
 */
public final class StringValueCallback implements ValueCallback<String> {

	@Override
	public void onReceiveValue(String value) {
		// The value is ignored
	}


}

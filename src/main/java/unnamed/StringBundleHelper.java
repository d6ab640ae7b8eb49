/*
 * Wraps a single string key and value in a new Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class StringBundleHelper {

    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

package unnamed;

import android.os.Bundle;

/**
 * Makes a bundle that holds one string.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle createWithString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

package unnamed;

import android.os.Bundle;

/**
 * Makes a bundle that holds one boolean.
 */
public final class BooleanBundleHelper {
    private BooleanBundleHelper() {
    }

    public static Bundle create(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }
}

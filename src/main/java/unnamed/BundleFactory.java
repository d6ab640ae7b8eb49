package unnamed;

import android.os.Bundle;

/**
 * Makes a bundle that holds one boolean.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    public static Bundle booleanBundle(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }
}

/*
 * Builds a new Bundle that holds one boolean under the given key.
 */
package unnamed;

import android.os.Bundle;

public final class NavigationUtil {

    public static Bundle createBundle(String key, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, value);
        return bundle;
    }
}

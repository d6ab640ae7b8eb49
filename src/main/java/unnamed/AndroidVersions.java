package unnamed;

import android.os.Build;

/** Android platform version checks. */
public final class AndroidVersions {

    public static boolean isOreoOrLater() {
        // API level 26 is Android 8.0; every later release also returns true.
        return Build.VERSION.SDK_INT >= 26;
    }
}

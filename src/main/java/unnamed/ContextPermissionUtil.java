/*
 * Wraps ContextCompat's permission check and reduces its result to a boolean.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks whether the app holds a runtime permission.
 */
public final class ContextPermissionUtil {
    /**
     * Not instantiable; only the static methods are used.
     */
    private ContextPermissionUtil() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * True only for PERMISSION_GRANTED; any other result gives false.
     */
    public static boolean hasPermission(Context context, String permission) {
        return checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

/*
 * Debug logging that appends value directly to message, plus a shortcut for starting a
 * StringBuilder.
 */
package unnamed;

import android.util.Log;

public final class StringLogUtils {

    public static void logDebug(String message, String value, String tag) {
        Log.d(tag, message + value);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}

package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

/**
 * String, bundle, log and toast helpers.
 */
public final class StringFormatter {

    /**
     * Appends the string resource to builder and shows builder's whole text in view.
     */
    public static void appendStringAndSetText(Context context, int stringId, StringBuilder builder, TextView view) {
        builder.append(context.getResources().getString(stringId));
        view.setText(builder.toString());
    }

    public static StringBuilder appendWithSeparator(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static void logError(String message, Throwable error, String tag) {
        Log.e(tag, message, error);
    }

    public static void logException(String message, Throwable error, String tag) {
        logError(message, error, tag);
    }

    /**
     * The text is resolved through context but the toast is shown on toastContext, placed with
     * gravity and the x and y offsets.
     */
    public static void showToast(Context context, int stringId, Context toastContext, int duration, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(toastContext, context.getResources().getString(stringId), duration);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}

/*
 * Two static pass-throughs to ContextCompat; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads colour and drawable resources for the context's theme.
 */
public final class ContextResourceUtils {
    private ContextResourceUtils() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        // Returns whatever ContextCompat gives for the id, with nothing cached between calls.
        return ContextCompat.getDrawable(context, drawableId);
    }
}

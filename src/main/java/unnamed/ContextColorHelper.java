package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads a colour resource as a colour value, for the context's theme.
 */
public final class ContextColorHelper {
    private ContextColorHelper() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}

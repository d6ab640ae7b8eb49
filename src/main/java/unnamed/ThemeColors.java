/*
 * Resolves a colour resource id to its colour value via ContextCompat.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ThemeColors {

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}

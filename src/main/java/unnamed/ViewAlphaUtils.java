/*
 * Reads and writes a view's transition alpha, falling back to the plain alpha property once the
 * transition methods are found missing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewAlphaUtils extends GlTextureUtils {
    // Cleared once the transition alpha methods are found missing; plain alpha is used from then on.
    public static boolean transitionAlphaSupported = true;

    @SuppressLint({"NewApi"})
    public float getTransitionAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint({"NewApi"})
    public void setTransitionAlpha(View view, float f) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError unused) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }
}

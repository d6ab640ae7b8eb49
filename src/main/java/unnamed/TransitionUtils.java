package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public final class TransitionUtils {
    public static final RectF tempRect = new RectF();

    /**
     * Starts at view itself and follows View parents upward. Throws IllegalArgumentException when
     * none has id i. The resource name is resolved before the walk, so an id without a name fails
     * even if a match exists.
     */
    public static View findAncestorWithId(int i, View view) {
        String resourceName = view.getResources().getResourceName(i);
        while (view != null) {
            if (view.getId() != i) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            } else {
                return view;
            }
        }
        throw new IllegalArgumentException(CommonUtils2.concat(resourceName, " is not a valid ancestor"));
    }

    public static RectF getScreenBounds(View view) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        // For a 100x50 view at screen (10, 20), this gives (10, 20, 110, 70).
        return new RectF(i, i2, view.getWidth() + i, view.getHeight() + i2);
    }

    /**
     * With z set and f5 outside [0, 1], f5 is used unclamped. Otherwise f5 < f3 gives f, f5 > f4
     * gives f2, and values in between rescale: f3=0.2, f4=0.6, f5=0.4 passes 0.5.
     */
    public static float interpolateClamped(float f, float f2, float f3, float f4, float f5, boolean z) {
        if (z && (f5 < 0.0f || f5 > 1.0f)) {
            return CommonUtils2.lerpScaled(f2, f, f5, f);
        }
        if (f5 < f3) {
            return f;
        }
        if (f5 > f4) {
            return f2;
        }
        return CommonUtils2.lerpScaled(f2, f, (f5 - f3) / (f4 - f3), f);
    }

    public static int interpolateInt(float f, float f2, float f3, int i, int i2) {
        if (f3 < f) {
            return i;
        }
        if (f3 > f2) {
            return i2;
        }
        float f4 = i;
        // The cast truncates the float result toward zero.
        return (int) CommonUtils2.lerpScaled(i2, f4, (f3 - f) / (f2 - f), f4);
    }
}

package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public final class TransitionUtils {
    public static final RectF tempRect = new RectF();

    /**
     * Starts at view itself and follows View parents upward. Throws IllegalArgumentException when
     * none has id ancestorId. The resource name is resolved before the walk, so an id without a name fails
     * even if a match exists.
     */
    public static View findAncestorWithId(int ancestorId, View view) {
        String resourceName = view.getResources().getResourceName(ancestorId);
        while (view != null) {
            if (view.getId() != ancestorId) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            } else {
                return view;
            }
        }
        throw new IllegalArgumentException(CommonUtils2.concat(resourceName, " is not a valid ancestor"));
    }

    public static RectF getScreenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        // For a 100x50 view at screen (10, 20), this gives (10, 20, 110, 70).
        return new RectF(left, top, view.getWidth() + left, view.getHeight() + top);
    }

    /**
     * With allowOvershoot set and fraction outside [0, 1], fraction is used unclamped. Otherwise
     * fraction < startFraction gives startValue, fraction > endFraction gives endValue, and values
     * in between rescale: startFraction=0.2, endFraction=0.6, fraction=0.4 passes 0.5.
     */
    public static float interpolateClamped(float startValue, float endValue, float startFraction, float endFraction, float fraction, boolean allowOvershoot) {
        if (allowOvershoot && (fraction < 0.0f || fraction > 1.0f)) {
            return CommonUtils2.lerpScaled(endValue, startValue, fraction, startValue);
        }
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        return CommonUtils2.lerpScaled(endValue, startValue, (fraction - startFraction) / (endFraction - startFraction), startValue);
    }

    public static int interpolateInt(float startFraction, float endFraction, float fraction, int startValue, int endValue) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        float start = startValue;
        // The cast truncates the float result toward zero.
        return (int) CommonUtils2.lerpScaled(endValue, start, (fraction - startFraction) / (endFraction - startFraction), start);
    }
}

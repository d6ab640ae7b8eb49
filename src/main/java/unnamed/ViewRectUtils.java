/*
 * Static view geometry helpers: finding an ancestor by id, computing a view's on-screen rectangle,
 * and remapping an input between two endpoints with clamping.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public final class ViewRectUtils {
    public static final RectF scratchRect = new RectF();

    public static View findAncestorById(int id, View from) {
        // The resource name is resolved up front for the error message, so an id with no resource
        // fails here before the search starts.
        String name = from.getResources().getResourceName(id);
        View v = from;
        while (v != null) {
            if (v.getId() == id) {
                return v;
            }
            ViewParent parent = v.getParent();
            if (parent instanceof View) {
                v = (View) parent;
            } else {
                v = null;
            }
        }
        throw new IllegalArgumentException(CommonHelpers.concat(name, " is not a valid ancestor"));
    }

    public static android.graphics.RectF getScreenBounds(android.view.View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = view.getWidth() + left;
        int bottom = view.getHeight() + top;
        return new RectF(left, top, right, bottom);
    }

    public static int remapInt(float progress, float midpoint, float input, int from, int to) {
        // Inputs below progress clamp to from, and inputs above midpoint clamp to to. In between,
        // the fraction (input - progress) / (midpoint - progress) goes to lerpScaled; for example,
        // progress 0.2, midpoint 0.6 and input 0.4 give 0.5.
        if (input < progress) {
            return from;
        }
        if (input > midpoint) {
            return to;
        }
        return (int) CommonHelpers.lerpScaled((float) to, (float) from, (input - progress) / (midpoint - progress), (float) from);
    }

    public static float remapFloat(float from, float to, float progress, float midpoint, float input, boolean restrict) {
        // With restrict set, inputs outside 0..1 skip the window clamps and go straight to
        // lerpScaled with the raw input.
        if (restrict && (input < 0.0f || input > 1.0f)) {
            return CommonHelpers.lerpScaled(to, from, input, from);
        }
        if (input < progress) {
            return from;
        }
        if (input > midpoint) {
            return to;
        }
        return CommonHelpers.lerpScaled(to, from, (input - progress) / (midpoint - progress), from);
    }
}

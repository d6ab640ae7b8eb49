/*
 * Stateless Drawable helpers: stacking one drawable over another with size fitting, switching a
 * drawable to a mutable instance before setting a tint mode, and producing a state set that
 * includes the checked state without changing the input array.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.Arrays;

public final class DrawableUtils2 {
    // Layers the second drawable centred over the first, shrunk to fit when it is larger.
    public static Drawable overlayDrawable(Drawable drawable, Drawable drawable2) {
        // A null on either side returns the other drawable unchanged, and no LayerDrawable is
        // built.
        if (drawable == null) {
            return drawable2;
        }
        if (drawable2 == null) {
            return drawable;
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, drawable2});
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // -1 is what Drawable reports for no intrinsic size; in that case the overlay layer takes
        // the base's size.
        if (drawable2.getIntrinsicWidth() != -1 && drawable2.getIntrinsicHeight() != -1) {
            if (!(drawable2.getIntrinsicWidth() <= drawable.getIntrinsicWidth()) || !(drawable2.getIntrinsicHeight() <= drawable.getIntrinsicHeight())) {
                // An overlay larger in either dimension is scaled by aspect ratio to fit the base:
                // over a 100x100 base, a 200x100 overlay has ratio 2 and becomes 100x50, and a
                // 50x200 overlay has ratio 0.25 and becomes 25x100.
                float intrinsicWidth2 = ((float) drawable2.getIntrinsicWidth()) / ((float) drawable2.getIntrinsicHeight());
                if (intrinsicWidth2 >= ((float) drawable.getIntrinsicWidth()) / ((float) drawable.getIntrinsicHeight())) {
                    intrinsicWidth = drawable.getIntrinsicWidth();
                    intrinsicHeight = (int) (((float) intrinsicWidth) / intrinsicWidth2);
                } else {
                    intrinsicHeight = drawable.getIntrinsicHeight();
                    intrinsicWidth = (int) (((float) intrinsicHeight) * intrinsicWidth2);
                }
            } else {
                // An overlay that already fits keeps its own size, e.g. 60x40 over 100x100.
                intrinsicWidth = drawable2.getIntrinsicWidth();
                intrinsicHeight = drawable2.getIntrinsicHeight();
            }
        }
        layerDrawable.setLayerSize(1, intrinsicWidth, intrinsicHeight);
        layerDrawable.setLayerGravity(1, 17);
        return layerDrawable;
    }

    // Mutates the drawable and applies the tint mode when a tint list is given.
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            // mutate keeps the mode change from reaching other drawables that share this one's
            // constant state; without a tint list the drawable is returned as is.
            drawable = drawable.mutate();
            if (mode != null) {
                DrawableTintCompat.Impl.setTintMode(drawable, mode);
            }
        }
        return drawable;
    }

    // Adds state_checked to the states, reusing the first empty (0) slot if there is one.
    public static int[] withCheckedState(int[] iArr) {
        for (int i = 0; i < iArr.length; i++) {
            int i2 = iArr[i];
            if (i2 == 16842912) {
                // If the checked value is found before any zero, the same array is returned, not a
                // copy.
                return iArr;
            }
            if (i2 == 0) {
                int[] iArr2 = (int[]) iArr.clone();
                iArr2[i] = 16842912;
                return iArr2;
            }
        }
        // With no zero and no checked value the array grows by one, so [a, b] becomes [a, b,
        // checked].
        int[] copyOf = Arrays.copyOf(iArr, iArr.length + 1);
        copyOf[iArr.length] = 16842912;
        return copyOf;
    }
}

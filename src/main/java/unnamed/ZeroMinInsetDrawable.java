/*
 * Passes the drawable and its four insets straight to InsetDrawable and overrides only the
 * minimum-size and padding queries.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * An InsetDrawable that reports no minimum dimensions (-1) and no padding.
 */
public final class ZeroMinInsetDrawable extends InsetDrawable {
    public ZeroMinInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    /**
     * Returning false tells callers there is no padding, and the passed Rect is left unchanged.
     */
    @Override
    public final boolean getPadding(Rect padding) {
        return false;
    }
}

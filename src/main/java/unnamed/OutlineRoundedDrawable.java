/*
 * A rounded bitmap drawable that places its image with the platform's Gravity rules. It reports a
 * rounded-rectangle outline matching its drawn area, so shadows and clipping follow its corners.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

public final class OutlineRoundedDrawable extends RoundedDrawableBase {

    public OutlineRoundedDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    @Override
    public final void applyGravity(int gravity, int width, int height, Rect container, Rect outRect) {
        Gravity.apply(gravity, width, height, container, outRect, 0);
    }

    @Override
    public final void getOutline(Outline outline) {
        // Refreshes drawRect first so the outline matches the current bounds and radius.
        this.updateBounds();
        float radius = this.cornerRadius;
        outline.setRoundRect(this.drawRect, radius);
    }
}

/*
 * Like its base, wraps the bitmap for rounded drawing; the radius is set through setCornerRadius.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class RoundedCornerDrawable extends RoundedDrawableBase {

    public RoundedCornerDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}

/*
 * Adds nothing to RoundedDrawableBase; corners are set through setCornerRadius on the wrapped
 * drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class RoundedBitmapDrawable extends RoundedDrawableBase {

    public RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}

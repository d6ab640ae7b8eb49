/*
 * Only passes the resources and bitmap on to RoundedDrawableBase, which builds the rounded
 * drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class RoundedImageDrawable extends RoundedDrawableBase {

    public RoundedImageDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}

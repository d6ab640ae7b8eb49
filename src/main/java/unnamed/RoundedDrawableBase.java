package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.DrawableWrapper;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * A bitmap drawn with rounded corners; the drawing is done by the support library's rounded
 * bitmap drawable that this one wraps.
 */
public abstract class RoundedDrawableBase extends DrawableWrapper {
    public final RoundedBitmapDrawable rounded;

    public RoundedDrawableBase(Resources res, Bitmap bitmap) {
        this(RoundedBitmapDrawableFactory.create(res, bitmap));
    }

    private RoundedDrawableBase(RoundedBitmapDrawable rounded) {
        super(rounded);
        this.rounded = rounded;
    }

    public void setCornerRadius(float cornerRadius) {
        rounded.setCornerRadius(cornerRadius);
    }
}

/*
 * Wraps a Drawable as a cache resource that reports its runtime class and an estimated byte size.
 * Recycling it does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResource extends BaseResource<Drawable> {
    public DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void recycle() {

    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) resource.getClass();
    }

    @Override
    public final int getSize() {
        Drawable resDrawable = this.resource;
        int res = resDrawable.getIntrinsicWidth();
        // The estimate is four bytes per pixel, so 100x50 gives 20000. A result below 1, as with a
        // -1 intrinsic width, becomes 1.
        return Math.max(1, (res * resDrawable.getIntrinsicHeight()) * 4);
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * An {@link ImageTarget} that shows {@link android.graphics.Bitmap}s in its
 * {@link android.widget.ImageView}.
 */
public class BitmapImageTarget extends ImageTarget<Bitmap> {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    /**
     * Sets the given {@link android.graphics.Bitmap} on the view using {@link
     * android.widget.ImageView#setImageBitmap(android.graphics.Bitmap)}.
     *
     * @param resource The bitmap to display.
     */
    @Override
    public void setResource(Bitmap resource) {
        // The bitmap is set straight on the view, with no transition from the previous image.
        this.view.setImageBitmap(resource);
    }
}

/*
 * Glide bitmap target that puts the loaded bitmap into its own view through the superclass, then
 * shows the same bitmap in a second ImageView as a rounded drawable with fixed corners.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Image target that, after loading, also shows the bitmap as a rounded drawable
 * in a second image view.
 */
public final class BlurredImageTarget extends BitmapImageViewTarget {
    /**
     * Second view that receives the rounded copy; the view handed to the superclass gets the plain
     * bitmap.
     */
    public final ImageView imageView;
    public final AppCompatActivity activity;


    public BlurredImageTarget(ImageView view, AppCompatActivity activity, ImageView imageView) {
        super(view);
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void setResource(Bitmap resource) {
        super.setResource(resource);
        // The activity's resources let the factory set the drawable's target density.
        Resources resources = activity.getResources();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, resource);
        // The radius is in pixels, so corners look smaller on denser screens.
        drawable.setCornerRadius(20.0F);
        imageView.setImageDrawable(drawable);
    }
}

/*
 * Glide target that lets the base class show the loaded bitmap in its own view, then builds a
 * rounded-corner drawable from the same bitmap and sets it on a second image view.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

    public final class BlurredBitmapTarget extends BitmapImageViewTarget {

        public final AppCompatActivity activity;
        public final ImageView imageView;

        public BlurredBitmapTarget(ImageView target, AppCompatActivity activity, ImageView imageView) {
            super(target);
            this.activity = activity;
            this.imageView = imageView;
        }

        @Override
        public final void setResource(Bitmap resource) {
            // The base call runs first, so when imageView is the same view as target, the rounded
            // drawable replaces the plain bitmap.
            super.setResource(resource);
            Resources res = activity.getResources();
            RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(res, resource);
            // The radius is in the bitmap's pixel units, not density-independent pixels.
            roundDrawable.setCornerRadius(20.0F);
            imageView.setImageDrawable(roundDrawable);
        }
    }

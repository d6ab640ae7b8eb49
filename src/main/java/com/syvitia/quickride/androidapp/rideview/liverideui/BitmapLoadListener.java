/*
 * Glide request listener for bitmap loads that logs any load failure and otherwise leaves Glide's
 * default handling in place.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class BitmapLoadListener implements RequestListener<Bitmap> {
    @Override
    public final boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide deliver the bitmap to the target itself; returning true would
        // mean this listener had consumed it.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException imageLoadError, Object model, Target<Bitmap> target, boolean isFirstResource) {
        Log.e("TAG", "Error loading image", imageLoadError);
        // Returning false after logging lets Glide still apply any error handling set on the
        // request.
        return false;
    }
}

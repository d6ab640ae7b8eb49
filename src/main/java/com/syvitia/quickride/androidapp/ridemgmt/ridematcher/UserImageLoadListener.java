/*
 * Glide request listener for bitmaps that logs load failures together with the exception. Both
 * callbacks return false, so Glide still carries out its default handling and passes the bitmap or
 * the error on to the target.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class UserImageLoadListener implements RequestListener<Bitmap> {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Log the failure
        Log.e("TAG", "Error loading image", e);
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}

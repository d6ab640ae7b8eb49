package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.graphics.Bitmap;
import android.util.Log;

import unnamed.ImageLoadError;
import unnamed.ImageLoadListener;

/**
 * Load failures are only logged.
 */
public final class UserImageLoadListener implements ImageLoadListener<Bitmap> {
    @Override
    public void onLoadFailed(ImageLoadError e) {
        // Log the failure
        Log.e("TAG", "Error loading image", e);
    }

    @Override
    public boolean onResourceReady(Bitmap resource) {
        // No work is done here when the image is ready.
        return false;
    }
}

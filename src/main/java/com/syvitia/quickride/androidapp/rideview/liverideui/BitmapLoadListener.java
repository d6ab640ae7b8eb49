package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.graphics.Bitmap;
import android.util.Log;

import unnamed.ImageLoadError;
import unnamed.ImageLoadListener;

/**
 * Only logs load failures. A ready bitmap is left untouched and false is returned.
 */
public final class BitmapLoadListener implements ImageLoadListener<Bitmap> {
    @Override
    public final boolean onResourceReady(Bitmap bitmap) {
        return false;
    }

    @Override
    public final void onLoadFailed(ImageLoadError imageLoadError) {
        Log.e("TAG", "Error loading image", imageLoadError);
    }
}

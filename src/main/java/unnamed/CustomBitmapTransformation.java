/*
 * Glide bitmap transformation that centre-crops to the requested size and then rounds the corners;
 * equals, hashCode and the disk cache key all rest on one fixed id string, so cached results are
 * shared by every instance.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to fill the target and rounds its corners, for the blog banner.
 */
public final class CustomBitmapTransformation extends BitmapTransformation {
    private static final String ID = "unnamed.CustomBitmapTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The radius is a twentieth of the shorter side, at least 1: a 400x200 crop gives 200/20 =
        // 10 px, while a 15x15 crop gives 0, raised to 1.
        int radius = Math.max(1, Math.min(cropped.getWidth(), cropped.getHeight()) / 20);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CustomBitmapTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}

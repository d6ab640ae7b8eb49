/*
 * Wraps a decoded Bitmap resource in a BitmapDrawableResource tied to the Resources given at
 * construction, so a Bitmap result can be handed on as a BitmapDrawable; a null input yields null
 * instead of a wrapper.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = resources;
    }

    @Override // unnamed.ResourceTranscoder
    public final Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
        if (toTranscode == null) {
            return null;
        }
        return new BitmapDrawableResource(this.resources, toTranscode);
    }
}

/*
 * Adapts a decoder that yields a Bitmap resource into one that yields a BitmapDrawable for the
 * same data type and options. Whether a source can be handled is decided entirely by the wrapped
 * decoder.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> resourceDecoder) {
        this.resources = resources;
        this.decoder = resourceDecoder;
    }

    @Override
    public final Resource<BitmapDrawable> decode(DataType datatype, int width, int height, Options options) throws IOException {
        Resource<Bitmap> decode = this.decoder.decode(datatype, width, height, options);
        // A null result from the wrapped decoder is passed on as null instead of being wrapped.
        if (decode == null) {
            return null;
        }
        // The bitmap resource is paired with the Resources object inside a
        // LazyBitmapDrawableResource.
        return new LazyBitmapDrawableResource(this.resources, decode);
    }

    @Override
    public final boolean handles(DataType datatype, Options options) throws IOException {
        return this.decoder.handles(datatype, options);
    }
}

/*
 * Adapts one shared decoder to two input kinds, chosen by the mode i fixed at construction: 0
 * takes a ByteBuffer source, and any other value takes a ParcelFileDescriptor. handles accepts any
 * source of the mode's type. decode wraps the source in a reader built from the decoder's c and d
 * fields. It then passes that reader, the requested size, the options and the shared k value to
 * the decoder's a method and returns its resource.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class BitmapDecoderSwitch implements ResourceDecoder {

    /**
     * Mode selector: 0 means ByteBuffer input, and any other value, such as 1, means
     * ParcelFileDescriptor input.
     */
    public final int i;
    public final com.bumptech.glide.load.resource.bitmap.a_2 decoder;
    
    public BitmapDecoderSwitch(com.bumptech.glide.load.resource.bitmap.a_2 featureCollection, int i) {
        this.i = i;
        this.decoder = featureCollection;
    }

    @Override
    public final boolean handles(Object source, Options options) {
        // Neither branch inspects the source; the cast throws ClassCastException if the source is
        // not of the mode's type.
        switch (i) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                return true;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                return true;
        }
    }
    
    @Override
    public final Resource decode(Object source, int outWidth, int outHeight, Options options) throws IOException {

        Resource result;
        switch (i) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                AtomicReference atomicReference = ByteBufferUtils.POOL;
                // Exposes the buffer as a ByteBufferUtils stream, which the reader built below
                // consumes.
                ByteBufferUtils.ByteBufferStream byteBufferStream = new ByteBufferUtils.ByteBufferStream(byteBuffer);
                com.bumptech.glide.load.resource.bitmap.a_2.b callbacks = com.bumptech.glide.load.resource.bitmap.a_2.k;
                com.bumptech.glide.load.resource.bitmap.a_2 bitmapFactoryDecoder = decoder;
                com.bumptech.glide.load.resource.bitmap.b.a_2 streamReader = new com.bumptech.glide.load.resource.bitmap.b.a_2(bitmapFactoryDecoder.c, byteBufferStream, bitmapFactoryDecoder.d);
                result = bitmapFactoryDecoder.a(streamReader, outWidth, outHeight, options, callbacks);
                break;
            default:
                ParcelFileDescriptor byteBuffer2 = (ParcelFileDescriptor) source;
                com.bumptech.glide.load.resource.bitmap.a_2 bitmapFactoryDecoder2 = this.decoder;
                // The argument order differs from the ByteBuffer branch: the descriptor reader
                // takes d before c.
                com.bumptech.glide.load.resource.bitmap.b.b_2 descriptorReader = new com.bumptech.glide.load.resource.bitmap.b.b_2(byteBuffer2, bitmapFactoryDecoder2.d, bitmapFactoryDecoder2.c);
                result = bitmapFactoryDecoder2.a(
                        descriptorReader, outWidth, outHeight, options, com.bumptech.glide.load.resource.bitmap.a_2.k);
                break;
        }

        return result;
    }
}

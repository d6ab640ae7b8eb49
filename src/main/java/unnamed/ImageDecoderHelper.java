package unnamed;

import android.graphics.ImageDecoder;

/**
 * Helper for configuring an {@link ImageDecoder}.
 */
public final class ImageDecoderHelper {
    public static void configureDecoder(ImageDecoder decoder) {
        // Forces software-backed bitmaps, so their pixels stay readable by CPU code.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}

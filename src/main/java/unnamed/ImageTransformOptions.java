package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The in-memory bitmap cache of an image store, sized as a fraction of the app's maximum memory
 * (1/fraction of it, counted in kilobytes). Entries are keyed by the image key and the image size,
 * joined by "_".
 */
public final class ImageTransformOptions {
    public final LruCache<String, Bitmap> lruCache;

    public ImageTransformOptions(int fractionOfMainMemory) {
        int maxMemoryKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
        lruCache = new LruCache<String, Bitmap>(maxMemoryKb / fractionOfMainMemory) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public Bitmap getFromCache(String imageKey, int imageSize) {
        return lruCache.get(imageKey + "_" + imageSize);
    }

    public void clearCache() {
        lruCache.evictAll();
    }
}

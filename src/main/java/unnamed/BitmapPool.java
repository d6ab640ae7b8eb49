/*
 * Declares a pool contract: trim memory by level, clear everything, hand bitmaps back, and obtain
 * or get bitmaps by size and config.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    void trimMemory(int level);
    void clearAll();
    void putBitmap(Bitmap bitmap);
    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);
    Bitmap getBitmap(int width, int height, Bitmap.Config config);
}

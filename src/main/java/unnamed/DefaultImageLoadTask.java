/*
 * Decodes a drawable resource on the AsyncTask background thread at the pixel edge that
 * dimensionFor picks, optionally rounds it, and puts it in bitmapCache's LRU cache under imageKey
 * plus "_" plus imageSize. onPostExecute then runs on the main thread, asks userImageStore for a
 * user bitmap of the same size class, and hands the chosen bitmap to the optional imageView and
 * the optional imageRetrievalListener. With neither a view nor a listener, the task only fills the
 * cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.image.store.UserImageStore;

/**
 * Loads a default image (a drawable resource) off the caller's thread, rounds it when asked,
 * keeps it in the default store's cache under imageKey and size, and then shows it and tells the
 * receiver. A user image that arrived meanwhile in the user store wins over the default.
 */
public final class DefaultImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    /**
     * Log tag for decode failures, the class's full name.
     */
    private static final String TAG = DefaultImageLoadTask.class.getName();

    public final Context context;
    /**
     * Supplies the lruCache the decoded default goes into; for imageKey "p1" and imageSize 3 the
     * key is "p1_3".
     */
    public final ImageTransformOptions bitmapCache;
    public final int resourceId;
    public final String imageKey;
    /**
     * Passed back unchanged to whichever listener callback runs, so the receiver can tell its
     * requests apart.
     */
    public final int purpose;
    /**
     * A size class compared against ImageCache.SSIZE and MSIZE, not a pixel count; it is also part
     * of the cache key and the size asked of the user store.
     */
    public final int imageSize;
    public final ImageReceiver imageRetrievalListener;
    public final ImageView imageView;
    /**
     * Looked up in userImageStore only after decoding, on the main thread.
     */
    public final String userImageUri;
    public final UserImageStore userImageStore;
    public final boolean circularBitMap;

    public DefaultImageLoadTask(Context context, ImageTransformOptions bitmapCache, int resourceId, String imageKey, int purpose,
                                int imageSize, ImageReceiver imageRetrievalListener, ImageView imageView, String userImageUri,
                                UserImageStore userImageStore, boolean circularBitMap) {
        this.context = context;
        this.bitmapCache = bitmapCache;
        this.resourceId = resourceId;
        this.imageKey = imageKey;
        this.purpose = purpose;
        this.imageSize = imageSize;
        this.imageRetrievalListener = imageRetrievalListener;
        this.imageView = imageView;
        this.userImageUri = userImageUri;
        this.userImageStore = userImageStore;
        this.circularBitMap = circularBitMap;
    }

    /** Pixel edge for a size class: small 128, medium 256, anything else the retrieval maximum. */
    public static int dimensionFor(int imageSize) {
        // The value is used for both width and height of the decode.
        if (imageSize == ImageCache.SSIZE) {
            return 128;
        }
        if (imageSize == ImageCache.MSIZE) {
            return 256;
        }
        return ImageCache.IMAGE_RETRIEVAL_MAX_WIDTH;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        // Any throwable from decoding, rounding or the cache put becomes a null result, so
        // onPostExecute reports failure instead of the task crashing.
        try {
            int dimension = dimensionFor(imageSize);
            Bitmap bitmap = ImageUtils.decodeBitmapFromResource(resourceId, context, dimension, dimension);
            if (bitmap != null && circularBitMap) {
                bitmap = ImageUtils.getRoundedShape(bitmap);
            }
            // A failed decode is not cached, so a later load tries the resource again; a good one
            // is cached even if a user image replaces it on screen.
            if (bitmap != null) {
                bitmapCache.lruCache.put(imageKey + "_" + imageSize, bitmap);
            }
            return bitmap;
        } catch (Throwable t) {
            Log.e(TAG, "Loading default image " + resourceId + " failed", t);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Checked only now, so a user image stored while the decode ran takes precedence; with no
        // store this is null and the decoded default is used.
        Bitmap userImage = userImageStore != null ? userImageStore.getUserImage(userImageUri, imageSize) : null;
        Bitmap shown = userImage != null ? userImage : bitmap;
        // Failure is reported only when neither a user image nor the default exists; the view is
        // left showing whatever it had.
        if (shown == null) {
            if (imageRetrievalListener != null) {
                imageRetrievalListener.imageRetrievalFailed(null, "Default image could not be loaded", purpose);
            }
            return;
        }
        if (imageView != null) {
            imageView.setImageBitmap(shown);
        }
        if (imageRetrievalListener != null) {
            imageRetrievalListener.imageRetrievalSuccess(null, shown, purpose);
        }
    }
}

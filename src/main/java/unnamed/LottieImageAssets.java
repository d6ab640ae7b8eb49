/*
 * Keeps an image folder path, a context and a map of image assets for an animation drawable.
 * Images only work when the callback is a View. Otherwise an empty map and a null context are
 * kept, and a warning is logged. updateBitmap replaces an asset's bitmap under a lock shared by
 * all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public final class LottieImageAssets {
    public static final Object LOCK = new Object();
    public final Context context;
    public final String imageFolder;
    public final Map<String, ImageAsset> images;

    public LottieImageAssets(Drawable.Callback callback, String str, Map map) {
        // An empty or null folder is kept as it is. "images" becomes "images/", and "images/" is
        // left unchanged.
        if (TextUtils.isEmpty(str) || str.charAt(str.length() - 1) == '/') {
            this.imageFolder = str;
        } else {
            this.imageFolder = str + '/';
        }
        if (!(callback instanceof View)) {
            Logger.b("LottieDrawable must be inside of a view for images to work.");
            HashMap hashMap = new HashMap();
            this.images = hashMap;
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.images = map;
    }

    public final void updateBitmap(String str, Bitmap bitmap) {
        synchronized (LOCK) {
            // A key missing from the map causes a NullPointerException here. In the non-View case
            // the map is empty, so every key is missing.
            this.images.get(str).bitmap = bitmap;
        }
    }
}

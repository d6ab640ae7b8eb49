/*
 * Holds an asset manager and empty font caches for drawing text, taking the assets from the
 * context of the view that hosts the drawable.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.model.MutablePair;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;

public final class FontAssetManager {
    public final AssetManager assets;
    public final HashMap fontCache = new HashMap();
    public final HashMap fontFamilies = new HashMap();
    public final String fontExtension = ".ttf";
    public final MutablePair<String> fontFamilyPair = new MutablePair<>();

    public FontAssetManager(Drawable.Callback callback, FontAssetDelegate fontAssetDelegate) {
        // Without a View callback there is no context to read assets from, so a warning is logged
        // and assets stays null.
        if (!(callback instanceof View)) {
            Logger.b("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }
    }
}

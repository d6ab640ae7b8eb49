/*
 * Deferred task that, when run, calls r on the Lottie drawable with the stored asset path, cache
 * key and cache flag.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class DrawableRunnable implements LottieDrawable.b {
    public final LottieDrawable drawable;
    public final String cacheKey;
    public final String assetPath;
    public final boolean useCache;

    /**
     * The arguments are stored unchanged and passed to r in this same order when run executes.
     */
    public DrawableRunnable(LottieDrawable lottieDrawable, String assetPath, String cacheKey, boolean useCache) {
        this.drawable = lottieDrawable;
        this.assetPath = assetPath;
        this.cacheKey = cacheKey;
        this.useCache = useCache;
    }

    @Override
    public final void run() {
        int i = LottieDrawable.Q;
        this.drawable.r(this.assetPath, this.cacheKey, this.useCache);
    }
}

/*
 * Loads a composition from a raw resource for a LottieAnimationView when called, returning the
 * CompositionLoader result as a plain Object.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView animationView;
    public final int rawRes;

    public LottieCompositionCallable(LottieAnimationView lottieAnimationView, int rawRes) {
        this.animationView = lottieAnimationView;
        this.rawRes = rawRes;
    }

    @Override
    public final Object call() {
        // cacheComposition is read when call runs, not at construction, so the flag's value at
        // that moment decides caching.
        LottieAnimationView animationView = this.animationView;
        int rawRes = this.rawRes;
        LoadResult<LottieComposition> result;
        // A cache key is only passed when the view caches compositions
        if (animationView.cacheComposition) {
            Context context = animationView.getContext();
            result = CompositionLoader.loadRawRes(context, rawRes, CompositionLoader.rawResCacheKey(context, rawRes));
        } else {
            result = CompositionLoader.loadRawRes(animationView.getContext(), rawRes, null);
        }
        // Callers receive an untyped Object and must cast it back to
        // LoadResult<LottieComposition>.
        return result;
    }
}

/*
 * Listener that, when its task reports a result, removes the task entry stored under cacheKey from
 * LottieCompositionFactory.taskCache and then sets the done flag, which the creator of this
 * listener also holds.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositionCacheCallback implements ResultTaskListener {
    public final String cacheKey;
    public final AtomicBoolean done;

    @Override
    public final void onResult(Object obj) {
        LottieComposition composition = (LottieComposition) obj;
        LottieCompositionFactory.taskCache.remove(this.cacheKey);
        this.done.set(true);
    }

    public CompositionCacheCallback(String str, AtomicBoolean atomicBoolean) {
        this.cacheKey = str;
        this.done = atomicBoolean;
    }
}

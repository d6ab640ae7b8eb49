/*
 * A single shared instance holding an AbstractCreator from String to LottieComposition, built with
 * 20.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

public final class LottieCompositionCache {
    public static final LottieCompositionCache INSTANCE = new LottieCompositionCache();
    public final AbstractCreator<String, LottieComposition> cache = new AbstractCreator<>(20);

}

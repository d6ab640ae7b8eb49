/*
 * Holds one LottieDrawable and implements its nested b callback, so running this task invokes k on
 * that drawable.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieDrawableTask implements LottieDrawable.b {
    public final LottieDrawable drawable;

    public LottieDrawableTask(LottieDrawable lottieDrawable) {
        this.drawable = lottieDrawable;
    }

    @Override
    public final void run() {
        int i = LottieDrawable.Q;
        drawable.k();
    }
}

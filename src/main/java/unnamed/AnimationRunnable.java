/*
 * Runnable callback that, when run, calls i() on the LottieDrawable it was built with.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class AnimationRunnable implements LottieDrawable.b {
    public final LottieDrawable drawable;

    public AnimationRunnable(LottieDrawable lottieDrawable) {
        this.drawable = lottieDrawable;
    }

    @Override // com.airbnb.lottie.LottieDrawable.b
    public final void run() {
        int i = LottieDrawable.Q;
        this.drawable.i();
    }
}

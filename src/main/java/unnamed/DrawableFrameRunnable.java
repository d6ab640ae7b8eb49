/*
 * Deferred LottieDrawable action: when run, it passes the int stored at construction to the
 * drawable's l method.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class DrawableFrameRunnable implements LottieDrawable.b {
    public final LottieDrawable drawable;
    public final int frame;

    public DrawableFrameRunnable(LottieDrawable lottieDrawable, int i) {
        this.drawable = lottieDrawable;
        this.frame = i;
    }

    @Override // com.airbnb.lottie.LottieDrawable.b
    public final void run() {
        int i = LottieDrawable.Q;
        this.drawable.l(this.frame);
    }
}

/*
 * Stores a LottieDrawable with two frame numbers and, when run as a LottieDrawable.b task, passes
 * both numbers to the drawable's p method.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieFrameRunnable implements LottieDrawable.b {
    public final int endFrame;
    public final LottieDrawable drawable;
    public final int frame;

    public LottieFrameRunnable(LottieDrawable lottieDrawable, int i, int i2) {
        this.drawable = lottieDrawable;
        this.frame = i;
        this.endFrame = i2;
    }

    @Override
    public final void run() {
        int i = LottieDrawable.Q;
        // The frame values are fixed at construction, so each run repeats the same call.
        this.drawable.p(this.frame, this.endFrame);
    }
}

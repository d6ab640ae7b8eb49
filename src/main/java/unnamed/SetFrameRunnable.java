/*
 * Deferred action that captures a Lottie drawable and a frame number, then calls t with that frame
 * when run.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class SetFrameRunnable implements LottieDrawable.b {
    public final LottieDrawable drawable;
    public final int frame;

    @Override
    public final void run() {
        this.drawable.t(this.frame);
    }

    public SetFrameRunnable(LottieDrawable lottieDrawable, int i) {
        this.drawable = lottieDrawable;
        this.frame = i;
    }
}

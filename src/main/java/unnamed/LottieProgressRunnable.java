/*
 * Captures a LottieDrawable and a progress value, and run() later passes that value to drawable.w.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieProgressRunnable implements LottieDrawable.b {

    public final LottieDrawable drawable;
    public final float progress;

    public LottieProgressRunnable(LottieDrawable drawable, float progress) {
        this.drawable = drawable;
        this.progress = progress;
    }

    @Override
    public final void run() {
        drawable.w(progress);
    }
}

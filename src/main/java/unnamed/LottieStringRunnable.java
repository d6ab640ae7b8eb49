/*
 * Captures a LottieDrawable and a string so that drawable.n(value) can run later through the
 * LottieDrawable.b interface, using the values fixed at construction.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieStringRunnable implements LottieDrawable.b {
    public final LottieDrawable drawable;
    public final String value;

    public LottieStringRunnable(LottieDrawable lottieDrawable, String str) {
        this.drawable = lottieDrawable;
        this.value = str;
    }

    @Override // com.airbnb.lottie.LottieDrawable.b
    public final void run() {
        LottieDrawable lottieDrawable = this.drawable;
        lottieDrawable.n(this.value);
    }
}

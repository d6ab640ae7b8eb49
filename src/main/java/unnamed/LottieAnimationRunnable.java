package unnamed;

import com.airbnb.lottie.LottieDrawable;

public class LottieAnimationRunnable implements LottieDrawable.b {
    public final LottieDrawable drawable;

    public final String animationName;

    public LottieAnimationRunnable(LottieDrawable drawable, String animationName) {
        this.drawable = drawable;
        this.animationName = animationName;
    }

    /**
     * Both the drawable and the name are fixed at construction, so every run passes the same name.
     */
    @Override public void run() {
        // The static field is read but its value is not used.
        int ignored = LottieDrawable.Q;
        drawable.q(animationName);
    }
}

/*
 * Captures a drawable and a marker name, so that run later passes the name to the drawable's u
 * method.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieMarkerRunnable implements LottieDrawable.b {
    public final LottieDrawable drawable;
    public final String markerName;

    public LottieMarkerRunnable(LottieDrawable drawable, String markerName) {
        this.drawable = drawable;
        this.markerName = markerName;
    }

    public final void run() {
        LottieDrawable target = drawable;
        String name = markerName;
        int i = LottieDrawable.Q;
        target.u(name);
    }
}

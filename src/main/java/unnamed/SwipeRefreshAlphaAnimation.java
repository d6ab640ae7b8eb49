/*
 * Fades the alpha of the layout's H linearly from startAlpha to endAlpha over the animation.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAlphaAnimation extends Animation {

    public final SwipeRefreshLayout layout;

    public final int startAlpha;

    public final int endAlpha;

    public SwipeRefreshAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int startAlpha, int endAlpha) {
        this.layout = swipeRefreshLayout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Truncates to int: from 76 to 255 at time 0.5 gives 76 + 179 * 0.5 = 165.5, set as 165.
        this.layout.H.setAlpha((int) (this.startAlpha + ((this.endAlpha - this.startAlpha) * interpolatedTime)));
    }
}

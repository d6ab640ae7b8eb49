/*
 * Runs the swipe-refresh animation progress backwards: at interpolated time f it sets the progress
 * to 1 - f, so 0.25 gives 0.75 and the end of the animation gives 0.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation2 extends Animation {
    public final SwipeRefreshLayout layout;

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        this.layout.setAnimationProgress(1.0f - f);
    }

    public SwipeRefreshAnimation2(SwipeRefreshLayout swipeRefreshLayout) {
        super();
        this.layout = swipeRefreshLayout;
    }

}

/*
 * Animation that shrinks the SwipeRefreshLayout's progress scale from mStartingScale down to zero
 * and calls moveToStart, as interpolated time f goes from 0 to 1.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation3 extends Animation {
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshAnimation3(SwipeRefreshLayout swipeRefreshLayout) {
        super();
        refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        SwipeRefreshLayout swipeRefreshLayout = refreshLayout;
        float f2 = swipeRefreshLayout.mStartingScale;
        // Scale is start times (1 - f); for example, a start of 0.8 gives 0.4 at f 0.5 and 0 at f
        // 1.
        swipeRefreshLayout.setAnimationProgress(f2 - (f2 * f));
        refreshLayout.moveToStart(f);
    }
}

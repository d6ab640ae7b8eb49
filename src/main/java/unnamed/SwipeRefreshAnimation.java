/*
 * An Animation that feeds its interpolated time straight into the refresh layout's animation
 * progress, so the animation's own duration and interpolator set the progress curve.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation{

        public final SwipeRefreshLayout refreshLayout;

        public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout){
            this.refreshLayout = swipeRefreshLayout;
        }

        @Override
        public final void applyTransformation(float interpolatedTime, Transformation t) {
            // interpolatedTime usually runs from 0 to 1 and is passed on without scaling.
            refreshLayout.setAnimationProgress(interpolatedTime);
        }
    }

/*
 * Drives a collapsing toolbar's scrim alpha from an animator by applying each frame's animated
 * value as the new alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarScrimListener implements ValueAnimator.AnimatorUpdateListener {

    public final CollapsingToolbarLayout toolbar;
    public ToolbarScrimListener(CollapsingToolbarLayout toolbar) {
        this.toolbar = toolbar;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, such as ValueAnimator.ofInt(0, 255). A float
        // animator fails this cast.
        final int value = (int) animation.getAnimatedValue();
        this.toolbar.setScrimAlpha(value);
    }
}

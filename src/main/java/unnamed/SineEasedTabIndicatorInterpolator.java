/*
 * Tab indicator interpolator that moves the indicator between two tabs with sine easing, easing
 * its two horizontal edges differently so the indicator stretches during the move. Bounds for both
 * tabs are measured first, and the direction of travel picks which edge leads. Each edge's
 * fraction is then passed to AnimationUtils.b together with that edge's start and end positions.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import unnamed.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class SineEasedTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable indicator) {
        RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTab);
        RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTab);
        float leftFraction;
        float rightFraction;
        // Moving right: the left edge eases in and the right edge eases out; reversed when moving left.
        if (startBounds.left < endBounds.left) {
            // At offset 0.5, 1 - cos(pi/4) is about 0.293 and sin(pi/4) is about 0.707, so when
            // moving right the right edge's fraction leads the left's; both fractions are 0 at
            // offset 0 and 1 at offset 1.
            leftFraction = ((float) (1.0d - Math.cos(((double) offset) * 3.141592653589793d * 0.5d))) * 1.0f;
            rightFraction = ((float) Math.sin(((double) offset) * 3.141592653589793d * 0.5d)) * 1.0f;
        } else {
            leftFraction = ((float) Math.sin(((double) offset) * 3.141592653589793d * 0.5d)) * 1.0f;
            rightFraction = ((float) (1.0d - Math.cos(((double) offset) * 3.141592653589793d * 0.5d))) * 1.0f;
        }
        // Top and bottom are copied from the current bounds, so only left and right change; the
        // int casts drop any fractional part of the measured edges.
        indicator.setBounds(AnimationUtils.b((int) startBounds.left, leftFraction, (int) endBounds.left), indicator.getBounds().top, AnimationUtils.b((int) startBounds.right, rightFraction, (int) endBounds.right), indicator.getBounds().bottom);
    }
}

/*
 * Animator listener that clears the behavior's currentAnimation field when an animation finishes.
 * It also runs after a cancel, because Android's Animator calls onAnimationEnd after
 * onAnimationCancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class ExpandableBehaviorListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public ExpandableBehaviorListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        behavior.currentAnimation = null;
    }
}

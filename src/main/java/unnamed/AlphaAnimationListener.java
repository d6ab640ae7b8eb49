/*
 * Fades a text field's end icon. On each animation frame it reads the animator's current value and
 * uses it as the icon view's alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import com.google.android.material.textfield.EndIconDelegate;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationBinding owner;

    public AlphaAnimationListener(AnimationBinding owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        EndIconDelegate delegate = this.owner;
        // The animator must produce Float values, for example one built with ofFloat. Any other
        // type fails this cast.
        float curr = (Float) animator.getAnimatedValue();
        delegate.endIconView.setAlpha(curr);
    }
}

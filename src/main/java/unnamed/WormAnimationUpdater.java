/*
 * Animator update listener that copies each animated integer into a thin worm animation's shared
 * value object, then passes that same object to the animation's update listener if one is set.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.smarteist.autoimageslider.IndicatorView.animation.data.type.ThinWormAnimationValue;

public final class WormAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ThinWormAnimation indicator;

    public WormAnimationUpdater(ThinWormAnimation thinWormAnimation) {
        this.indicator = thinWormAnimation;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ThinWormAnimation thinWormAnimation = this.indicator;
        // The animated value must be an Integer; unboxing a null throws NullPointerException.
        int animatedValue = (Integer) valueAnimator.getAnimatedValue();
        ThinWormAnimationValue thinWormAnimationValue = thinWormAnimation.animationValue;
        // c is written on the same object that is handed to the listener, so the listener receives
        // the new value.
        thinWormAnimationValue.c = animatedValue;
        AnimationUtils2.AnimationConfig updateListener = thinWormAnimation.updateListener;
        // With no listener set, the value is still stored but no one is notified.
        if (updateListener != null) {
            ((com.smarteist.autoimageslider.IndicatorView.a_2) updateListener).b(thinWormAnimationValue);
        }
    }
}

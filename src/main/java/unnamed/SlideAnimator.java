/*
 * Builds the slide animation for an indicator. createAnimator returns a 350 ms ValueAnimator with
 * accelerate-decelerate easing, whose updates go to a SlideUpdateListener bound to this instance.
 * The shared value object and the two positions, both starting at -1, hold the state between
 * updates.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.smarteist.autoimageslider.IndicatorView.animation.data.type.SlideAnimationValue;

public final class SlideAnimator extends AnimatorHolder {
    public final SlideAnimationValue value = new SlideAnimationValue();
    public int lastSelectedPosition = -1;
    public int selectingPosition = -1;

    public SlideAnimator(AnimationUtils2.AnimationConfig animationConfig) {
        super(animationConfig);
    }

    @Override
    public final Animator createAnimator() {
        final ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new SlideUpdateListener(this));
        return valueAnimator;
    }
}

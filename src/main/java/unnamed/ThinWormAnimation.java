/*
 * Worm-style indicator animation. It builds int ValueAnimators that use an accelerate-decelerate
 * curve and report updates to a WormAnimationUpdater bound to this object. It can also seek an
 * AnimatorSet of such animators to a progress fraction.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.smarteist.autoimageslider.IndicatorView.animation.data.type.ThinWormAnimationValue;

public final class ThinWormAnimation extends WormAnimator {
    public final ThinWormAnimationValue wormValue = new ThinWormAnimationValue();

    @Override
    public final WormAnimator setProgress(float f) {
        throw null;
    }

    public ThinWormAnimation(AnimationUtils2.AnimationConfig animationConfig) {
        super(animationConfig);
    }

    public final ValueAnimator createAnimator(long j, int i, int i2) {
        ValueAnimator ofInt = ValueAnimator.ofInt(i, i2);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.setDuration(j);
        ofInt.addUpdateListener(new WormAnimationUpdater(this));
        return ofInt;
    }

    public final void updateProgress(float f) {
        // Does nothing until an animator exists.
        if (this.animator != null) {
            // One play time, derived from the fraction, is shared by every child. Each child then
            // offsets it by its own start delay and clamps it to its duration. With duration 300
            // and f 0.5 the shared time is 150. A child delayed 100 with length 200 plays at 50,
            // and one delayed 200 plays at 0.
            long j = (long) (f * this.duration);
            int size = ((AnimatorSet) this.animator).getChildAnimations().size();
            for (int i = 0; i < size; i++) {
                ValueAnimator valueAnimator = (ValueAnimator) ((AnimatorSet) this.animator).getChildAnimations().get(i);
                long startDelay = j - valueAnimator.getStartDelay();
                long duration = valueAnimator.getDuration();
                if (startDelay > duration) {
                    startDelay = duration;
                } else if (startDelay < 0) {
                    startDelay = 0;
                }
                // The last child is left alone when its time is 0. Children with no values set are
                // skipped.
                if ((i == size - 1 && startDelay <= 0) || valueAnimator.getValues() == null || valueAnimator.getValues().length <= 0) {
                    continue;
                }
                valueAnimator.setCurrentPlayTime(startDelay);
            }
        }
    }
}

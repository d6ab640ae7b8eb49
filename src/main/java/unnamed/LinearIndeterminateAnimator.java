/*
 * Drives an indeterminate linear progress animation. A repeating 333 ms ObjectAnimator writes
 * animationFraction through the ANIMATION_FRACTION property. On each frame the property's setter
 * recomputes six segment positions, may shift the segment colors once, and invalidates the
 * ProgressDrawable. resetIndicator paints every segment in the first spec color and arms that
 * one-time color shift.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.progressindicator.BaseProgressIndicator$c;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;
import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class LinearIndeterminateAnimator extends IndicatorState {

    public LinearIndeterminateAnimator(LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        super(3);
        this.spec = linearProgressIndicatorSpec;
        this.interpolator = new FastOutSlowInInterpolator();
    }

    @Override
    public final void onIndicatorChanged(BaseProgressIndicator$c baseProgressIndicator$c) {}

    @Override
    public final void cancelAnimation() {
        Animator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void stopAfterCurrentCycle() {}


    @Override
    public final void startAnimation() {
        // The animator and its LinearIndicatorSelfReset listener are created only once; later
        // calls reuse them.
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, LinearIndeterminateAnimator.ANIMATION_FRACTION, new float[]{0.0f, 1.0f});
            this.animator.setDuration(333L);
            // A null interpolator makes the fraction advance linearly; the easing is applied in
            // the property setter instead.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the animation repeats until cancelled.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new LinearIndicatorSelfReset(this));
        }
        // Resetting before start makes the first frame use the first color with the shift armed.
        this.resetIndicator();
        this.animator.start();
    }

    public final void resetIndicator() {
        this.resetPending = true;
        this.indicatorIndex = 1;
        // Every color slot gets spec.c[0] composited with the drawable's alpha. indicatorIndex is
        // set to 1, so the next shift brings in spec.c[1].
        Arrays.fill((int[]) this.segmentColors, Exceptions.compositeAlpha(this.spec.c[0], ((ProgressDrawable) this.drawable).alpha));
    }

    @Override
    public final void clearCompleteCallback() {
    }

    @Override
    public final void restart() {
        this.resetIndicator();
    }

    public ObjectAnimator animator;
    public final LinearProgressIndicatorSpec spec;
    public final FastOutSlowInInterpolator interpolator;
    public boolean resetPending;
    public int indicatorIndex = 1;
    public float animationFraction;
    public static final Property ANIMATION_FRACTION;

    static {
        ANIMATION_FRACTION = new Property(Float.class, "animationFraction") {
            @Override
            public final Object get(Object object) {
                return ((LinearIndeterminateAnimator) object).animationFraction;
            }

            @Override
            public final void set(Object object, Object value) {
                LinearIndeterminateAnimator linearIndeterminateAnimator = (LinearIndeterminateAnimator) object;
                linearIndeterminateAnimator.animationFraction = (Float) value;
                // Maps the fraction back to milliseconds within the 333 ms cycle; for example, a
                // fraction of 0.5 gives 166.
                int elapsedTime = (int) (linearIndeterminateAnimator.animationFraction * 333.0f);

                float[] fContentWidths = (float[]) linearIndeterminateAnimator.segmentPositions;
                // Positions 0 and 5 are pinned to 0 and 1, and pairs 1/2 and 3/4 each share a
                // value, giving the segment boundaries.
                fContentWidths[0] = 0.0f;
                // Divides by 667, so this input only spans 0 to about 0.5; 166 ms gives about
                // 0.249.
                float currentTimeFraction = (float) (elapsedTime - 0) / 667;
                FastOutSlowInInterpolator linear2PathInterpolator = linearIndeterminateAnimator.interpolator;
                fContentWidths[1] = fContentWidths[2] = linear2PathInterpolator.getInterpolation(currentTimeFraction);
                float[] fContentWidths2 = (float[]) linearIndeterminateAnimator.segmentPositions;
                // The offset of 333/667 places the second pair half a span later; at 166 ms its
                // input is about 0.748.
                fContentWidths2[3] = fContentWidths2[4] = linear2PathInterpolator.getInterpolation(currentTimeFraction + 0.49925038f);
                float[] fContentWidths3 = (float[]) linearIndeterminateAnimator.segmentPositions;
                fContentWidths3[5] = 1.0f;
                // Runs at most once per reset and only while position 3 is below 1. It shifts the
                // colors one slot toward the end, dropping the last, and puts
                // spec.c[indicatorIndex] in front.
                if (linearIndeterminateAnimator.resetPending && fContentWidths3[3] < 1.0f) {
                    int[] color = (int[]) linearIndeterminateAnimator.segmentColors;
                    color[2] = color[1];
                    color[1] = color[0];
                    color[0] = Exceptions.compositeAlpha(linearIndeterminateAnimator.spec.c[linearIndeterminateAnimator.indicatorIndex], ((ProgressDrawable) linearIndeterminateAnimator.drawable).alpha);
                    linearIndeterminateAnimator.resetPending = false;
                }
                ((ProgressDrawable) linearIndeterminateAnimator.drawable).invalidateSelf();
            }
        };
    }
}

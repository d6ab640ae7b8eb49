/*
 * Drives a worm-style indicator animation. rectStart, rectEnd and offset feed computeRect, which
 * yields the shifted start and end pairs used as animator endpoints. createValueAnimator builds
 * int animators that write into the a or b field of a WormAnimationValue and push it to config on
 * every frame. progress seeks the child animators of the AnimatorSet made by createAnimator as if
 * they played one after another.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.smarteist.autoimageslider.IndicatorView.animation.data.type.WormAnimationValue;

public class WormAnimator extends AnimatorHolder {

  public final WormAnimationValue animationValue = new WormAnimationValue();

  public int rectStart;
  public int rectEnd;
  public int offset;

  public boolean reverse;

  public WormAnimator(AnimationUtils2.AnimationConfig config) {
    super(config);
  }

  /**
   * With rectStart 10, rectEnd 30 and offset 5, a forward call gives start 5, end 25 and reverse
   * values 15, 35; reverse swaps the signs.
   */
  public final Bounds computeRect(boolean reverse) {
    int start, end, reverseStart, reverseEnd;

    if (reverse) {
      start = rectStart + offset;
      end = rectEnd + offset;
      reverseStart = rectStart - offset;
      reverseEnd = rectEnd - offset;
    } else {
      start = rectStart - offset;
      end = rectEnd - offset;
      reverseStart = rectStart + offset;
      reverseEnd = rectEnd + offset;
    }

    // Bounds stores start and end in left and top, and the reverse pair in right and bottom.
    return new Bounds(start, end, reverseStart, reverseEnd);
  }

  @Override
  public final Animator createAnimator() {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
    return animatorSet;
  }

  public final ValueAnimator createValueAnimator(
      int startValue, int endValue, long duration, boolean isRightSide, WormAnimationValue value) {

    ValueAnimator valueAnimator = ValueAnimator.ofInt(startValue, endValue);
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    valueAnimator.setDuration(duration);
    valueAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            int animatedValue = (int) valueAnimator.getAnimatedValue();
            // reverse is read on every frame, not when the animator is built, so changing it later
            // flips which field this animator writes.
            if (reverse) {
              if (!isRightSide) {
                value.b = animatedValue;
              } else {
                value.a = animatedValue;
              }
            } else {
              if (!isRightSide) {
                value.a = animatedValue;
              } else {
                value.b = animatedValue;
              }
            }

            // The value is forwarded only while a config is attached; with a null config the
            // fields still update but nothing is notified.
            if (config != null) {
              ((com.smarteist.autoimageslider.IndicatorView.a_2) config).b(value);
            }
          }
        });
    return valueAnimator;
  }

  public final class Bounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
    }
  }


  public WormAnimator progress(float progress) {
    if (animator == null) {
      return this;
    }

    // The total comes from the holder's duration field and is spent across the children in order;
    // all children must be ValueAnimators. With total 600, two 300 ms children and progress 0.75,
    // the first gets 300 and the second 150.
    long playTime = (long) (progress * duration);
    for (Animator anim : ((AnimatorSet)animator).getChildAnimations()) {
      ValueAnimator valueAnimator = (ValueAnimator) anim;
      long duration = valueAnimator.getDuration();
      long currentPlayTime = playTime > duration ? duration : playTime;
      valueAnimator.setCurrentPlayTime(currentPlayTime);
      playTime = playTime - currentPlayTime;
    }

    return this;
  }
}

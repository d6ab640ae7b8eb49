/*
 * Animator update listener that turns each animated value into an alpha for one view,
 * interpolating from fromAlpha to toAlpha over the range 0 to the fraction given to the
 * constructor.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAlphaAnimator implements ValueAnimator.AnimatorUpdateListener {
  public final View view;
  public final float fromAlpha;
  public final float toAlpha;
  public final float rangeStart;
  public final float rangeEnd;

  public ViewAlphaAnimator(View view, float fromAlpha, float toAlpha, float fraction) {
    this.view = view;
    this.fromAlpha = fromAlpha;
    this.toAlpha = toAlpha;
    this.rangeStart = 0f;
    this.rangeEnd = fraction;
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator animation) {
    // The animator must produce Float values, such as one built by ValueAnimator.ofFloat, or this
    // cast throws.
    final float fraction = (Float) animation.getAnimatedValue();
    final float alpha = AnimationMath.interpolateClamped(fromAlpha, toAlpha, rangeStart, rangeEnd, fraction, false);
    view.setAlpha(alpha);
  }
}

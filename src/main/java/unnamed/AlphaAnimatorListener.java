/*
 * Maps each animation frame's progress to an alpha value and applies it to one view: the progress
 * and the stored ranges go to ViewRectUtils.remapFloat, and the result becomes the view's alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final float fromAlpha;
    public final float toAlpha;
    public final float inputStart;
    public final float inputEnd;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes the animator produces Float values, such as one built with
        // ValueAnimator.ofFloat; any other value type throws ClassCastException.
        float progress = (float) animation.getAnimatedValue();
        float alpha = ViewRectUtils.remapFloat(fromAlpha, toAlpha, inputStart, inputEnd, progress, false);
        view.setAlpha(alpha);
    }

    public AlphaAnimatorListener(View view, float fromAlpha, float toAlpha, float inputStart, float inputEnd) {
        this.view = view;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        this.inputStart = inputStart;
        this.inputEnd = inputEnd;
    }
}

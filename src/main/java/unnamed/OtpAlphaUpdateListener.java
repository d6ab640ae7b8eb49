/*
 * An animator listener that copies each animated value onto the alpha of the OTP edit text's f
 * member.
 */
package unnamed;

import android.animation.ValueAnimator;

import easypay.appinvoke.widget.OtpEditText;

public final class OtpAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final OtpEditText editText;

    public OtpAlphaUpdateListener(OtpEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        // The cast assumes an integer animator, such as one from ValueAnimator.ofInt. A float
        // animator would throw a ClassCastException here.
        Integer alphaValue = (Integer) animatedValue;

        this.editText.f.setAlpha(alphaValue);
    }
}

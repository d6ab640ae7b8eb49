/*
 * ImageView whose size depends on whether it holds a drawable. With a drawable set, onMeasure sets
 * a square of BitmapBlurrer.dpToPx(120), or of dpToPx(100) when BitmapBlurrer.isSmallScreen is
 * true. With no drawable it measures as a plain ImageView. The three constructors only pass
 * through to ImageView.
 */
package co.belrabex.hypersnapsdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.BitmapBlurrer;

public class ScalableImageView extends ImageView {

    public ScalableImageView(final Context context) {
        super(context);
    }

    public ScalableImageView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ScalableImageView(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
    }

    // While an image is set, the view is a fixed-size square.
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        if(this.getDrawable() != null) {

            int size = BitmapBlurrer.dpToPx(getContext(), 120);

            if(BitmapBlurrer.isSmallScreen(getContext())) {
                size = BitmapBlurrer.dpToPx(getContext(), 100);
            }

            // The parent's measure specs are ignored here, so layout width or height settings do
            // not change the square.
            setMeasuredDimension(size, size);
        } else {
            // With no drawable, the standard ImageView measurement applies to the given specs.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}

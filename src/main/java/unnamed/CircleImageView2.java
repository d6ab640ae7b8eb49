/*
 * Draws an image on a filled circular background with an elevation shadow, and reports the start
 * and end of its own view animations to an optional listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

public final class CircleImageView2 extends ImageView
{

    /**
     * Optional; when null, animation start and end are not reported. Each callback receives the
     * animation currently set on this view.
     */
    public Animation.AnimationListener mListener;

    public CircleImageView2(final Context context)
    {
        super(context);

        final float density = getContext().getResources().getDisplayMetrics().density;

        final ShapeDrawable circle;
        circle = new ShapeDrawable(new OvalShape());
        // Elevation is four density-independent pixels, so at density 2.0 this sets 8 pixels.
        ViewCompat.setElevation(this, density * 4.0f);
        final int fillColor = 0xFFFAFAFA;
        circle.getPaint().setColor(fillColor);
        ViewCompat.setBackground(this, circle);
    }

    @Override
    public final void onAnimationStart()
    {
        super.onAnimationStart();
        if (mListener != null)
        {
            mListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onAnimationEnd()
    {
        super.onAnimationEnd();
        if (mListener != null)
        {
            mListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void setBackgroundColor(final int color)
    {
        // Recolors the paint of the oval background instead of replacing it, so the circle shape
        // is kept; with any other background the call does nothing.
        if (getBackground() instanceof ShapeDrawable)
        {
            final ShapeDrawable background = (ShapeDrawable) getBackground();
            background.getPaint().setColor(color);
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/** An animator listener adapter that notifies the widget when an animation starts and ends. */
public final class CircularRevealListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget widget;

    public CircularRevealListener(CircularRevealWidget circularRevealWidget) {
        this.widget = circularRevealWidget;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // widget.a() is called when the animation starts.
        widget.a();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled animator also reports its end, so b() runs after a cancel too.
        widget.b();
    }
}

package unnamed;

import android.view.animation.Animation;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

/**
 * Ends the slide-in of the network error layout: the finished translation is cleared, so the
 * banner stays visible at its laid-out place.
 */
public final class NetworkErrorAnimationListener implements Animation.AnimationListener {
    public final QuickRideHomeActivity activity;

    public NetworkErrorAnimationListener(QuickRideHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) { }
    @Override
    public void onAnimationRepeat(Animation animation) { }
    @Override
    public void onAnimationEnd(Animation animation) {
        // The animation ends at offset 0, so clearing it does not move the banner.
        activity.networkErrorLayout.clearAnimation();
    }
}

/*
 * Finishes hiding the network error banner once its animation ends, then lets the home activity
 * recompute its network alert state.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

public final class HideViewAnimationListener implements Animation.AnimationListener {
    public final QuickRideHomeActivity activity;

    public HideViewAnimationListener(QuickRideHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) { }
    @Override
    public void onAnimationRepeat(Animation animation) { }
    @Override
    public void onAnimationEnd(Animation animation) {
        QuickRideHomeActivity activity = this.activity;
        // Clearing the animation first detaches it from the banner; the update runs last so it
        // sees the layout already hidden.
        activity.networkErrorLayout.clearAnimation();
        activity.networkErrorLayout.setVisibility(View.GONE);
        QuickRideHomeActivity.updateNetworkAlertVisibility(activity);
    }
}

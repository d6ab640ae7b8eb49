/*
 * Collapses a stored view when a timer button's animation ends. A reset of the animation does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.dhruv.timerbutton.ButtonAnimationListener;

import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideTopView;
import com.syvitia.quickride.androidapp.util.AnimationUtils;

public final class RideTopViewCollapseListener implements ButtonAnimationListener {
    public final CarPoolLiveRideTopView topView;
    public final View view;

    public RideTopViewCollapseListener(CarPoolLiveRideTopView carPoolLiveRideTopView, View view) {
        this.topView = carPoolLiveRideTopView;
        this.view = view;
    }

    @Override
    public void onAnimationReset() {
    }

    @Override
    public final void onAnimationEnd() {
        // getClass() throws NullPointerException if topView is null, before the collapse starts.
        this.topView.getClass();
        // Nothing waits on the collapse, so the completion callback does nothing.
        AnimationUtils.collapseWithListner(this.view, toCaller -> {
        });
    }
}

/*
 * Opens the fragment's home time picker when a touch starts on the view and returns false, so the
 * touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;

public final class RideCreationTouchListener implements View.OnTouchListener {
    public final OnBoardingRideCreationFragment fragment;

    public RideCreationTouchListener(OnBoardingRideCreationFragment onBoardingRideCreationFragment) {
        this.fragment = onBoardingRideCreationFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so the picker opens once, at the press, and not on move or
        // release.
        if (motionEvent.getAction() == 0) {
            this.fragment.showHomeTimePicker();
        }
        // Returning false leaves the event to the view's own touch handling.
        return false;
    }
}

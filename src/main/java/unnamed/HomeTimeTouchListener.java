/*
 * Opens the fragment's home-time picker when a finger goes down on the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;

public final class HomeTimeTouchListener implements View.OnTouchListener {
    public final OnBoardingRideCreationFragment fragment;

    public HomeTimeTouchListener(OnBoardingRideCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            String logTag = OnBoardingRideCreationFragment.LOG_TAG;
            fragment.showHomeTimePicker();
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

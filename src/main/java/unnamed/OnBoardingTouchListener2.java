package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;

public final class OnBoardingTouchListener2 implements View.OnTouchListener {
    public final OnBoardingRideCreationFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN. Returning false on every event leaves the touch unconsumed, so
        // the view still handles it.
        if (motionEvent.getAction() == 0) {
            this.fragment.showOfficeTimePicker();
            return false;
        }
        return false;
    }

    public OnBoardingTouchListener2(OnBoardingRideCreationFragment onBoardingRideCreationFragment) {
        this.fragment = onBoardingRideCreationFragment;
    }
}

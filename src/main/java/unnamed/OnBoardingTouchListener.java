/*
 * Opens the onboarding fragment's office time picker as soon as a press starts on the view. It
 * returns false for every event, so the view still handles the touch itself, including its normal
 * clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;

public final class OnBoardingTouchListener implements View.OnTouchListener{
    public final OnBoardingRideCreationFragment fragment;

    public OnBoardingTouchListener(OnBoardingRideCreationFragment l){
        fragment=l;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.showOfficeTimePicker();
        }
        return false;
    }

}

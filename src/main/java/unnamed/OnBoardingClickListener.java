/*
 * On any click, calls the fragment's static setPresentLocationDetails2 with the stored fragment
 * and false.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;

public final class OnBoardingClickListener implements View.OnClickListener{

    public final OnBoardingRideCreationFragment fragment;
    public OnBoardingClickListener(OnBoardingRideCreationFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OnBoardingRideCreationFragment.setPresentLocationDetails2(fragment, false);
    }
}

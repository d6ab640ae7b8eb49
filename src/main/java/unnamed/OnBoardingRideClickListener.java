/*
 * Click listener that, on every click, calls the fragment's static setPresentLocationDetails2 with
 * the held fragment and true. It does not use the clicked view.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;

public final class OnBoardingRideClickListener implements View.OnClickListener {
    public final OnBoardingRideCreationFragment fragment;

    public OnBoardingRideClickListener(OnBoardingRideCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnBoardingRideCreationFragment.setPresentLocationDetails2(this.fragment, true);
    }
}

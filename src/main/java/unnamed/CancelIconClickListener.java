package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.SignUpFlowInfo;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;

/**
 * Cancel icon of the onboarding ride creation step, shown to users whose chosen preference is not
 * carpool: the carpool ride setup is skipped and the flow goes on to the next step.
 */
public final class CancelIconClickListener implements View.OnClickListener {
    public final OnBoardingRideCreationFragment fragment;
    public final SignUpFlowInfo signUpFlowInfo;

    public CancelIconClickListener(OnBoardingRideCreationFragment fragment, SignUpFlowInfo signUpFlowInfo) {
        this.fragment = fragment;
        this.signUpFlowInfo = signUpFlowInfo;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigateToNextScreen();
    }
}

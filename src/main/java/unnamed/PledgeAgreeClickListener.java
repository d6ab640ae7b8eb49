package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;

/**
 * Agree on the pledge screen. During sign-up (IS_FROM_LOGIN) the onboarding goes on to the
 * preference selection; otherwise the screen simply closes.
 */
public final class PledgeAgreeClickListener implements View.OnClickListener {
    public final QRPledgeDisplayFragment fragment;

    public PledgeAgreeClickListener(QRPledgeDisplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle arguments = fragment.getArguments();
        if (arguments != null && arguments.getBoolean(QRPledgeDisplayFragment.IS_FROM_LOGIN, false)) {
            fragment.navigate(R.id.action_global_onBoardingUserPreferenceSelectionFragment, new Bundle(), 0);
        } else {
            fragment.navigateUp();
        }
    }
}

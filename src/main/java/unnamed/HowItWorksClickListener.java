/*
 * On click, passes the rewards fragment's activity to ReferAndEarnFragment.showHowItWorksDialog;
 * the clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.referral.MyRewardsFragment;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnFragment;

public final class HowItWorksClickListener implements View.OnClickListener {
    public final MyRewardsFragment fragment;

    public HowItWorksClickListener(MyRewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ReferAndEarnFragment.showHowItWorksDialog(fragment.activity);
    }
}

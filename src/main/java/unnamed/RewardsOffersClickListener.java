/*
 * Click listener that makes the rewards fragment navigate to the global offers destination.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.MyRewardsFragment;

public final class RewardsOffersClickListener implements View.OnClickListener {
    public final MyRewardsFragment fragment;

    public RewardsOffersClickListener(MyRewardsFragment myRewardsFragment) {
        this.fragment = myRewardsFragment;
    }

    @Override
    public final void onClick(View view) {
        int rewardsNone = MyRewardsFragment.REWARDS_NONE;
        // The clicked view is ignored, so every click performs the same navigation.
        this.fragment.navigate(R.id.action_global_myOffersFragment);
    }
}

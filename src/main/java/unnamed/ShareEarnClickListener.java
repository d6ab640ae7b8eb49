package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.referral.MyRewardsFragment;

/**
 * "Share and earn" card of the rewards screen: shares the referral message the same way as the
 * screen's share button.
 */
public final class ShareEarnClickListener implements View.OnClickListener {
    public final MyRewardsFragment fragment;

    public ShareEarnClickListener(MyRewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        new ReferralShareClickListener(fragment).onClick(v);
    }
}

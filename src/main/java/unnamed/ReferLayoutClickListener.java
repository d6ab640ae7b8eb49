package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.MyRewardsFragment;

/**
 * The "refer" card of the rewards screen: opens Refer and Earn.
 */
public final class ReferLayoutClickListener implements View.OnClickListener {
    public final MyRewardsFragment fragment;

    public ReferLayoutClickListener(MyRewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigate(R.id.action_global_referAndEarnFragment, null, 0);
    }
}

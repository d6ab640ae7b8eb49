package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.referral.ReferAndEarnInfoFragment;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;

/**
 * Refer button of the refer and earn info screen for referring organisation (the referral link is prepared and shared).
 */
public final class ReferOrganizationClickListener implements View.OnClickListener {
    public final ReferAndEarnInfoFragment fragment;

    public ReferOrganizationClickListener(ReferAndEarnInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReferAndEarnUtil.preparePromotionalDetailsAferGettingLinkandStartShare(fragment.activity);
    }
}

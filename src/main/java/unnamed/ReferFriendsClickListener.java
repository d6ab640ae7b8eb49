package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.referral.ReferAndEarnInfoFragment;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;

/**
 * Refer button of the refer and earn info screen for referring friends (shared through WhatsApp with the referral link).
 */
public final class ReferFriendsClickListener implements View.OnClickListener {
    public final ReferAndEarnInfoFragment fragment;

    public ReferFriendsClickListener(ReferAndEarnInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReferAndEarnUtil.checkPermissionAndShareWhatsAppReferralContent(fragment.activity);
    }
}

/*
 * Click listener for the cancellation report fragment whose action id, fixed at construction,
 * picks between navigating to the refer-and-earn destination and the WhatsApp referral share flow.
 * The share flow checks permission first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.UserCancellationReportFragment;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;

public final class ReferAndEarnClickListener implements View.OnClickListener {
    public final int actionId;
    public final UserCancellationReportFragment fragment;

    public ReferAndEarnClickListener(UserCancellationReportFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UserCancellationReportFragment userCancellationReportFragment = this.fragment;
        // 0 opens the refer-and-earn screen, anything else shares the referral via WhatsApp
        switch (this.actionId) {
            case 0:
                // Navigation gets an empty Bundle and 0 as its last argument; the return keeps the
                // share branch from running.
                userCancellationReportFragment.navigate(R.id.action_global_referAndEarnFragment, new Bundle(), 0);
                return;
            default:
                ReferAndEarnUtil.checkPermissionAndShareWhatsAppReferralContent(userCancellationReportFragment.activity);
                return;
        }
    }
}

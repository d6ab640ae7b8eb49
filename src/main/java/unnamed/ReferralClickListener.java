/*
 * Click handler for referral screens whose action code picks the effect: 0 opens a WebViewDialog
 * titled Terms and Conditions, and every other code checks permission and shares referral content
 * through WhatsApp via ReferAndEarnUtil.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.referral.referralNew.ReferralView;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

public final class ReferralClickListener implements View.OnClickListener {
    public final int action;

    public final AppCompatActivity activity;

    public ReferralClickListener(AppCompatActivity activity,int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity osmDroidMap = this.activity;
        // Case 1 and default end in the same call, so any code other than 0, including negatives,
        // shares the referral content.
        switch (this.action){
            case 0:
              new WebViewDialog(osmDroidMap,null,null,null,null,"https://www.getsimpl.com/terms-and-conditions/?source=app&utm_source=transaction","Terms and Conditions",null).show();
                break;
            case 1:
                int needPermission = ReferralView.defaultValue;
                ReferAndEarnUtil.checkPermissionAndShareWhatsAppReferralContent(osmDroidMap);
                break;
            default:
                ReferAndEarnUtil.checkPermissionAndShareWhatsAppReferralContent(osmDroidMap);
        }

    }
}

package unnamed;

import android.content.Context;

import com.solsavik.sdk.dynamic_link.DynamicLinkResponse;
import com.solsavik.sdk.dynamic_link.DynamicLinkSuccessListener;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

/**
 * A made referral link is kept in preferences (so the next request needs no SDK call) and handed
 * to the listener; a response without a link gives the listener the generic app link.
 */
public final class ReferralLinkSuccessListener implements DynamicLinkSuccessListener {
    public final Context context;
    public final ReferAndEarnUtil.ReferAndEarnListerner listener;

    public ReferralLinkSuccessListener(Context context, ReferAndEarnUtil.ReferAndEarnListerner listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(DynamicLinkResponse response) {
        if (response.getSuccess() && response.getData() != null) {
            String link = response.getData().getLink();
            SharedPreferencesHelper.updateAppReferralUrl(context, link);
            listener.success(link);
        } else {
            listener.success(context.getString(R.string.app_one_link));
        }
    }
}

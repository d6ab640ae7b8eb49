/*
 * Turns a failed referral link request into a successful answer that carries the fixed app link,
 * so the referral flow's listener only ever receives success.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.solsavik.sdk.dynamic_link.DynamicLinkFailureListener;
import com.solsavik.sdk.dynamic_link.ErrorResponse;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnUtil;

/**
 * When the referral link can't be made, the referral flow still gets a URL: the generic app link.
 */
public final class ReferralLinkFailureListener implements DynamicLinkFailureListener {
    public final AppCompatActivity activity;
    public final ReferAndEarnUtil.ReferAndEarnListerner listener;

    public ReferralLinkFailureListener(AppCompatActivity activity, ReferAndEarnUtil.ReferAndEarnListerner listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onFailure(ErrorResponse error) {
        // The failure is logged under the link helper's tag with the SDK's message, and the
        // listener gets no sign of it.
        Log.e("com.syvitia.quickride.androidapp.apptrove.DynamicLinkHelper", "Referral link failed: " + error.getMessage());
        listener.success(activity.getString(R.string.app_one_link));
    }
}

package unnamed;

import android.util.Log;

import com.lansaro.android.zeroClickSdk.SimplUserApprovalListenerV2;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;

/**
 * Keeps on the recharge screen whether the user is approved for Simpl pay-later, which decides
 * whether linking goes straight to the zero-click token.
 */
public final class ZeroClickApprovalCallback implements SimplUserApprovalListenerV2 {
    public final RechargeFragment fragment;

    public ZeroClickApprovalCallback(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(boolean isApproved, String text, boolean flag) {
        fragment.isSimplApprovedForUSer = isApproved;
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.isSimplApprovedForUSer = false;
        Log.e(RechargeFragment.class.getName(), "Simpl approval check failed", throwable);
    }
}

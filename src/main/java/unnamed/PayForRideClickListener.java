package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.pendingdues.GetPendingDuesRetrofit;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.PendingDuesDetails;

import java.util.List;

/**
 * "Pay for ride" on the recharge screen: fetches the user's pending ride dues, which opens the
 * pending dues screen when something is owed; with nothing owed only a toast is shown.
 */
public final class PayForRideClickListener implements View.OnClickListener, GetPendingDuesRetrofit.PendingDuesReceiver {
    public final RechargeFragment fragment;

    public PayForRideClickListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new GetPendingDuesRetrofit(fragment.activity, this);
    }

    @Override
    public void pendingDues(List<PendingDuesDetails> pendingDues) {
        if ((pendingDues == null || pendingDues.isEmpty()) && fragment.activity != null && !fragment.activity.isFinishing()) {
            MiscHelpers.showToast(fragment.activity, R.string.no_pending_dues, fragment.activity, 0);
        }
    }

    @Override
    public void failed(Throwable e) {
        ErrorProcessUtil.processException(fragment.activity, e, false, null);
    }
}

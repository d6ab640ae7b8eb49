package unnamed;

import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.RefundRequestDisplayFragment;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.RiderRefundToPassengerRetrofit;
import com.syvitia.quickride.domain.model.RefundRequest;

/**
 * Outcome of approving a refund request from the refund request screen: a success confirms it and
 * leaves the screen, a failure is logged (the server's text was already shown).
 */
public final class RefundRequestCallback implements RiderRefundToPassengerRetrofit.RefundAmountReceiver {
    public final RefundRequestDisplayFragment fragment;
    public final RefundRequest refundRequest;

    public RefundRequestCallback(RefundRequestDisplayFragment fragment, RefundRequest refundRequest) {
        this.fragment = fragment;
        this.refundRequest = refundRequest;
    }

    @Override
    public final void refundSuccessful() {
        if (this.fragment.activity == null || this.fragment.activity.isFinishing()) {
            return;
        }
        MiscHelpers.showToast(this.fragment.activity, R.string.refund_successful, this.fragment.activity, 0);
        this.fragment.activity.onBackPressed();
    }

    @Override
    public final void refundFailed() {
        Log.e(RefundRequestDisplayFragment.LOG_TAG, "refund failed for invoice " + this.refundRequest.getInvoiceId());
    }
}

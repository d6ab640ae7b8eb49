/*
 * Receives the result of the dispute request started by DisputeClickListener and closes its
 * progress dialog whether the request succeeds or fails.
 */
package com.syvitia.quickride.androidapp.taxipool.outstation;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

public final class DisputeResponseListener implements RetrofitResponseListener {
    public final DisputeClickListener clickListener;
    public final ProgressDialog dialog;

    public DisputeResponseListener(DisputeClickListener clickListener, ProgressDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public final void success(Object data) {
        dialog.dismiss();
        // The status is set on the same details object the row is bound to. After the full
        // refresh, that row rebinds as a red "Disputed" label with no click handler, so it cannot
        // start a second dispute.
        clickListener.details.setStatus("REJECTED");
        clickListener.adaptor.notifyDataSetChanged();
    }

    @Override
    public final void failed(Throwable t) {
        dialog.dismiss();
        ErrorProcessUtil.processException(clickListener.adaptor.activity, t, false, null);
    }
}

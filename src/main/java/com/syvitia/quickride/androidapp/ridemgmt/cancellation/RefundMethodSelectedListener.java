/*
 * Continues a taxi-pool cancellation once the user has settled a default refund method.
 * TaxiPoolSubmitClickListener creates it with itself and the validated reason, and reads that
 * listener's public activity, ride, listener and sheet fields.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.CancelRideWhenRideParticipantGetEffectedRetrofit;

public final class RefundMethodSelectedListener implements LinkedWalletModalDialog.SelectDefaultRefundMethodListner{
    public final TaxiPoolSubmitClickListener taxiPoolSubmitClickListener;
    public final String cancellationReason;

    @Override
    public void defaultRefundMethodUpdated(String defaultRefundMethod) {
        // The cancel request carries the stored reason with wave-off false and a
        // CancelCompensationCallBack built from the submit listener's action listener, 0 and the
        // activity. The sheet closes without waiting for the result.
        new CancelRideWhenRideParticipantGetEffectedRetrofit(taxiPoolSubmitClickListener.activity, taxiPoolSubmitClickListener.ride, cancellationReason,false,new CancelCompensationCallBack(taxiPoolSubmitClickListener.listner,0,taxiPoolSubmitClickListener.activity));
        taxiPoolSubmitClickListener.bottomSheetDialog.dismiss();
    }

    /**
     * Backing out of the refund choice sends nothing and leaves the sheet open.
     */
    @Override
    public void cancelled() {

    }

    public RefundMethodSelectedListener(TaxiPoolSubmitClickListener taxiPoolSubmitClickListener, String cancellationReason) {
        this.taxiPoolSubmitClickListener = taxiPoolSubmitClickListener;
        this.cancellationReason = cancellationReason;
    }
}

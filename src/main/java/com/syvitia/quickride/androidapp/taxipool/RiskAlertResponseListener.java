/*
 * Receives the reply to a risky-ride alert request and closes the alert UI on either outcome. On
 * failure it passes the error to ErrorProcessUtil, using the submitting activity. On success it
 * shows a short confirmation toast and forwards the returned RideRiskAssessment to the submitter's
 * item listener. Both paths then dismiss the reason bottom sheet and the progress dialog opened
 * before the request.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.riskyrides.RideRiskAssessment;

public final class RiskAlertResponseListener implements RetrofitResponseListener {
    private final RiskAlertSubmitListener submitListener;
    private final ProgressDialog progressDialog;

    @Override
    public final void failed(Throwable throwable) {
        ErrorProcessUtil.processException(this.submitListener.activity, throwable, false, null);
        this.submitListener.bottomSheet.dismiss();
        this.progressDialog.dismiss();
    }

    @Override
    public final void success(Object result) {
        // The result is cast without a check, so a reply of any other type throws here, before
        // either dialog is dismissed.
        RideRiskAssessment rideRiskAssessment = (RideRiskAssessment) result;
        Toast.makeText(this.submitListener.activity, "We have sent the note to Acme Travel support team.", Toast.LENGTH_SHORT).show();
        this.submitListener.listener.onItemSelected(rideRiskAssessment);
        this.submitListener.bottomSheet.dismiss();
        this.progressDialog.dismiss();
    }

    public RiskAlertResponseListener(RiskAlertSubmitListener riskAlertSubmitListener, ProgressDialog progressDialog) {
        this.submitListener = riskAlertSubmitListener;
        this.progressDialog = progressDialog;
    }
}

package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer to the email request of SendEmailTripReportRetrofit (1 rider report, 0 passenger bill):
 * tells the user where the mail went, or shows the error.
 */
public final class TripReportResponseListener extends CallbackWrapperRx<QRServiceResult> {
    public final SendEmailTripReportRetrofit retrofit;
    public final int reportType;

    public TripReportResponseListener(SendEmailTripReportRetrofit retrofit, int reportType) {
        this.retrofit = retrofit;
        this.reportType = reportType;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        SendEmailTripReportRetrofit.showReportSentMessage(retrofit);
    }

    @Override
    public void onErrorRes(Throwable error) {
        if (retrofit.activity != null && !retrofit.activity.isFinishing()) {
            ErrorProcessUtil.processException(retrofit.activity, error, false, null);
        }
    }
}

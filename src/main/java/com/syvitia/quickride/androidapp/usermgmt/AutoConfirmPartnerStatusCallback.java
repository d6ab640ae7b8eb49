/*
 * Reports the outcome of an auto-confirm partner status update back to the request object that
 * started it. Both outcomes first dismiss the request's progress dialog when one is set; success
 * then calls the status handler's success(), while an error goes to ErrorProcessUtil and then to
 * the handler's failure().
 */
package com.syvitia.quickride.androidapp.usermgmt;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class AutoConfirmPartnerStatusCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * The originating request, which supplies the progress dialog, activity and status handler
     * read by both callbacks.
     */
    public final UpdateAutoConfirmPartnerStatusRetrofit request;

    public AutoConfirmPartnerStatusCallback(UpdateAutoConfirmPartnerStatusRetrofit request) {
        this.request = request;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        UpdateAutoConfirmPartnerStatusRetrofit updateAutoConfirmPartnerStatusRetrofit = this.request;
        if (updateAutoConfirmPartnerStatusRetrofit.progressDialog != null) {
            updateAutoConfirmPartnerStatusRetrofit.progressDialog.dismiss();
        }
        // A null throwable dismisses the dialog but neither processes an error nor calls
        // failure(), so the handler hears nothing in that case.
        if (throwable != null) {
            ErrorProcessUtil.processException(updateAutoConfirmPartnerStatusRetrofit.activity, throwable, false, null);
            UpdateAutoConfirmPartnerStatusRetrofit.AutoConfirmPartnerStatusHandler statusHandler = updateAutoConfirmPartnerStatusRetrofit.statusHandler;
            if (statusHandler != null) {
                statusHandler.failure();
            }
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        UpdateAutoConfirmPartnerStatusRetrofit updateAutoConfirmPartnerStatusRetrofit = this.request;
        if (updateAutoConfirmPartnerStatusRetrofit.progressDialog != null) {
            updateAutoConfirmPartnerStatusRetrofit.progressDialog.dismiss();
        }
        UpdateAutoConfirmPartnerStatusRetrofit.AutoConfirmPartnerStatusHandler statusHandler = updateAutoConfirmPartnerStatusRetrofit.statusHandler;
        if (statusHandler != null) {
            statusHandler.success();
        }
    }
}

/*
 * Handles the outcome of a decline request described by a DeclineMemberToUserGroupRetrofit, using
 * that object's error, progress dialog, activity and listener fields. Each path dismisses the
 * dialog when present, and errors pass through ErrorProcessUtil with the request's activity before
 * the listener is called.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class DeclineMemberResultCallback extends CallbackWrapperRx<QRServiceResult> {
    public final DeclineMemberToUserGroupRetrofit retrofit;

    public DeclineMemberResultCallback(DeclineMemberToUserGroupRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // The branch depends on the request object's stored error, not on the result argument,
        // which this method never reads.
        if(retrofit.error !=null){
            if (retrofit.progressDialog != null) {
                retrofit.progressDialog.dismiss();
            }
            ErrorProcessUtil.processException(retrofit.activity, retrofit.error, false, null);
            retrofit.listener.onDeclineSuccess();
        }
        else{
            if (retrofit.progressDialog != null) {
                retrofit.progressDialog.dismiss();

            }
            retrofit.listener.onDeclineFailure();
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        // A null throwable only dismisses the dialog; no error is shown and the listener is not
        // notified.
        if(throwable!=null) {
            ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
            retrofit.listener.onDeclineSuccess();
        }
    }
}

/*
 * Turns the reply to a group join request into listener calls on the retrofit object. Every path
 * dismisses the progress dialog when one exists. A stored error, or a non-null throwable, is
 * processed by ErrorProcessUtil and followed by onRequestSuccess. A reply with no stored error
 * calls onRequestFailure.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

class RequestGroupCallback extends CallbackWrapperRx<QRServiceResult> {

    private RequestGroupRetrofit retrofit;

    RequestGroupCallback(RequestGroupRetrofit retrofit){
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (retrofit.error != null) {
            if (retrofit.progressDialog != null)
                retrofit.progressDialog.dismiss();
            ErrorProcessUtil.processException(retrofit.activity, retrofit.error, false, null);
            retrofit.listener.onRequestSuccess();
        } else {
            if (retrofit.progressDialog != null)
                retrofit.progressDialog.dismiss();
            retrofit.listener.onRequestFailure();
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (retrofit.progressDialog != null)
            retrofit.progressDialog.dismiss();
        // A null throwable only dismisses the dialog, and no listener method is called.
        if (e != null) {
            ErrorProcessUtil.processException(retrofit.activity, e, false, null);
            retrofit.listener.onRequestSuccess();
        }
    }
}

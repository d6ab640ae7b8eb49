/*
 * Delivers the result of loading a user group's members to the retrofit object's callback. On
 * every path, the progress dialog is dismissed first if it exists. A stored error, or a non-null
 * throwable, goes to ErrorProcessUtil and is reported as getMembersFailed. Otherwise, the member
 * list held by the retrofit object is passed to getMembers.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

class UserGroupMembersCallback extends CallbackWrapperRx<QRServiceResult> {

    UserGroupMembersRetrofit retrofit;

    public UserGroupMembersCallback(UserGroupMembersRetrofit retrofit){
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (retrofit.error != null) {
            if (retrofit.progressDialog != null)
                retrofit.progressDialog.dismiss();
            ErrorProcessUtil.processException(retrofit.activity, retrofit.error, false, null);
            retrofit.callback.getMembersFailed();
        } else {
            if (retrofit.progressDialog != null)
                retrofit.progressDialog.dismiss();
            // The list passed on is the retrofit object's members field, not the reply object.
            retrofit.callback.getMembers(retrofit.members);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        if (retrofit.progressDialog != null)
            retrofit.progressDialog.dismiss();
        // A null throwable dismisses the dialog but notifies no one.
        if (e != null) {
            ErrorProcessUtil.processException(retrofit.activity, e, false, null);
            retrofit.callback.getMembersFailed();
        }
    }
}

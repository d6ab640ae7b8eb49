/*
 * Handles the outcome of the add-member call described by an AddMemberToUserGroupRetrofit, reading
 * that object's error, progress dialog, activity and listener fields instead of the result value.
 * Each path first dismisses the progress dialog when one exists, then may route an error through
 * ErrorProcessUtil before telling the listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class AddMemberResultCallback extends CallbackWrapperRx<QRServiceResult>{
    /**
     * onSuccess picks its branch from this object's error field, not from the result it is passed,
     * so the value of that field at delivery time decides which listener method runs.
     */
    public final AddMemberToUserGroupRetrofit retrofit;

    public AddMemberResultCallback(AddMemberToUserGroupRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        if(retrofit.error != null){
            // The dialog may be absent, so it is null-checked before dismissal on every path.
            if (retrofit.progressDialog != null){
                retrofit.progressDialog.dismiss();
            }
            ErrorProcessUtil.processException(retrofit.activity, retrofit.error, false, null);
            retrofit.listener.onMemberAdded();
        }
        else{
            if (retrofit.progressDialog != null){
                retrofit.progressDialog.dismiss();
            }
            retrofit.listener.onMemberAddFailed();
        }
    }

    /**
     * The dialog is dismissed first. A null throwable is otherwise ignored, so the listener is not
     * called.
     */
    @Override
    public final void onErrorRes(Throwable throwable) {
        if (retrofit.progressDialog != null){
            retrofit.progressDialog.dismiss();
        }
        if(throwable !=null){
            ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
            retrofit.listener.onMemberAdded();
        }
    }
}

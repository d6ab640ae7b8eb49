/*
 * Receives the reply to a request that removes a member from a user group. It reports the result
 * through the retrofit object's listener and reads all of its state from that object.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

class DeleteUserGroupMemberCallback extends CallbackWrapperRx<QRServiceResult> {

    DeleteUserGroupMemberRetrofit retrofit;

    DeleteUserGroupMemberCallback(DeleteUserGroupMemberRetrofit retrofit){
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        // An error stored on the retrofit object takes precedence over the reply. Both that case
        // and onErrorRes pass the error to onPostExecute.
        if (retrofit.error != null) {
            retrofit.onPostExecute(retrofit.error);
        } else {
            if (retrofit.progressDialog != null)
                retrofit.progressDialog.dismiss();
            // The deleted member comes from the retrofit object, not from the reply.
            retrofit.listener.userGroupMemberDeleted(retrofit.member);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.onPostExecute(e);
    }
}

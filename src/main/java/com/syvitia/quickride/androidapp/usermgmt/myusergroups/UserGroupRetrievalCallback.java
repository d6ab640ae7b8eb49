/*
 * Reports the result of fetching a user group to the retrofit object's receiver. A stored error or
 * an error response calls getUserGroupFailed; otherwise, the group held on the retrofit object is
 * passed on. No progress dialog or error processing happens here.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

class UserGroupRetrievalCallback extends CallbackWrapperRx<QRServiceResult> {

    private UserGroupRetrievalRetrofit retrofit;

    public UserGroupRetrievalCallback(UserGroupRetrievalRetrofit retrofit){
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (retrofit.error != null) {
            retrofit.receiver.getUserGroupFailed();
        } else {
            retrofit.receiver.getUserGroup(retrofit.userGroup);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.receiver.getUserGroupFailed();
    }
}

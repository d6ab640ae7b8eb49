/*
 * Handles the server reply to leaving a route group. It reads the outcome stored on the owning
 * RidePathGroupExitRetrofit, closes that request's progress dialog, then reports the error or
 * tells the exit receiver. A transport failure is only logged.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class UserRouteGroupExitCallback extends CallbackWrapperRx<QRServiceResult> {
  public final RidePathGroupExitRetrofit retrofit;

  @Override
  public final void onErrorRes(Throwable throwable) {
    Log.e("RidePathGroupExitRetrofit", "RidePathGroupsGettingRetrofit failed", throwable);
  }

  @Override
  public final void onSuccess(QRServiceResult response) {
    RidePathGroupExitRetrofit exitRetrofit = this.retrofit;
    Throwable error = exitRetrofit.error;

    // The response body is not read: the error field on the retrofit object decides the branch,
    // and the dialog is dismissed in both.
    if (error != null) {
      exitRetrofit.progressDialog.dismiss();
      if (error != null) {
        ErrorProcessUtil.processException(exitRetrofit.activity, error, false, null);
      }
    } else {
      exitRetrofit.progressDialog.dismiss();
      RidePathGroupExitRetrofit.GroupExitReceiver receiver = exitRetrofit.receiver;
      if (receiver != null) {
        receiver.groupExited();
      }
    }
  }

  public UserRouteGroupExitCallback(RidePathGroupExitRetrofit retrofit) {
    super();
    this.retrofit = retrofit;
  }
}

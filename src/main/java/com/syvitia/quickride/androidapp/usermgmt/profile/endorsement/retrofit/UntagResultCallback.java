/*
 * Handles the result of the untag POST on the main thread, showing a toast with the outcome over
 * the current activity.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit;

import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;

public final class UntagResultCallback extends CallbackWrapperRx<QRServiceResult> {
  public UntagResultCallback() {
  }

  @Override
  public void onSuccess(QRServiceResult qrServiceResults) {
    Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(), "Untagged Enterprise",Toast.LENGTH_SHORT).show();
    // Clears the cached employee details only after success, so a failed untag leaves the cache as
    // it was.
    UserDataCache.getCacheInstance().saveEmployeeBasicDetails(null);
  }

  @Override
  public void onErrorRes(Throwable e) {
    // Failures are logged and shown in a toast; the cache is not touched.
    Log.e(UntagEmployeeToEnterpriseRetrofit.class.getName(),"TagEmployeeToEnterpriseRetrofit failed ",e);
    Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(), "Untag Enterprise failed",Toast.LENGTH_SHORT).show();
  }
}

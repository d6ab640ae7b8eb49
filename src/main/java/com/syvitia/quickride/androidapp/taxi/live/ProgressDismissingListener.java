/*
 * Retrofit callback that closes a progress dialog once a request finishes, whichever way it ends;
 * on failure it also passes the error to ErrorProcessUtil against the activity that is current at
 * that moment.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

public final class ProgressDismissingListener implements RetrofitResponseListener {
  public final ProgressDialog dialog;

  public ProgressDismissingListener(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void success(Object data) {
    String result = (String) data;

    dialog.dismiss();
  }

  @Override
  public void failed(final Throwable error) {
    // The dialog is closed first on both paths, so it never stays open once a response arrives.
    dialog.dismiss();
    ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), error, false, null);
  }
}

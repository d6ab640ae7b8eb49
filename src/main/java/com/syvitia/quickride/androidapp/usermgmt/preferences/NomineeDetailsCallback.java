/*
 * Handles the reply to a nominee add-or-update request for the NomineDetailsAddOrUpdateRetrofit it
 * is given, using that object's progress dialog, receiver and activity. Both paths first dismiss
 * the dialog. On success the result is turned into NomineeDetails, stored in the user cache, and
 * then reported to the receiver. On failure the error goes to the receiver and to
 * ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.NomineeDetails;
import com.syvitia.quickride.result.QRServiceResult;

public final class NomineeDetailsCallback extends CallbackWrapperRx<QRServiceResult> {

    public final NomineDetailsAddOrUpdateRetrofit nomineeDetailsAddOrUpdate;

    public NomineeDetailsCallback(NomineDetailsAddOrUpdateRetrofit nomineeDetailsAddOrUpdate) {
        super();
        this.nomineeDetailsAddOrUpdate = nomineeDetailsAddOrUpdate;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = nomineeDetailsAddOrUpdate.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null throwable only dismisses the dialog, and neither the receiver nor the error
        // display is reached.
        if (throwable != null) {
            if (nomineeDetailsAddOrUpdate.receiver != null) {
                nomineeDetailsAddOrUpdate.receiver.nomineeDetailsAddOrUpdateFailed(throwable);
            }
            ErrorProcessUtil.processException(nomineeDetailsAddOrUpdate.activity, throwable, false, null);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult resObj) {
        try {
            ProgressDialog progressDialog = nomineeDetailsAddOrUpdate.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            NomineeDetails nomineeDetails = RetrofitUtils.convertJsonToPOJO(resObj, NomineeDetails.class);
            // The cache is updated before the receiver is told, so a receiver that reads the cache
            // sees the new details.
            UserDataCache.getCacheInstance().updateNomineeDetails(nomineeDetails);
            if (nomineeDetailsAddOrUpdate.receiver != null) {
                nomineeDetailsAddOrUpdate.receiver.nomineeDetailsAddOrUpdateSuccessfully();
                // Going back is tied to a receiver being set, so without one the details are
                // cached but the screen stays open.
                nomineeDetailsAddOrUpdate.activity.onBackPressed();
            }
        } catch (Throwable throwable) {
            // Any failure in conversion, caching or the callbacks is only logged here and never
            // reaches the caller.
            Log.e("com.syvitia.quickride.androidapp.usermgmt.preferences.NomineDetailsAddOrUpdateRetrofit",
                    "setResponse failed", throwable);
        }
    }
}

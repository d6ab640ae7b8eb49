/*
 * Subscriber for the usage-count update. A successful response is ignored, and a failed call is
 * only logged under the tag of UsageCountUpdateRetrofit.
 */
package com.syvitia.quickride.androidapp.location;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class UsageCountCallback extends CallbackWrapperRx<QRServiceResult> {

    @Override
    public final void onSuccess(final QRServiceResult value) {
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(UsageCountUpdateRetrofit.LOG_TAG, "update usage count failed ", e);
    }

}

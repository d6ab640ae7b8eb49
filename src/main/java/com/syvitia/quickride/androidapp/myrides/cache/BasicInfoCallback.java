/*
 * Rx callback for a participant basic-info fetch that ignores a successful result and logs a
 * failure, using the CreateContactUsingUserBasicInfoRetrofit class name as its log tag.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class BasicInfoCallback extends CallbackWrapperRx<QRServiceResult> {
        /**
         * Success does nothing here: the result is neither parsed nor stored.
         */
        @Override
        public final void onSuccess(QRServiceResult result) {
        }

        @Override
        public final void onErrorRes(Throwable e1) {
            Log.e(CreateContactUsingUserBasicInfoRetrofit.class.getName(), "retrieve ride participant basic information fail : ", e1);

        }
    }

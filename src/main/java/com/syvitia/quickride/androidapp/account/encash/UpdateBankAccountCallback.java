/*
 * Delivers the outcome of the bank account update to the listener held by
 * UpdateBankAccountDetailsRetrofit. Request errors go to failed, and a successful result is
 * converted into a UserBankAccountInfo and passed to onAccountUpdated.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;
import com.syvitia.quickride.result.QRServiceResult;

public final class UpdateBankAccountCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UpdateBankAccountDetailsRetrofit retrofit;

    public UpdateBankAccountCallback(UpdateBankAccountDetailsRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(Throwable exception) {
        retrofit.listener.failed(exception);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // Any throwable from the conversion or from onAccountUpdated is only logged under the
        // retrofit's tag; failed is not called in that case.
        try {
            UserBankAccountInfo bankAccountInfo = RetrofitUtils.convertJsonToPOJO(result, UserBankAccountInfo.class);
            retrofit.listener.onAccountUpdated(bankAccountInfo);
        } catch (Throwable e) {
            Log.e(retrofit.logTag, "failed", e);
        }
    }
}

/*
 * Handles the reply to an account-preference update. Both paths first dismiss the progress dialog
 * when the request holds one, then notify the request's receiver. On success the payload is
 * converted to AccountPreferences and passed on; a conversion failure is logged and reported
 * through the same failed call as a network error.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.recharge.UpdateAccountPreferenceRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.AccountPreferences;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Closes the progress dialog (when one was shown) and hands the updated account preferences, or
 * the failure, to the receiver.
 */
public final class AccountPreferenceUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UpdateAccountPreferenceRetrofit retrofit;

    public AccountPreferenceUpdateCallback(UpdateAccountPreferenceRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        // Throwable is caught so that a bad payload reaches receiver.failed rather than escaping
        // onSuccess; an exception thrown by receiver.success itself also lands here, so failed is
        // then called after success.
        try {
            AccountPreferences preferences = RetrofitUtils.convertJsonToPOJO(result, AccountPreferences.class);
            retrofit.receiver.success(preferences);
        } catch (Throwable e) {
            Log.e(retrofit.logTag, "Parsing account preferences failed", e);
            retrofit.receiver.failed(e);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        Log.e(retrofit.logTag, "Updating account preferences failed", e);
        retrofit.receiver.failed(e);
    }
}

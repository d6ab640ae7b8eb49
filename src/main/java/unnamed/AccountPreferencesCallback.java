/*
 * Handles the outcome of the account-preferences request held by a GetAccountPreferenceRetrofit.
 * Both paths first close that object's progress dialog when it is showing for a live activity,
 * then report to its receiver. A non-null success body is converted into AccountPreferences and
 * passed on, and any throwable from the conversion or from the receiver goes to the receiver's
 * failed method instead. The dialog, activity, log tag and receiver are read from the retrofit
 * object when the response arrives, so they must be set before then.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.syvitia.quickride.androidapp.account.recharge.GetAccountPreferenceRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.AccountPreferences;
import com.syvitia.quickride.result.QRServiceResult;

public final class AccountPreferencesCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetAccountPreferenceRetrofit retrofit;

    public AccountPreferencesCallback(GetAccountPreferenceRetrofit getAccountPreferenceRetrofit) {
        this.retrofit = getAccountPreferenceRetrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        GetAccountPreferenceRetrofit getAccountPreferenceRetrofit = this.retrofit;
        // The dialog is dismissed only when its activity exists and is not finishing; otherwise it
        // is left open.
        if (getAccountPreferenceRetrofit.progressDialog != null) {
            Activity activity = getAccountPreferenceRetrofit.activity;
            if (activity != null && !activity.isFinishing()) {
                getAccountPreferenceRetrofit.progressDialog.dismiss();
            }
        }
        GetAccountPreferenceRetrofit.AccountPreferencesReceiver accountPreferencesReceiver = this.retrofit.receiver;
        // A null body ends here, and the receiver gets neither data nor a failure.
        if (qRServiceResult != null) {
            try {
                Log.d(this.retrofit.logTag, "success response " + qRServiceResult.toString());
                AccountPreferences accountPreferences = RetrofitUtils.convertJsonToPOJO(qRServiceResult, AccountPreferences.class);
                if (accountPreferencesReceiver != null) {
                    accountPreferencesReceiver.accountPreferencesReceived(accountPreferences);
                }
            } catch (Throwable th) {
                Log.e(this.retrofit.logTag, "resultFailure", th);
                if (accountPreferencesReceiver != null) {
                    accountPreferencesReceiver.failed(th);
                }
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable th) {
        GetAccountPreferenceRetrofit getAccountPreferenceRetrofit = this.retrofit;
        if (getAccountPreferenceRetrofit.progressDialog != null) {
            Activity activity = getAccountPreferenceRetrofit.activity;
            if (activity != null && !activity.isFinishing()) {
                getAccountPreferenceRetrofit.progressDialog.dismiss();
            }
        }
        Log.e(this.retrofit.logTag, "resultFailure", th);
        GetAccountPreferenceRetrofit.AccountPreferencesReceiver accountPreferencesReceiver = this.retrofit.receiver;
        // A null throwable is logged but not forwarded, so the receiver hears nothing in that
        // case.
        if (accountPreferencesReceiver != null && th != null) {
            accountPreferencesReceiver.failed(th);
        }
    }
}

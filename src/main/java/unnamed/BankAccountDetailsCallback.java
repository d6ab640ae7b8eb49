package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.encash.GetBankAccountDetailsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the user's bank account details (the result data as the server sent it), or the failure,
 * to the listener.
 */
public final class BankAccountDetailsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetBankAccountDetailsRetrofit retrofit;

    public BankAccountDetailsCallback(GetBankAccountDetailsRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        retrofit.listener.success(result.getResultData());
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(retrofit.className, "Getting bank account details failed", e);
        retrofit.listener.failed(e);
    }
}

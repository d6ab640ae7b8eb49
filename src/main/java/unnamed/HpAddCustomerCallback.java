/*
 * Handles both outcomes of the add-customer call by reading the HpRefuelAddCustomerRetrofit that
 * created it for its progress dialog, receiver and log tag. The success path never reads the
 * result body.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.encash.HpRefuelAddCustomerRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Closes the progress dialog and tells the receiver whether the HP refuel customer was added.
 */
public final class HpAddCustomerCallback extends CallbackWrapperRx<QRServiceResult> {
    public final HpRefuelAddCustomerRetrofit retrofit;

    public HpAddCustomerCallback(HpRefuelAddCustomerRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        retrofit.progressDialog.dismiss();
        retrofit.receiver.addCustomerSuccess();
    }

    @Override
    public final void onErrorRes(Throwable e) {
        retrofit.progressDialog.dismiss();
        // Only the failure path logs, and the receiver then gets that same throwable.
        Log.e(retrofit.className, "Adding HP refuel customer failed", e);
        retrofit.receiver.addCustomerFailed(e);
    }
}

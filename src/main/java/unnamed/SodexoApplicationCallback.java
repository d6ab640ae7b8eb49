/*
 * Handles the result of a card application request for the retrofit object that created it. On
 * success it closes that object's progress dialog and notifies its receiver, skipping either one
 * if it is null. On an error, or if the success handling itself throws, it passes the throwable to
 * handleApplicationError.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.encash.SodexoCardApplicationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class SodexoApplicationCallback extends CallbackWrapperRx<QRServiceResult> {

    public final SodexoCardApplicationRetrofit retrofit;

    public SodexoApplicationCallback(SodexoCardApplicationRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // Anything thrown while closing the dialog or notifying the receiver is reported and
        // logged under the retrofit's tag instead of propagating.
        try {
            ProgressDialog progressDialog = retrofit.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // The result is not inspected, so any success response notifies the receiver.
            SodexoCardApplicationRetrofit.SodexoCardApplicationReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.receivedApplicationStatus();
            }
        } catch (Throwable e) {
            retrofit.handleApplicationError(e);
            Log.e(retrofit.logTag, "Account encashment failed", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        retrofit.handleApplicationError(e);
    }
}

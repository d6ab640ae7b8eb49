/*
 * Rx callback for a virtual fuel card registration request, reporting back to
 * IOCLVirtualCardRegistrationRetrofit. Errors go to handleFailure. A result with data closes the
 * progress dialog, is converted into a FuelCardRegistration stored on the retrofit object, and
 * leads to profileLinked or, if conversion gives null, to noProfileFound. A null result or null
 * data closes the dialog and calls noProfileFound. Any Throwable raised during this is passed to
 * handleFailure and logged.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.encash.IOCLVirtualCardRegistrationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.result.QRServiceResult;

public final class VirtualCardRegistrationCallback extends CallbackWrapperRx<QRServiceResult> {

    public final IOCLVirtualCardRegistrationRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable error) {
        IOCLVirtualCardRegistrationRetrofit registrationRetrofit = this.retrofit;
        registrationRetrofit.handleFailure(error);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        IOCLVirtualCardRegistrationRetrofit registrationRetrofit = this.retrofit;
        // The receiver is read once here; it may be null, in which case the outcome is only stored
        // or dropped.
        IOCLVirtualCardRegistrationRetrofit.IOCLCardApplicationReceiver applicationReceiver = registrationRetrofit.receiver;
        try {
            if (qrServiceResult != null && qrServiceResult.getResultData() != null) {
                if (registrationRetrofit.progressDialog != null) {
                    registrationRetrofit.progressDialog.dismiss();
                }
                // The converted value is stored on the retrofit object before the receiver is
                // told, so it is already there when profileLinked or noProfileFound runs.
                registrationRetrofit.registration = RetrofitUtils.convertJsonToPOJO(qrServiceResult, FuelCardRegistration.class);
                if (registrationRetrofit.registration != null) {
                    if (applicationReceiver != null) {
                        applicationReceiver.profileLinked(registrationRetrofit.registration);
                    }
                } else if (applicationReceiver != null) {
                    applicationReceiver.noProfileFound();
                }
            } else {
                if (registrationRetrofit.progressDialog != null) {
                    registrationRetrofit.progressDialog.dismiss();
                }
                if (applicationReceiver != null) {
                    applicationReceiver.noProfileFound();
                }
            }
        } catch (Throwable t) {
            // A failure after the dialog was dismissed still reaches handleFailure, and the error
            // is logged under the class name held by the retrofit object.
            registrationRetrofit.handleFailure(t);
            Log.e(registrationRetrofit.className, "Account encashment failed", t);
        }
    }

    public VirtualCardRegistrationCallback(IOCLVirtualCardRegistrationRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}

/*
 * Handles the server reply to a fuel card registration, reading the progress dialog, registration,
 * activity and receiver from ShellRegistrationRetrofit. Both outcomes first dismiss the progress
 * dialog if one exists. On success the registration is handed to the receiver, if one is set. On a
 * non-null error the registration is appended to the list kept in shared preferences, and the
 * error is passed to ErrorProcessUtil.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.encash.ShellRegistrationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class ShellRegistrationCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ShellRegistrationRetrofit retrofit;

    public ShellRegistrationCallback(ShellRegistrationRetrofit shellRegistrationRetrofit) {
        this.retrofit = shellRegistrationRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable th) {
        ProgressDialog progressDialog = this.retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null error only dismisses the dialog. Nothing is stored and nothing is reported.
        if (th != null) {
            // The saved list is read with the application context but written back with the
            // activity. The failed registration is added at the end of that list.
            List<FuelCardRegistration> fuelCardRegistrationData = SharedPreferencesHelper.getFuelCardRegistrationData(QuickRideApplication.getInstance().getApplicationContext());
            fuelCardRegistrationData.add(this.retrofit.registration);
            AppCompatActivity activity = this.retrofit.activity;
            SharedPreferencesHelper.storeFuelCardRegistrationData(activity, fuelCardRegistrationData);
            // The error is reported only after the registration has been saved.
            ErrorProcessUtil.processException(activity, th, false, null);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        ProgressDialog progressDialog = this.retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        QuickRideModalDialog.FuelCardRegistrationReceiver receiver = this.retrofit.receiver;
        // Without a receiver, a success does nothing more than close the dialog.
        if (receiver != null) {
            receiver.receivedFuelCardInformation(this.retrofit.registration);
        }
    }
}

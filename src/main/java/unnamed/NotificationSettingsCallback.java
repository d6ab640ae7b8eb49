/*
 * Handles the server's reply to a notification-settings update. Both outcomes first dismiss the
 * progress dialog the request opened. On success it shows a "saved" toast and navigates back, but
 * only while the activity is still alive. On failure it logs the error under the request's class
 * name and passes it to the shared error handler.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.notification.NotificationSettingsUpdateRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class NotificationSettingsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final NotificationSettingsUpdateRetrofit retrofit;

    public NotificationSettingsCallback(NotificationSettingsUpdateRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public void onSuccess(QRServiceResult response) {
        ProgressDialog progressDialog = this.retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Activity activity = this.retrofit.activity;
        // If the activity is missing or finishing, neither the toast nor the navigation happens.
        // The cast below requires the activity to be the home activity.
        if (activity != null && !activity.isFinishing()) {
            AppCompatActivity appCompatActivity = this.retrofit.activity;
            ViewUtils.showToast(appCompatActivity, R.string.preference_saved, appCompatActivity, 1);
            ((QuickRideHomeActivity) this.retrofit.activity).navigateUp();
        }
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public void onErrorRes(Throwable error) {
        ProgressDialog progressDialog = this.retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Log.e(this.retrofit.className, "Notification settings update failed", error);
        ErrorProcessUtil.processException(this.retrofit.activity, error, false, null);
    }
}

/*
 * Rx callback for the email trip report request. On success the Retrofit helper shows its sent
 * message; on error a short toast appears on that helper's activity. A null throwable produces no
 * toast.
 */
package unnamed;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.account.bill.SendEmailTripReportRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class TripReportCallback extends CallbackWrapperRx<QRServiceResult> {
    public final SendEmailTripReportRetrofit retrofitCall;

    public TripReportCallback(SendEmailTripReportRetrofit sendEmailTripReportRetrofit) {
        this.retrofitCall = sendEmailTripReportRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable th) {
        if (th != null) {
            Toast.makeText(this.retrofitCall.activity, "Report cannot sent", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        SendEmailTripReportRetrofit.showReportSentMessage(this.retrofitCall);
    }
}

/*
 * Finishes a request made through the held MonthlyInvoiceReportRetrofit: both outcomes dismiss its
 * progress dialog when one is present and then notify its listener when one is set.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.MonthlyInvoiceReportRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;
import com.google.android.material.snackbar.Snackbar;

public final class MonthlyInvoiceCallback extends CallbackWrapperRx<QRServiceResult> {
    public final MonthlyInvoiceReportRetrofit retrofit;
    public MonthlyInvoiceCallback(MonthlyInvoiceReportRetrofit retrofit){
        this.retrofit = retrofit;
    }
    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        // The snackbar is shown only while the activity exists and is not finishing, and it is
        // anchored to the home_drawer_layout view.
        if(retrofit.activity != null && !retrofit.activity.isFinishing()){
            View view = retrofit.activity.findViewById(R.id.home_drawer_layout);
            Snackbar.make(view, retrofit.activity.getResources().getString(R.string.monthly_invoice_request), 0).k();
        }

        if(retrofit.listener != null){
            // Success carries no data, so the listener receives null.
            retrofit.listener.success(null);
        }
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        // A null throwable skips error processing but is still passed on to the listener's failed
        // callback.
        if(throwable != null){
            ErrorProcessUtil.processException(retrofit.activity, throwable,false, null);
        }

        if(retrofit.listener != null ){
            retrofit.listener.failed(throwable);
        }
    }

}

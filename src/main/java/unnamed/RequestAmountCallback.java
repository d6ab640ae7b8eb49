/*
 * Receives the outcome of an amount request and reports it through the owning
 * RequestAmountRetrofit's progress dialog, its receiver and a toast. Both paths dismiss the dialog
 * first, then notify the receiver, and show a message only while the activity is not finishing.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.transfer.RequestAmountRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class RequestAmountCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RequestAmountRetrofit request;

    public RequestAmountCallback(RequestAmountRetrofit request) {
        super();
        this.request = request;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        Log.e(request.logTag, "resultFailure", throwable);
        // The dialog is dismissed only while the activity is alive; a finishing or missing
        // activity leaves it untouched.
        if (request.progressDialog != null && request.activity != null && !request.activity.isFinishing()) {
            request.progressDialog.dismiss();
        }
        // A null throwable or a missing receiver skips both the failure callback and the toast.
        if (throwable != null && request.receiver != null) {
            request.receiver.transferringAmountFailed(throwable);
            if (request.activity != null && !request.activity.isFinishing()) {
                ToastUtils.showToast(request.activity, R.string.request_msg, request.activity, Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        if (request.progressDialog != null && request.activity != null && !request.activity.isFinishing()) {
            request.progressDialog.dismiss();
        }
        if (request.receiver != null) {
            request.receiver.requestingAmountSucceed();
            if (request.activity != null && !request.activity.isFinishing()) {
                StringBuilder builder = new StringBuilder();
                builder.append(request.activity.getResources().getString(R.string.request_succes_msg));
                // The message joins the success text, the amount, the points text and the
                // transferee name with no separators, e.g. success text, then 50, then points
                // text, then the name.
                Toast.makeText(request.activity, builder.append(request.amount).append(request.activity.getResources().getString(R.string.req_points)).append(request.transfereeName).toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}

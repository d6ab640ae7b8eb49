/*
 * Handles the outcome of an Rx request for account transactions and writes the outcome back into
 * the retrieval object it wraps. On success it converts the service result into an
 * AccountTransaction list and stores it in that object's transactions field. It then dismisses the
 * progress dialog if the activity is not finishing and hands the list to the listener. Both
 * onErrorRes and the catch block in onSuccess follow the same sequence: dismiss the dialog, call
 * the listener's failed, then log. A null result passed to onSuccess is ignored entirely, with no
 * dismissal and no listener call.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.syvitia.quickride.androidapp.account.transaction.AccountTransactionsRetrievalRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class AccountTransactionsCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * Holds the shared state this callback reads and writes: logTag, progressDialog, activity,
     * listener and transactions.
     */
    public final AccountTransactionsRetrievalRetrofit retrofit;

    public AccountTransactionsCallback(AccountTransactionsRetrievalRetrofit accountTransactionsRetrievalRetrofit) {
        retrofit = accountTransactionsRetrievalRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable th) {
        AccountTransactionsRetrievalRetrofit accountTransactionsRetrievalRetrofit = retrofit;
        Log.e(accountTransactionsRetrievalRetrofit.logTag, "resultFailure", th);
        // Dismissal needs both a dialog and an activity, and is skipped once the activity is
        // finishing.
        if (!(retrofit.progressDialog == null || retrofit.activity == null)) {
            Activity activity = retrofit.activity;
            if (!activity.isFinishing()) {
                retrofit.progressDialog.dismiss();
            }
        }
        // With a null throwable only the first Log.e runs; the listener is not told of the
        // failure.
        if (th != null) {
            RetrofitResponseListener<List<AccountTransaction>> retrofitResponseListener = retrofit.listener;
            if (retrofitResponseListener != null) {
                retrofitResponseListener.failed(th);
            }
            Log.e(retrofit.logTag, th.toString());
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        QRServiceResult qRServiceResult2 = qRServiceResult;
        AccountTransactionsRetrievalRetrofit accountTransactionsRetrievalRetrofit = retrofit;
        // The listener and activity are read once here, so the success path and the catch block
        // use the same references.
        RetrofitResponseListener<List<AccountTransaction>> retrofitResponseListener = accountTransactionsRetrievalRetrofit.listener;
        Activity activity = retrofit.activity;
        if (qRServiceResult2 != null) {
            try {
                Log.d(retrofit.logTag, "success onResponse " + qRServiceResult2.toString());
                // The list is stored on the retrieval object before the listener runs; the
                // listener then receives it through retrofit.transactions.
                accountTransactionsRetrievalRetrofit.transactions = RetrofitUtils.convertJsonToPOJOList(qRServiceResult2, AccountTransaction.class);
                if (!(retrofit.progressDialog == null || activity == null)) {
                    if (!activity.isFinishing()) {
                        retrofit.progressDialog.dismiss();
                    }
                }
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.success(retrofit.transactions);
                }
            } catch (Throwable th) {
                Log.e(retrofit.logTag, "resultFailure", th);
                if (!(retrofit.progressDialog == null || activity == null)) {
                    if (!activity.isFinishing()) {
                        retrofit.progressDialog.dismiss();
                    }
                }
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.failed(th);
                }
                String logTag = retrofit.logTag;
                Log.e(logTag, th.toString());
            }
        }
    }
}

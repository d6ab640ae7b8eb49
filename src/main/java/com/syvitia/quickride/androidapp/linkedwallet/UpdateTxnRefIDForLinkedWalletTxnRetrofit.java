/*
 * Attaches an order and payment type to a batch of linked-wallet transactions with a PUT request.
 * It shows a progress dialog and, when the activity is alive, a toast. It then either fails at
 * once for an empty list or sends the request. The reply goes to UpdateTxnRefIdWalletCallback,
 * which is given this object and can read txnIds, receiver and progressDialog.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.List;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import unnamed.CommonUtils2;
import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class UpdateTxnRefIDForLinkedWalletTxnRetrofit {



    public final UpdateTxnRefIDForLinkedWalletTxnsReceiver receiver;
    /**
     * Kept so that the reply handler can see which transactions were sent.
     */
    public final List<String> txnIds;
    public ProgressDialog progressDialog;

    public interface UpdateTxnRefIDForLinkedWalletTxnsReceiver {
        void success();
        void  failed(Throwable t);
    }

    /**
     * The whole exchange starts in the constructor. The receiver may be null, and a null receiver
     * is checked only on the empty-list path.
     */
    public UpdateTxnRefIDForLinkedWalletTxnRetrofit(final String userId, final List<String> txnIds,final String orderId,
                                                    final String paymentType, final AppCompatActivity activity, final UpdateTxnRefIDForLinkedWalletTxnsReceiver receiver) {


        this.txnIds = txnIds;
        this.receiver = receiver;
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        // The toast needs a live window, so it is skipped when the activity is null or finishing.
        if (null != activity && !activity.isFinishing()){
            Toast.makeText(activity,"Please wait we are connecting to payment gateway", Toast.LENGTH_LONG).show();
        }
        // A null or empty txnIds ends here, with no request sent: the dialog closes and the
        // receiver is told of the failure.
        if (null == txnIds || txnIds.isEmpty()) {
            // The dialog was already shown, so it must be closed here because no callback will
            // come to close it.
            progressDialog.dismiss();
            if (null != receiver) {
                receiver.failed(new IllegalArgumentException("No transactions to update"));
            }
            return;
        }
        // The ids are joined with commas into one value. For example, ["11", "12", "13"] becomes
        // "11,12,13".
        Map<String, String> paramsMap = CommonUtils2.newMapOfPairs("userId", userId,  "txnIds", StringUtils.join(txnIds.toArray(),','));
        // orderId and paymentType are added through the helper, and its returned values are passed
        // with the path to the URL helper.
        Collection<String> cli = ImageLoader.putPairsAndGetValues(paramsMap, "orderId",orderId,"paymentType",paymentType);
        String url = MiscHelpers.removeAndGetUrl(null, cli, "/QRLinkedWallet/linkedwalletTxns/paymentId");
        ApiEndPointsService restService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // This point is reached only with at least one id. The request runs on io, and the reply
        // arrives on the main thread.
        restService.makePutRequestObs(url, paramsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UpdateTxnRefIdWalletCallback(this));
    }
}

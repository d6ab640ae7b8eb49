/*
 * Sends a points transfer to the financial server and, for some rejections, hands control to a
 * payment flow and resumes when that flow reports back. The constructor stores the inputs, shows a
 * progress dialog and immediately calls sendTransferRequest. A success result dismisses the dialog
 * and notifies the TransferAmountReceiver. For error codes 1490, 1201 and 1250 the instance
 * registers itself in the shared static paymentStatusReceiver before starting payment handling.
 * success(Intent) later either resends the request or reports success from the reported status.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.androidapp.account.AccountInformationReceiver;
import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;

import java.util.ArrayList;
import java.util.HashMap;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

/**
 * Sending Transfer Amount to the Receiver
 *
 */
public class TransferAmountRetrofit implements AccountInformationReceiver, PaymentStatusReceiver.PaymentStatusListner {
    public final String logTag = TransferAmountRetrofit.class.getName();
    public final int points;
    public final long transferUserId;
    public final long transfereeUserId;
    public final String reason;
    public final TransferAmountReceiver receiver;
    public final AppCompatActivity activity;
    /**
     * Labels passed to the UPI error handling in the 1490 branch.
     */
    public static String TRANSFER = "TRANSFER", PAY_FOR_TRANSFER = "Pay for Transfer";
    /**
     * Not final because success(Intent) rewrites it before a retry.
     */
    public String paymentType;

    public final String transfereeName;
    public final String countryCode;
    /**
     * Static, so one registration is shared by every instance; onErrorRes unregisters whatever it
     * holds before a branch may register a new one.
     */
    public static PaymentStatusReceiver paymentStatusReceiver;
    /**
     * When nonzero, this id is sent in place of transfereeUserId and selects the userId endpoint.
     */
    public final long transfereeAccountId;
    public ProgressDialog progressDialog;

    public TransferAmountRetrofit(TransferAmountReceiver receiver, AppCompatActivity activity, long transferUserId,
                                  long transfereeUserId, int transferAmount, String reason, String transfereeName, String countryCode, long transfereeAccountId,String paymentType) {
        this.receiver = receiver;
        this.activity = activity;
        this.transferUserId = transferUserId;
        this.transfereeUserId = transfereeUserId;
        this.points = transferAmount;
        this.reason = reason;
        this.transfereeName = transfereeName;
        this.countryCode = countryCode;
        this.transfereeAccountId = transfereeAccountId;
        this.paymentType = paymentType;
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        // Called last, after every field is set, because the request reads those fields.
        sendTransferRequest();
    }

    public final void sendTransferRequest(){
        HashMap<String, String> params = new HashMap<>();
        params.put("transferUserId", String.valueOf(transferUserId));
        params.put("points", String.valueOf(points));
        params.put("reason", reason);
        params.put("paymentType",paymentType);
        String url;
        // Both branches send the id under the same transfereeUserId key; only the value and the
        // endpoint differ. Example: an account id of 0 sends the transfereeUserId field to the
        // plain payment/type endpoint.
        if(transfereeAccountId != 0L){
            params.put("transfereeUserId", String.valueOf(transfereeAccountId));
            url = "/QRInvoice/transfer/userId/payment/type";
            url = FinancialServerRestClient.getUrl(url);
        }
        else {
            params.put("transfereeUserId", String.valueOf(transfereeUserId));
            url = "/QRInvoice/transfer/payment/type";
            url = FinancialServerRestClient.getUrl(url);
        }
        params.put("transfereeName",transfereeName);
        params.put("countryCode", countryCode);

        ErrorLogger.createService(null,params.values(), ApiEndPointsService.class).
                makePutRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult qrServiceResult) {
                        // The dialog is null when the activity was already finishing at
                        // construction, and dismissal is skipped for a finishing activity.
                        if (progressDialog != null && activity != null && !activity.isFinishing()) {
                            progressDialog.dismiss();
                        }
                        if (receiver != null) {
                            receiver.transferringAmountSucceed();
                        }
                    }
                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(logTag, "resultFailure", e);
                        // Drops any earlier registration first so no stale listener stays
                        // registered; the branches below register again only when they start a
                        // payment flow.
                        PaymentStatusReceiver.unRegisterPaymentStatusReceiver(activity, paymentStatusReceiver);
                        if (progressDialog != null && activity != null && !activity.isFinishing()) {
                            progressDialog.dismiss();
                        }
                        QuickRideException qre = (QuickRideException) e;
                        // For 1490 and 1201 the receiver is not told of the failure here; the flow
                        // can continue only through success(Intent) on the listener registered in
                        // the branch.
                        if (qre.getError().getErrorCode() == 1490) {
                            paymentStatusReceiver = PaymentStatusReceiver.registerPaymentStatusReceiver(activity, TransferAmountRetrofit.this);
                            LinkedWalletModalDialog.handleUpiErrors(activity, qre, TRANSFER, PAY_FOR_TRANSFER, paymentType, null);
                        }else if (1201 == qre.getError().getErrorCode()) {
                            paymentStatusReceiver = PaymentStatusReceiver.registerPaymentStatusReceiver(activity, TransferAmountRetrofit.this);
                            PaymentUtils.checkForAddMoneyAvailableAndNavigate(activity, false,
                                    qre.getError().getUserMsg(), null, true, qre, false, null, true, paymentType);
                        } else {
                            if (1250 == qre.getError().getErrorCode()) {
                                ArrayList<Throwable> throwables = new ArrayList<>();
                                throwables.add(e);
                                paymentStatusReceiver = PaymentStatusReceiver.registerPaymentStatusReceiver(activity, TransferAmountRetrofit.this);
                                // A true result means the payment errors were taken over, and the
                                // failure is not reported. False falls through to the receiver
                                // like any other code.
                                if (PaymentUtils.handleAllPaymentErrors(throwables, activity, false, false, TransferAmountRetrofit.this, QuickRideApplication.CARPOOL, false, null, true, true, paymentType)) {
                                    return;
                                }
                            }
                            // Codes other than the three above reach the receiver directly.
                            if (e != null && receiver != null) {
                                receiver.transferringAmountFailed(e);
                            }
                        }
                    }
                });
    }

    @Override
    public void success(Intent intent) {
        // A missing RETRY_ACTION extra counts as a retry.
        boolean retry = intent.getBooleanExtra("RETRY_ACTION", true);
        if (retry) {
            // The payment type is reset on every retry and kept only as PAYMENT_LINK when the
            // intent names it; any other type from the first attempt is dropped. Example: with no
            // PAYMENT_TYPE extra the resend carries a null paymentType.
            paymentType = null;
            if (StringUtils.equals("PAYMENT_LINK", intent.getStringExtra("PAYMENT_TYPE"))) {
                paymentType = "PAYMENT_LINK";
            }
            sendTransferRequest();
        } else {
            String paymentStatus = intent.getStringExtra("STATUS");
            // Without a retry, only the success status completes the transfer; any other status
            // leaves the receiver uncalled.
            if (StringUtils.equals(paymentStatus, "PAYMENT_STATUS_SUCCESS")) {
                if (progressDialog != null && activity != null && !activity.isFinishing()) {
                    progressDialog.dismiss();
                }
                if (receiver != null) {
                    receiver.transferringAmountSucceed();
                }
            }
        }
    }

    /**
     * A payment failure and the account-information callbacks below take no action in this class.
     */
    @Override
    public void failed() {

    }

    @Override
    public void receiveAccountInformationSucceed(Account account) {

    }

    @Override
    public void receiveAccountInformationFailed(Throwable throwable) {

    }

    public interface TransferAmountReceiver {
        void transferringAmountSucceed();

        void transferringAmountFailed(Throwable throwable);
    }
}

/*
 * Sends a PUT request to the financial server asking another user to transfer an amount to the
 * requestor's account, and the request starts as soon as the object is built. The call runs on the
 * IO scheduler. Its result is observed on the main thread by a RequestAmountCallback that is
 * handed this instance, so the public fields are the state that callback can reach.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.RequestAmountCallback;
import unnamed.SchedulersHolder;

public class RequestAmountRetrofit {

    public final String logTag = RequestAmountRetrofit.class.getName();
    public final RequestAmountReciever receiver;
    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;
    public final String transfereeName;
    public final int amount;

    public RequestAmountRetrofit(RequestAmountReciever requestAmountReciever, AppCompatActivity parentActivity, String reason,
                                 int reqAmount, long accountToReceiveThePoints, long transfereeNumber, String transfereeName, String countryCode, long transfereeUserId){
        receiver = requestAmountReciever;
        activity = parentActivity;
        this.transfereeName = transfereeName;
        this.amount = reqAmount;

        // No progress dialog is created for a missing or finishing activity, so progressDialog may
        // stay null for the callback.
        if(activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }

        // Every request carries reason, amount, requestorId and countryCode; the branch below adds
        // exactly one sender key.
        HashMap<String, String> params = MiscHelpers.createSingletonMap("reason", reason);
        params.put("amount", String.valueOf(reqAmount));
        params.put("requestorId", String.valueOf(accountToReceiveThePoints));
        params.put("countryCode",countryCode);
        String url;
        // A nonzero user id selects the userId endpoint with senderId. Zero falls back to
        // identifying the sender by phone number in senderContactNo, for example when no contact
        // was selected and only a number was typed.
        if(transfereeUserId != 0L){
            url = "/QRInternalWalletTransaction/requestTransfer/userId";
            params.put("senderId", String.valueOf(transfereeUserId));
            url = FinancialServerRestClient.getUrl(url);
        }
        else {
            url = "/QRInternalWalletTransaction/requestTransfer";
            params.put("senderContactNo", String.valueOf(transfereeNumber));
            url = FinancialServerRestClient.getUrl(url);
        }
        ErrorLogger.createService(null,params.values(), ApiEndPointsService.class).
                makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RequestAmountCallback(this));

    }
    /**
     * Outcome callbacks for the request; the failure method is named like the transfer flow's
     * counterpart.
     */
    public interface RequestAmountReciever{
        void requestingAmountSucceed();

        void transferringAmountFailed(Throwable throwable);
    }
}

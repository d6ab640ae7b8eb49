/*
 * Fetches the bill behind one account transaction and hands it to an optional listener. The
 * constructor shows a progress dialog and picks a route from the transaction's source and type.
 * Spent debits go to fetchBillForTransaction, which calls either the taxi invoice endpoint or the
 * ride billing endpoint. Earned credits go to fetchPassengerBillDetails, and other transactions
 * skip the network and go straight to deliverBill. Requests report to BillResponseObserver with a
 * mode of 0, 1 or 2 that tells which request it answers, and deliverBill and onFailure both close
 * the dialog before calling the listener.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.collections4.CollectionUtils;

public class GetBillForTransactionRetrofit {
    public ProgressDialog progressDialog;
    /**
     * Raw list handed to the listener by deliverBill; it is empty unless filled before deliverBill
     * runs.
     */
    public final ArrayList bills = new ArrayList<>();
    public final AppCompatActivity activity;
    public final AccountTransaction transaction;
    public final String logTag = GetBillForTransactionRetrofit.class.getName();
    /**
     * Nullable; without it, results and errors are only logged and the dialog is closed.
     */
    public final GettingBillFromServer listener;

    public GetBillForTransactionRetrofit(AppCompatActivity activity, AccountTransaction transaction,
                                         @Nullable GettingBillFromServer listener){
        this.activity = activity;
        this.transaction = transaction;
        this.listener = listener;
        // No dialog is shown on a null or finishing activity, but the fetch still proceeds.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        try {
            Log.i(logTag, "Get Bill For Transaction");
            // Only Spent+Debit and Earned+Credit send a request. Any other combination sends
            // nothing and is reported to the listener as no bill found.
            if ("Spent".equalsIgnoreCase(transaction.getSourceType()) &&
                    "Debit".equalsIgnoreCase(transaction.getTransactiontype())) {
                fetchBillForTransaction();
            } else if ("Credit".equalsIgnoreCase(transaction.getTransactiontype()) &&
                    "Earned".equalsIgnoreCase(transaction.getSourceType())) {
                fetchPassengerBillDetails();
            } else {
                deliverBill();
            }
        } catch (Throwable throwable) {
            Log.e(logTag, "Get Bill For Transaction failed ", throwable);
            onFailure(throwable);
        }
    }

    public final void dismissProgress() {
        if (progressDialog != null && activity != null && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public final void fetchBillForTransaction() {
        HashMap<String,String> params = new HashMap<>(3);
        String billForTransactionUrl;
        // Mode 0 marks the ride billing request from this method and 2 marks the taxi invoice
        // request; fetchPassengerBillDetails uses 1.
        int mode = 0;
        // Referenced account ids from 20 to 40 inclusive take the taxi route, so "25" goes to the
        // taxi invoice and "41" to ride billing. A null or non-numeric id throws here.
        if (Long.parseLong(transaction.getRefAccountId()) >= 20 && Long.parseLong(transaction.getRefAccountId()) <= 40) {
            params.put("refId",String.valueOf(transaction.getSourceRefId()));
            // The taxi lookup is keyed by the logged-in user, while the ride billing branch uses
            // the transaction's account id.
            params.put("userId",String.valueOf(UserDataCache.getLoggedInUserUserId()));
            billForTransactionUrl = FinancialServerRestClient.getUrl("/taxiRideInvoice/invoice/refId");
            mode = 2;
        } else {
            params.put("userId",String.valueOf(transaction.getAccountId()));
            params.put("passengerRideId",transaction.getSourceRefId());
            billForTransactionUrl = QuickRideServerRestClient.getUrl("/QRRiderRide/rideBillingDetails");
        }
        // Built from the parameter values through ApiRequestUtils, unlike
        // fetchPassengerBillDetails, which uses the shared Retrofit instance.
        ApiEndPointsService apiService =
                (ApiEndPointsService) ApiRequestUtils.createApiService(null, params.values(), ApiEndPointsService.class);
        apiService.makeGetRequestObs(billForTransactionUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BillResponseObserver(this, mode));
    }

    /**
     * Same endpoint and parameters as the non-taxi branch above, but tagged mode 1 so the observer
     * can tell the earned-credit case apart.
     */
    public final void fetchPassengerBillDetails(){
        HashMap<String,String> params = new HashMap<>(3);
        params.put("userId",String.valueOf(transaction.getAccountId()));
        params.put("passengerRideId",transaction.getSourceRefId());
        String passengerBillUrl = QuickRideServerRestClient.getUrl("/QRRiderRide/rideBillingDetails");
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiService.makeGetRequestObs(passengerBillUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BillResponseObserver(this, 1));
    }

    public final void onFailure(Throwable throwable) {
        Log.e(logTag, "resultFailure", throwable);
        dismissProgress();
        // With no listener, the error is neither shown to the user nor passed on; only the log
        // entry above remains.
        if (listener != null && throwable != null) {
            ErrorProcessUtil.processException(activity, throwable, false, null);
            listener.tripReportReceivedFailed(throwable);
        }
    }

    public final void deliverBill() {
        dismissProgress();
        if (listener == null) {
            return;
        }
        // Earned credits are passed on as rider bills even when the list is empty; every other
        // case needs at least one bill.
        if ("Credit".equalsIgnoreCase(transaction.getTransactiontype()) && "Earned".equalsIgnoreCase(transaction.getSourceType())) {
            listener.riderBillReceivedSuccessfully(bills);
        } else{
            if(CollectionUtils.isEmpty(bills)){
                listener.tripReportReceivedFailed(new Throwable("No bill found"));
            }else {
                listener.passengerBillReceivedSuccessfully(bills);
            }
        }
    }

    /**
     * Result callbacks; deliverBill and onFailure use the first three.
     */
    public interface GettingBillFromServer {
        void passengerBillReceivedSuccessfully(List<RideBillingDetails> passengerRideBillingDetails);
        void riderBillReceivedSuccessfully(List<RideBillingDetails> riderRideBillingDetails);
        void tripReportReceivedFailed(Throwable restClientException);
        void taxiTripReportReceived(TaxiRideInvoice taxiRideInvoice);

    }
}

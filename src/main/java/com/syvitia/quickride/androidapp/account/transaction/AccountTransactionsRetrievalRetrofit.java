/*
 * Loads an account's transaction list from the server as soon as it is constructed, optionally
 * behind a progress dialog. The constructor builds the request parameters and URL through
 * MiscHelpers and issues a GET on the I/O scheduler. Results reach an AccountTransactionsCallback
 * on the main thread; that callback is given this object, so it can reach the listener, activity,
 * dialog and transactions fields.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.AccountTransaction;

import java.util.HashMap;
import java.util.List;

import unnamed.AccountTransactionsCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;

public class AccountTransactionsRetrievalRetrofit {

    static final String ACCOUNT_TRANSACTION_PATH = "/account/transactions";
    public final AppCompatActivity activity;

    public final String logTag;

    public final RetrofitResponseListener<List<AccountTransaction>> listener;

    /**
     * Stays null unless a dialog was shown, so anything that dismisses it must check for null
     * first.
     */
    public ProgressDialog progressDialog;

    public List<AccountTransaction> transactions;

    public AccountTransactionsRetrievalRetrofit(String accountID, AppCompatActivity activity, boolean showProgressDialog, RetrofitResponseListener<List<AccountTransaction>> receiver) {
        this.logTag = AccountTransactionsRetrievalRetrofit.class.getName();
        // Stays null until something outside this constructor assigns it.
        this.transactions = null;
        this.activity = activity;
        this.listener = receiver;
        // The dialog is shown only when asked for, and only if the activity exists and is not
        // finishing. Showing a dialog on a finishing activity can fail.
        if (showProgressDialog && activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        HashMap<String, String> map = MiscHelpers.createMap(10, "accountid", accountID);
        String url = MiscHelpers.removeAndGetUrl(null, map.values(), ACCOUNT_TRANSACTION_PATH);

        Observable observable =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, map)
                        .subscribeOn(SchedulersHolder.ioScheduler);

        // The subscription is not kept, so the request cannot be cancelled from here and runs to
        // completion even if the screen closes.
        observable.observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new AccountTransactionsCallback(this));
    }
}

/*
 * Template for the transaction screens. onCreateView inflates the shared account_list layout and
 * calls the subclass hooks in a fixed order: content and action bar, then the empty-state view,
 * then the fetch, then the add-money button. Fetched transactions come back through
 * receivedAccountTransactions into the subclass's setAdapter. As the refund receiver, it shows a
 * toast after a successful refund and fetches the list again.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.AccountTransaction;

import java.util.List;

import unnamed.MiscHelpers;

/**
 * Base class for transaction related screens
 */
public abstract class ViewTransactionBaseFragment extends QuickRideFragment implements CompensationTransactionCancelRetrofit.RefundAmountReceiver {

    private static final String LOG_TAG = ViewTransactionBaseFragment.class.getName();

    /**
     * Set in onCreateView before any hook runs; subclasses look up their views in it, so no hook
     * may be called before onCreateView.
     */
    public View rootView;

    public abstract void setAdapter(List<AccountTransaction> accountTransactions);

    public abstract void setContent();

    public abstract void initialiseNoTransactionsLayout();

    /**
     * The base never calls this itself; subclasses call it from setAdapter once they know how many
     * rows remain.
     */
    public abstract void checkAndDisplayNoTransactions(int transactionsListSize);

    public abstract void addMoneyLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for MyRidesFragmentNew");
        rootView = inflater.inflate(R.layout.account_list, container, false);
        setContent();
        // The empty-state view is initialised before the fetch so it already exists when
        // setAdapter reports the row count, even if the cache answers at once.
        initialiseNoTransactionsLayout();
        callAccountTransactionsGettingAsyncTask();
        addMoneyLayout();
        return rootView;
    }


    public void receivedAccountTransactions(List<AccountTransaction> accountTransactions) {
        Log.i(LOG_TAG, "receivedAccountTransactions");
        // Unlike the rewards screen, an empty result keeps this screen open and still goes to
        // setAdapter, so the subclass can show its empty-state layout.
        if (accountTransactions.isEmpty()) {
            if(!activity.isFinishing()){
                MiscHelpers.showToast(activity, R.string.no_transaction, activity, Toast.LENGTH_SHORT);
            }
        }
        setAdapter(accountTransactions);
    }

    public void callAccountTransactionsGettingAsyncTask() {
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        RetrofitResponseListener<List<AccountTransaction>> responseListener = new RetrofitResponseListener<List<AccountTransaction>>() {
            @Override
            public void success(List<AccountTransaction> accountTransactions) {
                receivedAccountTransactions(accountTransactions);
            }

            @Override
            public void failed(Throwable error) {
                ErrorProcessUtil.processException(activity,error,true,null);
            }
        };
        cache.getAccountTransactions(activity, false,true, responseListener);
    }

    @Override
    public void refundSuccessful() {
        if(!activity.isFinishing()){
            Toast.makeText(activity, "Refund initiated,Will let you know once done", Toast.LENGTH_SHORT).show();
        }
        // Fetching again makes setAdapter build a fresh adapter, so the list shows the state after
        // the refund.
        callAccountTransactionsGettingAsyncTask();
    }
}

/*
 * Shows the user's account transactions narrowed to the "Rewards" wallet source. onCreateView
 * inflates the binding, sets up the action bar and then asks UserDataCache for the transactions. A
 * successful reply flows into receivedAccountTransactions and then setAdapter, which copies and
 * filters the list and builds the recycler adapter. A failed reply goes to ErrorProcessUtil and no
 * adapter is set.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.AccountListBinding;
import com.syvitia.quickride.databinding.ActionbarTransactionsBinding;
import com.syvitia.quickride.domain.model.AccountTransaction;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MiscHelpers;

public class ViewRewardsTransactionFragment extends QuickRideFragment {


    /**
     * Assigned in onCreateView before the fetch starts; setContent and setAdapter both read it, so
     * the fetch callback relies on onCreateView having already run.
     */
    public AccountListBinding accountListBinding;

    private static final String LOG_TAG = ViewRewardsTransactionFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for MyRidesFragmentNew");
        accountListBinding = AccountListBinding.inflate(inflater);
        // The action bar is set up before the fetch, so its back button is wired even if the reply
        // is slow or fails.
        setContent();
        callAccountTransactionsGettingAsyncTask();
        return accountListBinding.getRoot();
    }


    public void receivedAccountTransactions(List<AccountTransaction> accountTransactions) {
        Log.i(LOG_TAG, "receivedAccountTransactions");
        // For an empty list the toast is shown only while the activity is not finishing, and the
        // screen then navigates back; nothing returns early, so setAdapter still runs with the
        // empty list.
        if (accountTransactions.isEmpty()) {
            if(!activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.no_transaction, activity, Toast.LENGTH_SHORT);
            }
            activity.onBackPressed();
        }
        setAdapter(accountTransactions);
    }

    public void setAdapter(List<AccountTransaction> accountTransactions){
        List<AccountTransactionDetails> incomeAndSpendingDetails = new ArrayList<>();
        // The filter gets a copy and its return value is ignored, so any narrowing applies only to
        // the copy and leaves the list handed in by the cache unchanged.
        ArrayList<AccountTransaction> filteredRewardsTransaction=new ArrayList<>(accountTransactions);
        FilterUtils.filterAccountTransactionBasedOnWalletSource(filteredRewardsTransaction, "Rewards");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        accountListBinding.accountStatementList.setLayoutManager(layoutManager);

        // With no rewards entries left, the loop is skipped and the adapter is built over an empty
        // list, giving zero rows.
        if (CollectionUtils.isNotEmpty(filteredRewardsTransaction)) {
            for (AccountTransaction accountTransaction : filteredRewardsTransaction) {
                AccountTransactionDetails transactionDetails = new AccountTransactionDetails(accountTransaction, 0);
                incomeAndSpendingDetails.add(transactionDetails);
            }
        }

        // The third argument is null because this fragment does not implement the refund receiver,
        // unlike ViewTransactionFragment, which passes itself.
        TransactionDetailsRecyclerAdapter recyclerViewAdapter = new TransactionDetailsRecyclerAdapter(this, incomeAndSpendingDetails, null);
        accountListBinding.accountStatementList.setAdapter(recyclerViewAdapter);
    }

    public void setContent(){
        ActionbarTransactionsBinding actionbarTransactionsBinding=(ActionbarTransactionsBinding) setCustomActionBarBinding(ActionbarTransactionsBinding.inflate(activity.getLayoutInflater()));
        // The monthly-reports action is hidden on this screen, while the full history screen wires
        // it to the monthly report.
        actionbarTransactionsBinding.monthlyReports.setVisibility(View.GONE);
        actionbarTransactionsBinding.actionTitle.setText("Rewards History");
        actionbarTransactionsBinding.backButtonClick.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ViewRewardsTransactionFragment.this.activity.onBackPressed();
            }
        });
    }


    public void callAccountTransactionsGettingAsyncTask() {
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        cache.getAccountTransactions(activity, false, true, new RetrofitResponseListener<List<AccountTransaction>>() {
            @Override
            public void success(List<AccountTransaction> accountTransactions) {
                receivedAccountTransactions(accountTransactions);
            }

            @Override
            public void failed(Throwable error) {
                // On failure no adapter is set, so the list stays as it was before the fetch.
                ErrorProcessUtil.processException(activity,error,true,null);}
        });
    }
}

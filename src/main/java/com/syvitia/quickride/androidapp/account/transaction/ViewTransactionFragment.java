/*
 * Shows the full account transaction history and supplies the hooks of the base fragment. The
 * action bar gets back and monthly-report actions, and the empty-state and add-money views are
 * wired. setAdapter hides transactions dated at or before a configured start date, shows or hides
 * the empty-state layout by the remaining count, and builds the recycler adapter with this
 * fragment as its third argument.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.ActionbarTransactionsBinding;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

public class ViewTransactionFragment extends ViewTransactionBaseFragment {

    /**
     * Set by initialiseNoTransactionsLayout; checkAndDisplayNoTransactions reads it, which the
     * base call order makes safe.
     */
    public RelativeLayout noTransactionsLayout;

    public void checkAndDisplayNoTransactions(int transactionsListSize){
        // A count of 0 shows the empty-state layout, and any positive count hides it.
        if(transactionsListSize>0){
            noTransactionsLayout.setVisibility(View.GONE);
        }else{
            noTransactionsLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Method to initialise no transactions layout component
     */
    public void initialiseNoTransactionsLayout() {
        noTransactionsLayout = rootView.findViewById(R.id.noTransactionsLayout);
        TextView letsStartTextView = rootView.findViewById(R.id.letsStartTextViewTransactions);
        letsStartTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigate(R.id.action_global_quickrideHomePageFragment, 0);
            }
        });
    }

    public void setAdapter(List<AccountTransaction> accountTransactions){
        List<AccountTransactionDetails> incomeAndSpendingDetails = new ArrayList<>();
        RecyclerView accountStatementList = rootView.findViewById(R.id.account_statement_list);

        // The configured start date is a dd/MM/yyyy string; when it is blank, no date filtering
        // happens.
        String accountTransactionsDisplayStartDate = Configuration.getClientConfigurationFromCache().getAccountTransactionsDisplayStartDate();

        // This defaults to the full list, so an empty list or a blank start date shows every
        // transaction.
        List<AccountTransaction> filteredTransactions = accountTransactions;

        if (CollectionUtils.isNotEmpty(accountTransactions) && StringUtils.isNotBlank(accountTransactionsDisplayStartDate)) {
            filteredTransactions = new ArrayList<>();

            // If parsing yields null, the loop is skipped and the new list stays empty, so no rows
            // are shown and the empty state appears.
            final Date startDate = DateUtils.getDateForInputFormat(accountTransactionsDisplayStartDate, "dd/MM/yyyy");
            if (startDate != null) {
                for (AccountTransaction accountTransaction : accountTransactions) {
                    // compareTo is negative only when the start date is earlier than the
                    // transaction date, so a transaction timestamped exactly at the start instant
                    // is dropped.
                    if (startDate.compareTo(accountTransaction.getDate()) < 0) {
                        filteredTransactions.add(accountTransaction);
                    }
                }
            }
        }
        // The empty state is decided on the filtered count, so a non-empty history whose entries
        // all fall before the start date still shows it.
        checkAndDisplayNoTransactions(filteredTransactions.size());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        accountStatementList.setLayoutManager(layoutManager);

        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(filteredTransactions)) {
            for (AccountTransaction accountTransaction : filteredTransactions) {
                AccountTransactionDetails transactionDetails = new AccountTransactionDetails(accountTransaction, 0);
                incomeAndSpendingDetails.add(transactionDetails);
            }
        }

        // This fragment inherits the refund-receiver role from the base, which the rewards screen
        // lacks.
        TransactionDetailsRecyclerAdapter recyclerViewAdapter = new TransactionDetailsRecyclerAdapter(this, incomeAndSpendingDetails, this);
        accountStatementList.setAdapter(recyclerViewAdapter);
    }

    public void setContent(){
        ActionbarTransactionsBinding actionbarTransactionsBinding = (ActionbarTransactionsBinding) setCustomActionBarBinding(ActionbarTransactionsBinding.inflate(activity.getLayoutInflater()));
        actionbarTransactionsBinding.backButtonClick.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.onBackPressed();
            }
        });
        actionbarTransactionsBinding.monthlyReports.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                navigate(R.id.action_global_monthlyReportFragment);
            }
        });
    }

    @Override
    public void addMoneyLayout() {
        // The add_money view comes from the shared account_list layout inflated by the base.
        rootView.findViewById(R.id.add_money).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                navigate(R.id.action_global_qrWalletAddMoneyFragment);
            }
        });
    }
}

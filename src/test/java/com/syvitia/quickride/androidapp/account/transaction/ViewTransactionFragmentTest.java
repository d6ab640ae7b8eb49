/*
 * Checks ViewTransactionFragment's account statement without attaching the fragment to the
 * activity. The test sets its activity and rootView fields directly, inflates account_list and
 * calls initialiseNoTransactionsLayout before passing transactions to receivedAccountTransactions.
 * The fragment's list then holds a TransactionDetailsRecyclerAdapter whose rows are created and
 * bound by hand. A second, empty delivery must bring the empty-state layout back.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.AccountTransaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ViewTransactionFragmentTest {

    /** The statement lists the server's transactions: credits as they are, debits with a minus; none shows the empty state. */
    @Test
    public void statementListsCreditsAndDebitsAndShowsTheEmptyStateForNone() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewTransactionFragment statement = new ViewTransactionFragment();
        // The fragment is never attached, so activity and rootView are set by hand before the
        // empty-state layout is initialised, which the visibility checks below read.
        statement.activity = activity;
        statement.rootView = activity.getLayoutInflater().inflate(R.layout.account_list, null, false);
        statement.initialiseNoTransactionsLayout();

        Date now = new Date();
        // The description carries its display text after a ":desc:" marker; only the part after
        // it, "From Asha", appears in the row.
        AccountTransaction earned = new AccountTransaction(1, 9, now, "Credit", 150, "Ride fare:desc:From Asha",
                "77", "Earned", "12", 0, "INAPP", "Wallet", "CARPOOL");
        AccountTransaction spent = new AccountTransaction(2, 9, now, "Debit", 40.5, "Ride fare:desc:To Ravi",
                "78", "Spent", "13", 0, "PAYTM", "Wallet", "CARPOOL");
        // Two transactions fill the list and hide the empty state.
        statement.receivedAccountTransactions(Arrays.asList(earned, spent));

        RecyclerView list = statement.rootView.findViewById(R.id.account_statement_list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.GONE, statement.noTransactionsLayout.getVisibility());
        FrameLayout parent = new FrameLayout(activity);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            // Each position gets a holder of its own view type, then is bound in turn.
            TransactionDetailsRecyclerAdapter.TransactionsHolder row =
                    (TransactionDetailsRecyclerAdapter.TransactionsHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(row, i);
            rows.append(row.transValue.getText()).append(' ').append(row.description.getText()).append(' ')
                    .append(row.balance.getVisibility() == View.VISIBLE).append(';');
        }
        // The credit shows 150 with its balance visible; the debit shows -40.5 with the balance
        // hidden.
        assertEquals("150 From Asha true;-40.5 To Ravi false;", rows.toString());

        // An empty list must make the empty-state layout visible again after a non-empty one had
        // hidden it.
        statement.receivedAccountTransactions(Collections.emptyList());
        assertEquals(View.VISIBLE, statement.noTransactionsLayout.getVisibility());
    }
}

/*
 * Shows redemption records in a vertical RecyclerView, swapping it for an empty-state layout when
 * there are none. The base fragment passes the reversed records to setAdapter, which first toggles
 * visibility and then attaches a fresh RedemptionDetailsAdapter.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.domain.model.RedemptionRequest;

import java.util.List;

public class ViewRedemptionFragment extends ViewRedemptionBaseFragment {

    public RelativeLayout noTransactionsLayout;
    public RecyclerView transactionsList;

    @Override
    public void checkAndDisplayNoTransactions(int size) {
        // A size of 3 shows the list and hides the empty layout; a size of 0 does the opposite.
        if (size > 0) {
            transactionsList.setVisibility(View.VISIBLE);
            noTransactionsLayout.setVisibility(View.GONE);

        }
        else {
            transactionsList.setVisibility(View.GONE);
            noTransactionsLayout.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void initialiseNoTransactionsLayout() {
        noTransactionsLayout = (RelativeLayout) rootView.findViewById(R.id.noTransactionsLayout);
        TextView letsStartTextView = (TextView) rootView.findViewById(R.id.letsStartTextViewTransactions);
        letsStartTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Tapping the prompt in the empty layout navigates to the home page.
               navigate(R.id.action_global_quickrideHomePageFragment,0);
            }
        });
    }

    @Override
    public void setAdapter(List<RedemptionRequest> records) {
        checkAndDisplayNoTransactions(records.size());
        // Orientation 1 is vertical, not reversed. A new manager and adapter are created on every
        // call, replacing the previous ones.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(activity, 1, false);
        transactionsList.setLayoutManager(mLayoutManager);
        RedemptionDetailsAdapter adapter = new RedemptionDetailsAdapter(activity, records);
        transactionsList.setAdapter(adapter);
    }

    @Override
    public void initialiseAdapterListView() {
        // Must run before setAdapter, which uses transactionsList.
        transactionsList = (RecyclerView) rootView.findViewById(R.id.account_statement_list);


    }

    @Override
    public void setContent() {
        // Titles the custom action bar with the past_redemptions string.
        ActionBar actionBar = this.activity.getSupportActionBar();
        ActionBarUtils.setCustomActionBar(actionBar, activity, activity.getResources().getString(R.string.past_redemptions));
    }
}

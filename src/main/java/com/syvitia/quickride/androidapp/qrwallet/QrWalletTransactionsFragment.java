/*
 * Shows the user's wallet transactions in a list, using a view model scoped to this fragment and
 * the transactions adapter. onCreateView inflates the layout and attaches the view model.
 * onViewCreated wires the back and monthly-report buttons, subscribes to the transaction LiveData
 * and starts the first server request. It then sets up the layout manager, the paging scroll
 * listener and the adapter. Until an event arrives, the list shown is the cached one, because the
 * view model falls back to the cache while its LiveData holds nothing.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.databinding.QrWalletAllTranscationsViewBinding;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.jetbrains.annotations.NotNull;

public class QrWalletTransactionsFragment extends QuickRideFragment {

    public final String tag = QrWalletTransactionsFragment.class.getName();
    public QrWalletAllTranscationsViewBinding viewBinding;
    public QrWalletTransactionsAdapter adapter;
    /**
     * Number of transactions asked for in each server request; the view model sends it with every
     * request.
     */
    public static final int TRANSACTION_PAGE_SIZE = 10;
    public boolean loading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Log.d(tag, "onCreateView()");
        super.onCreateView(inflater, container, savedInstanceState);
        // Stores the host activity in the inherited field that onViewCreated and the adapter both
        // read.
        activity = (AppCompatActivity) getActivity();
        viewBinding = QrWalletAllTranscationsViewBinding.inflate(inflater);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but not the fragment's removal.
        viewBinding.setViewmodel(new ViewModelProvider(this).get(QrWalletTransactionsViewModel.class));
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null)
            actionBar.hide();
        viewBinding.backIconIv.setOnClickListener(view1 -> getParentFragmentManager().popBackStack());

        viewBinding.monthlyReport.setOnClickListener(new MonthlyReportClickListener(this));

        // The observer reads adapter, which is assigned further down. This works because LiveData
        // only notifies observers whose lifecycle is at least started, which the view lifecycle
        // reaches after this method returns. An empty event, such as null, shows the wait dialog.
        // A non-empty event hides the dialog and the progress bar and pushes the view model's
        // current list into the adapter.
        viewBinding.getViewmodel().getTransactionsMutableLiveData().observe(getViewLifecycleOwner(), listRestCallEvent -> {
            if (!ObjectUtils.isEmpty(listRestCallEvent)) {
                DialogUtils.hideWaitIndication(this.activity);
                viewBinding.progressBar.setVisibility(View.GONE);
                adapter.updateItems(viewBinding.getViewmodel().getQrWalletTxns());
            } else {
                DialogUtils.showWaitIndication(this.activity, "Getting data...", null);
            }
        });
        viewBinding.getViewmodel().getWalletTransactionsFromServer();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        viewBinding.transactionsRv.setLayoutManager(linearLayoutManager);
        // The listener gets the item count at this moment. It comes from the cached list unless
        // the LiveData already holds an event.
        TransactionsPageScrollListener pageScrollListener = new TransactionsPageScrollListener(this, linearLayoutManager, CollectionUtils.size(viewBinding.getViewmodel().getQrWalletTxns()));
        viewBinding.transactionsRv.addOnScrollListener(pageScrollListener);
        // The adapter receives the same list object the view model returns and sorts it newest
        // first in place.
        adapter = new QrWalletTransactionsAdapter(this, viewBinding.getViewmodel().getQrWalletTxns());
        viewBinding.transactionsRv.setAdapter(adapter);
    }
}

package com.syvitia.quickride.androidapp.qrwallet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Paging of the wallet transactions: near the end of the list the next page is requested from the
 * number of items shown; a request counts as running until the list grows.
 */
public final class TransactionsPageScrollListener extends QrWalletTransactionPaginationListener {
    public final QrWalletTransactionsFragment fragment;
    public int requestedAtCount;

    public TransactionsPageScrollListener(QrWalletTransactionsFragment fragment, LinearLayoutManager layoutManager, int initialCount) {
        super(layoutManager, 0, QrWalletTransactionsFragment.TRANSACTION_PAGE_SIZE);
        this.fragment = fragment;
        this.requestedAtCount = initialCount;
    }

    @Override
    public void loadMoreItems() {
        fragment.loading = true;
        requestedAtCount = layoutManager.getItemCount();
        fragment.viewBinding.getViewmodel().setOffset(requestedAtCount);
        fragment.viewBinding.getViewmodel().getWalletTransactionsFromServer();
    }

    @Override
    public boolean isLastPage() {
        return fragment.viewBinding.getViewmodel().getIsLastPage();
    }

    @Override
    public boolean isLoading() {
        if (fragment.loading && layoutManager.getItemCount() > requestedAtCount) {
            fragment.loading = false;
        }
        return fragment.loading;
    }
}

/*
 * Scroll listener for the transaction list. It asks the subclass for the next page once the last
 * item becomes visible, unless a load is running or the last page has been reached.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QrWalletTransactionPaginationListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public QrWalletTransactionPaginationListener(LinearLayoutManager layoutManager, int visibleThreshold, int defaultListSizePerPageWhileOnScrolling)
    {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        int visibleItemCount = this.layoutManager.getChildCount();
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        int totalItemCount = this.layoutManager.getItemCount();

        if (isLoading() || isLastPage())
            return;

        // With 5 visible rows starting at position 15 of 20 items, 5 + 15 >= 20 triggers a load.
        // The >= 0 check skips NO_POSITION (-1), which an empty list returns.
        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0)
        {
            loadMoreItems();
        }
    }

    public abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}

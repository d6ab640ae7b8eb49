/*
 * Scroll listener that asks subclasses to load the next page once the end of a linear list comes
 * into view. Subclasses supply loadMoreItems, isLastPage and isLoading. The owner keeps
 * totalItemCount current through updateTotalItemCount, and it is compared with threshold.
 */
package com.syvitia.quickride.androidapp.myrides;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pagination listener to do pagination with calling api
 */
public abstract class PaginationListner extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    /**
     * Caller-supplied count, separate from the layout manager's item count, which can include
     * extra rows.
     */
    public int totalItemCount;
    public final int threshold;

    public PaginationListner(LinearLayoutManager layoutManager, int threshold, int totalItemCount) {
        this.layoutManager = layoutManager;
        this.threshold = threshold;
        this.totalItemCount = totalItemCount;
    }


    public abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public void updateTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        LinearLayoutManager layoutManager = this.layoutManager;
        int visibleItemCount = layoutManager.getChildCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (!isLastPage() && !isLoading()) {
            // Loads when the last row is visible: with 25 rows, first visible 18 and 7 visible, 18
            // + 7 >= 25. A first position of -1 is rejected, and no load happens while
            // totalItemCount is below threshold.
            if ((visibleItemCount + firstVisibleItemPosition >= layoutManager.getItemCount())
                    && (firstVisibleItemPosition >= 0) && (this.totalItemCount >= threshold)) {
                loadMoreItems();
            }
        }
    }

}

/*
 * Scroll listener for the invite contacts and groups list. It handles scroll events at most once
 * every 250 ms. Each handled event shows or hides a sticky header based on the first visible item,
 * then asks the subclass to load more items once the last visible position passes a threshold.
 * Subclasses supply isLastPage and loadMoreItems. The counts, threshold and loading flag are fixed
 * when the listener is built. When the list comes to rest, onScrollStateChanged backdates the
 * timestamp and reruns onScrolled so the final position is always evaluated.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.os.SystemClock;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.InviteContactsAndGroupRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactAndGroupInfo;

public abstract class PaginationListener extends RecyclerView.OnScrollListener {
    public final InviteContactsAndGroupRecyclerAdapter adapter;
    /**
     * Uptime of the last scroll event that was handled. It starts at 0, so the first event passes
     * the throttle as long as the device has been up for at least 250 ms.
     */
    public long lastScrollTimeMillis;
    public final int previousTotalCount;
    public final int totalItemCount;
    public final boolean loadingEnabled;

    public final int visibleThreshold;
    public final LinearLayoutManager layoutManager;
    public final HorizontalScrollView stickyHeader;

    public PaginationListener(LinearLayoutManager layoutManager, int previousTotalCount, int totalItemCount,
                              int visibleThreshold, boolean loadingEnabled, InviteContactsAndGroupRecyclerAdapter adapter,
                              HorizontalScrollView stickyHeader) {

        this.layoutManager = layoutManager;
        this.previousTotalCount = previousTotalCount;
        this.totalItemCount = totalItemCount;
        this.loadingEnabled = loadingEnabled;
        this.visibleThreshold = visibleThreshold;
        this.adapter = adapter;
        this.stickyHeader = stickyHeader;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        long currentTime = SystemClock.uptimeMillis();
        // Example: if events arrive at uptimes 1000, 1100 and 1300 ms, the event at 1100 is
        // dropped (100 < 250), and the one at 1300 is handled.
        if ((currentTime - lastScrollTimeMillis) < 250) {
            return;
        }
        lastScrollTimeMillis = currentTime;

        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        //Sticky header handling
        if (firstVisibleItem != RecyclerView.NO_POSITION) {
            InviteContactAndGroupInfo firstVisibleElement = adapter.getItemForPosition(firstVisibleItem);
            // The header is shown when the first visible item has view type 2 or 11, or view type
            // 1 with invite info equal to "RIDE PARTNERS" ignoring case. For view type 1 the
            // invite info must be a String, or the cast throws.
            if (firstVisibleElement != null && (firstVisibleElement.getViewType() == 2
                    || firstVisibleElement.getViewType() == 11
                    || ((firstVisibleElement.getViewType() == 1)
                    && ("RIDE PARTNERS".equalsIgnoreCase((String) firstVisibleElement.getInviteInfo()))))) {
                stickyHeader.setVisibility(View.VISIBLE);
            } else stickyHeader.setVisibility(View.GONE);
        }

        //======Pagination Implementation=======//
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (!isLastPage() && loadingEnabled) {
            // With a threshold of 5, a last visible position of 6 triggers loadMoreItems, provided
            // the list is not on its last page and loading is enabled.
            if ((lastVisibleItem > visibleThreshold)
                    && (firstVisibleItem >= 0)
                    && (totalItemCount >= previousTotalCount)) {
                loadMoreItems();
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Re-evaluate once the list comes to rest, so events skipped by the 250 ms limit are not lost.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Subtracting 250 makes currentTime minus lastScrollTimeMillis at least 250, so the
            // forced onScrolled call passes the throttle check.
            lastScrollTimeMillis = SystemClock.uptimeMillis() - 250;
            onScrolled(recyclerView, 0, 0);
        }
    }

    public abstract boolean isLoading();

    public abstract boolean isLastPage();

    public abstract void loadMoreItems();

}

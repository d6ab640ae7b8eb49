/*
 * On each scroll, records impressions for newly visible promotion items through PromotionAdsView.
 * Checks are limited to one per 250 ms of uptime, tracked in the view's lastScrollTime.
 */
package com.syvitia.quickride.androidapp.offers.promotionads;

import android.os.SystemClock;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class PromotionAdsScrollListener extends RecyclerView.OnScrollListener {


    public final PromotionAdsView promotionsView;

    public PromotionAdsScrollListener(PromotionAdsView promotionsView) {

        this.promotionsView = promotionsView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        final String tag = PromotionAdsView.class.getName();

        Log.d(tag, "onScrolled");
        PromotionAdsView thiz = promotionsView;

        long lastScrollTime = thiz.lastScrollTime;
        long now = SystemClock.uptimeMillis();

        // A scroll 100 ms after the last accepted one is ignored. One at 300 ms is accepted and
        // restarts the window. The time is stored before the visibility check, so a hidden list
        // still restarts the window.
        if ((now - lastScrollTime) < 250L) {
            Log.d(tag, "Called too quickly : ignored");
        } else {
            thiz.lastScrollTime = now;
            boolean visible = thiz.promotionRecyclerView.getGlobalVisibleRect(thiz.visibleRect);
            if (!visible) {
                return;
            }
            thiz.updateVisibleItemsAsDisplayed();
        }
    }
}

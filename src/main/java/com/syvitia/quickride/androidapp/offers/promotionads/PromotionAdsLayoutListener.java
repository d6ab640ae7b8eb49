/*
 * On each global layout pass, checks whether the promotion list is on screen and, if so, has
 * PromotionAdsView record impressions for the visible items. The listener removes itself on the
 * first pass where the list is visible, or once remainingLayoutChecks runs out.
 */
package com.syvitia.quickride.androidapp.offers.promotionads;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public final class PromotionAdsLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {
    public final PromotionAdsView promotionsView;

    public PromotionAdsLayoutListener(PromotionAdsView promotionsView, View view) {
        this.promotionsView = promotionsView;
    }
    @Override
    public void onGlobalLayout() {
        final String tag = PromotionAdsView.class.getName();

        Log.d(tag, "onGlobalLayout");
        PromotionAdsView thiz = promotionsView;

        // visibleRect is a scratch rectangle shared with the scroll listener and is overwritten
        // here.
        boolean visible = thiz.promotionRecyclerView.getGlobalVisibleRect(thiz.visibleRect);
        if (visible) {
            thiz.updateVisibleItemsAsDisplayed();
        }

        // Starting from 5, five hidden passes count down to 0, and the sixth hidden pass removes
        // the listener.
        if ((thiz.remainingLayoutChecks > 0) && !visible) {
            --thiz.remainingLayoutChecks;
        } else {
            thiz.promotionRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}

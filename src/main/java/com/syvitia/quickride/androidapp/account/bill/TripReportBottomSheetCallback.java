package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syvitia.quickride.androidapp.offers.promotionads.PromotionAdsView;

/**
 * While the trip report sheet moves, the promotion ads that come into view are marked as shown.
 * Sliding marks them at most once a second; a settled sheet always marks them.
 */
public final class TripReportBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public static final long SLIDE_INTERVAL_MS = 1000;
    public final TripReportPromotionView promotionView;

    public TripReportBottomSheetCallback(TripReportPromotionView promotionView) {
        this.promotionView = promotionView;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED
                || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            markVisibleAds();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        if (System.currentTimeMillis() - promotionView.timeStamp >= SLIDE_INTERVAL_MS) {
            markVisibleAds();
        }
    }

    public void markVisibleAds() {
        promotionView.timeStamp = System.currentTimeMillis();
        for (View view : promotionView.addedViews) {
            if (view instanceof PromotionAdsView && view.getLocalVisibleRect(promotionView.visibleRect)) {
                ((PromotionAdsView) view).updateVisibleItemsAsDisplayed();
            }
        }
    }
}

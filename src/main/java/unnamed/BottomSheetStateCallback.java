package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syvitia.quickride.androidapp.HomePageBottomSheetView;
import com.syvitia.quickride.androidapp.offers.OfferCategoriesView;

/**
 * Home page sheet: whenever it settles or moves, the offer category rows that are now on screen
 * report their visible offers as seen. Movement is handled at most once per MIN_DELAY_MS.
 */
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final HomePageBottomSheetView sheetView;
    public final NestedScrollView sheetLayout;

    public BottomSheetStateCallback(HomePageBottomSheetView sheetView, NestedScrollView sheetLayout) {
        this.sheetView = sheetView;
        this.sheetLayout = sheetLayout;
    }

    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            reportVisibleOffers();
        }
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        long now = SystemClock.elapsedRealtime();
        if (now - sheetView.lastActionTimeMs < HomePageBottomSheetView.MIN_DELAY_MS) {
            return;
        }
        sheetView.lastActionTimeMs = now;
        reportVisibleOffers();
    }

    public final void reportVisibleOffers() {
        for (OfferCategoriesView categoryView : sheetView.categoryViews) {
            // A row counts as on screen when any part of it lies inside the sheet's visible area.
            if (categoryView.getLocalVisibleRect(sheetView.viewBounds)) {
                categoryView.updateVisibleItemsAsDisplayed();
            }
        }
    }
}

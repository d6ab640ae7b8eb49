/*
 * Shows the offers that can be displayed on the live taxi ride screen and tells the offer list
 * which items are on screen. reload fetches the offers for the current activity and hides the root
 * when there are none. Otherwise it inflates one OfferCategoriesView on first use, fills it, and
 * refreshes the visible items. onSlide and reload both go through updateVisibleItems. That method
 * drops calls made within 250 ms of the last accepted one. It acts only when the offer view is
 * VISIBLE and at least partly on screen.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.offers.OfferCategoriesView;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.OfferUtils;
import com.syvitia.quickride.databinding.TaxiLiveRideOffersViewBinding;
import com.syvitia.quickride.domain.model.Offer;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TaxiLiveRideOffersView {
    public final TaxiLiveRideOffersViewBinding binding;
    /**
     * Reused as the out-parameter of getGlobalVisibleRect, so no Rect is allocated on each scroll.
     */
    public final Rect visibleRect = new Rect();
    public final String tag = TaxiLiveRideOffersView.class.getCanonicalName();
    /**
     * Uptime in milliseconds of the last call that passed the throttle; it starts at 0.
     */
    public long lastUpdateTime;
    public OfferCategoriesView offerCategoriesView;
    public void onSlide() {
        updateVisibleItems();
    }

    public TaxiLiveRideOffersView(TaxiLiveRideOffersViewBinding binding) {
        this.binding = binding;
        this.binding.setView(this);
    }

    public final void updateVisibleItems() {
        if(offerCategoriesView == null || offerCategoriesView.getVisibility() != View.VISIBLE)
            return;
        final long uptimeMillis =  SystemClock.uptimeMillis();
        // Example: a call accepted at 10000 ms causes one at 10200 ms to be dropped (200 < 250),
        // while one at 10250 ms is accepted. The timestamp is stored before the later checks, so
        // an accepted call that then returns early still starts a new window.
        if ((uptimeMillis - lastUpdateTime) < 250) {
            Log.d(tag, "Called too quickly : ignored");
            return;
        }
        lastUpdateTime = uptimeMillis;
        if(offerCategoriesView.getVisibility() != View.VISIBLE)
            return;

        // Returns false when the view is fully clipped or off screen, and then no item is marked
        // as displayed.
        boolean visible = offerCategoriesView.getGlobalVisibleRect(visibleRect);
        if (! visible)
            return;
        offerCategoriesView.updateVisibleItemsAsDisplayed();
    }

    public void reload(){
        List<Offer> offers = OfferUtils.getOfferCanBeDisplayed(QuickRideApplication.getInstance().getCurrentActivity());
        // isEmpty is true for both a null and an empty list.
        if(CollectionUtils.isEmpty(offers)){
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        // The view is inflated and added to the container only once; later reloads re-initialize
        // the same instance.
        if(offerCategoriesView == null){
            offerCategoriesView = (OfferCategoriesView)View.inflate(QuickRideApplication.getInstance().getCurrentActivity(), R.layout.offers_categories_view, null);
            binding.offerCategoryView.addView(offerCategoriesView);
        }
        offerCategoriesView.initializeOfferCategory(QuickRideApplication.getInstance().getCurrentActivity(),offers);
        updateVisibleItems();
    }
}

/*
 * Connects TaxiPoolBestMatchPageView's eight view fields (the intro and description texts, photo,
 * name, fare, pickup time, join button and matching card) to views found by resource id. unbind
 * clears them again. ButterKnife.bind(this) in the page view's onFinishInflate goes through this
 * class. Each lookup fails straight away if its id is missing or the view has another type, so the
 * layout must contain all eight ids.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class TaxiPoolBestMatchPageView_ViewBinding implements Unbinder {
    public TaxiPoolBestMatchPageView target;

    @UiThread
    public TaxiPoolBestMatchPageView_ViewBinding(TaxiPoolBestMatchPageView target) {
        // Uses the page view as its own source, so the ids are searched among its inflated
        // children.
        this(target, target);
    }

    @UiThread
    public TaxiPoolBestMatchPageView_ViewBinding(TaxiPoolBestMatchPageView target, View source) {
        this.target = target;

        // The quoted field name is used only in the error thrown when this id is missing or has a
        // different view type.
        target.howItWorksLyt = Utils.findRequiredViewAsType(source, R.id.taxi_pool_intro_tv, "field 'howItWorksLyt'", TextView.class);
        target.taxipoolDesc = Utils.findRequiredViewAsType(source, R.id.taxipool_desc, "field 'taxipoolDesc'", TextView.class);
        target.userImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'userImageView'", ImageView.class);
        target.matchingUserNameText = Utils.findRequiredViewAsType(source, R.id.matching_username, "field 'matchingUserNameText'", TextView.class);
        target.fareTv = Utils.findRequiredViewAsType(source, R.id.fare, "field 'fareTv'", TextView.class);
        target.pickUpTimeTv = Utils.findRequiredViewAsType(source, R.id.pick_up_time_tv, "field 'pickUpTimeTv'", TextView.class);
        target.joinButton = Utils.findRequiredViewAsType(source, R.id.join_button, "field 'joinButton'", TextView.class);
        // The card is looked up as a CardView, so a layout that uses another view type for this id
        // fails here.
        target.taxiPoolMatchingCard = Utils.findRequiredViewAsType(source, R.id.taxi_pool_matching_card, "field 'taxiPoolMatchingCard'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaxiPoolBestMatchPageView target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set back to null, so the page view no longer holds references to
        // its child views.
        target.howItWorksLyt = null;
        target.taxipoolDesc = null;
        target.userImageView = null;
        target.matchingUserNameText = null;
        target.fareTv = null;
        target.pickUpTimeTv = null;
        target.joinButton = null;
        target.taxiPoolMatchingCard = null;
    }
}

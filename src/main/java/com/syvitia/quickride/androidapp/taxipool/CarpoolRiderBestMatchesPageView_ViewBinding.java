/*
 * Connects CarpoolRiderBestMatchesPageView's title, description and list fields to their views by
 * resource id, and clears them again on unbind. ButterKnife.bind(this) in the view's
 * onFinishInflate goes through this class.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class CarpoolRiderBestMatchesPageView_ViewBinding implements Unbinder {
    public CarpoolRiderBestMatchesPageView target;

    @UiThread
    public CarpoolRiderBestMatchesPageView_ViewBinding(CarpoolRiderBestMatchesPageView target) {
        // Uses the view as its own source, so the ids are looked up among its inflated children.
        this(target, target);
    }

    @UiThread
    public CarpoolRiderBestMatchesPageView_ViewBinding(CarpoolRiderBestMatchesPageView target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws at once; the quoted field name appears
        // in that error message.
        target.carpoolersTiltleTv = Utils.findRequiredViewAsType(source, R.id.carpoolers_title_tv, "field 'carpoolersTiltleTv'", TextView.class);
        target.carpoolersDescTv = Utils.findRequiredViewAsType(source, R.id.carpoolers_desc_tv, "field 'carpoolersDescTv'", TextView.class);
        target.carpoolRiderRv = Utils.findRequiredViewAsType(source, R.id.carpool_rider_rv, "field 'carpoolRiderRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarpoolRiderBestMatchesPageView target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the page view from holding its child views after unbinding.
        target.carpoolersTiltleTv = null;
        target.carpoolersDescTv = null;
        target.carpoolRiderRv = null;
    }
}

/*
 * Shows a horizontal strip of the taxi home-page images listed in the cached client configuration.
 * The view binds its RecyclerView once inflation finishes and then loads right away. `reload` can
 * be called again later to pick up changed configuration: it hides the whole view when there are
 * no images and otherwise rebuilds the list.
 */
package com.syvitia.quickride.androidapp;

import com.syvitia.quickride.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.androidapp.taxi.live.TaxiHomePageImagesAdapter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class TaxiHomePageImagesView extends RelativeLayout {
    @BindView(R.id.rv_taxi_home_images)
    RecyclerView taxiCouponAvailableLyt;
    public TaxiHomePageImagesView(Context context) {
        super(context);
    }

    public TaxiHomePageImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaxiHomePageImagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TaxiHomePageImagesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come before reload, because reload reads taxiCouponAvailableLyt, which is
        // only set by the binding step.
        ButterKnife.bind(this);
        reload();
    }

    public void reload() {
        List<String> taxiHomePageImages = Configuration.getClientConfigurationFromCache().getTaxiHomePageImages();
        // A null list and an empty list are both treated as nothing to show, so the view collapses
        // to GONE and no adapter is attached.
        if (CollectionUtils.isEmpty(taxiHomePageImages)) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        // Each reload installs a fresh layout manager and adapter, so the strip always reflects
        // the current list and never an older one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false);
        taxiCouponAvailableLyt.setLayoutManager(linearLayoutManager);
        TaxiHomePageImagesAdapter couponListForAppliedPassengeradapter = new TaxiHomePageImagesAdapter(taxiHomePageImages);
        taxiCouponAvailableLyt.setAdapter(couponListForAppliedPassengeradapter);
    }
}

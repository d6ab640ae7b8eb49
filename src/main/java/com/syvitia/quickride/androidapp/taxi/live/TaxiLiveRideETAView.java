/*
 * Decides whether the ETA card shows. It needs an allotted taxi and an ETA result, and that result
 * must be a drop ETA once the taxi has started, or a pickup ETA before that.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import com.syvitia.quickride.databinding.TaxiLiveRideEtaViewBinding;
import com.syvitia.quickride.domain.model.RouteMetrics;

public class TaxiLiveRideETAView {

    public final TaxiLiveRideEtaViewBinding binding;

    public TaxiLiveRideETAView(TaxiLiveRideEtaViewBinding binding){
        this.binding = binding;
    }

    /**
     * Two minutes expressed in seconds, 120.
     */
    public static final int locationExpireSeconds = 2 * 60;

    public void setETAInfo() {

        if(!binding.getViewmodel().isTaxiAllotted()){
            binding.getRoot().setVisibility(View.GONE);
            return;
        }

        // The LiveData value is cast to RouteMetrics; a null value hides the card.
        RouteMetrics routeMetrics = (RouteMetrics) binding.getViewmodel().getEtaResponseMutableLiveData().getValue();
        if(routeMetrics == null){
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        boolean isPickupEnRoute = binding.getViewmodel().isTaxiStarted();

        // After the start, only a drop ETA keeps the card.
        if (isPickupEnRoute && !binding.getViewmodel().isDropETA(routeMetrics)) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        // Example: before the start with a drop ETA, the card is made visible here and then hidden
        // by the pickup check below.
        binding.getRoot().setVisibility(View.VISIBLE);
        if (!isPickupEnRoute)
            if (!binding.getViewmodel().isPickupETA(routeMetrics))
                binding.getRoot().setVisibility(View.GONE);
    }
}

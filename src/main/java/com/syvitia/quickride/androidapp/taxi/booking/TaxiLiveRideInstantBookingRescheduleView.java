/*
 * Drives the reschedule view. The title is built from the couldnt_find_driver string and the
 * passenger's vehicle type. When fare change is allowed, the view also shows a fare slider with
 * plus and minus buttons, configured from the passenger's original and initial fares and the
 * model's increase and decrease limits. Each fare change is debounced through the shared handler,
 * so at most one FareChangeUpdateTask is pending at a time.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.os.Handler;
import android.text.Html;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.TaxiFareChangeView;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiLiveRideInstantBookingRescheduleViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import unnamed.FareChangeUpdateTask;
import unnamed.MultiClickListener;

public class TaxiLiveRideInstantBookingRescheduleView {

    public final TaxiLiveRideInstantBookingRescheduleViewBinding binding;
    /**
     * Created with no looper argument, so the debounce tasks run on the looper of the thread that
     * constructs this view.
     */
    public final Handler handler = new Handler();
    /**
     * Holds the last posted debounce task. It is replaced on every fare change so that
     * removeCallbacks can cancel it.
     */
    public FareChangeUpdateTask pendingReload;

    public TaxiLiveRideInstantBookingRescheduleView(TaxiLiveRideInstantBookingRescheduleViewBinding binding) {
        this.binding = binding;
        binding.retryTrip.setOnClickListener(new MultiClickListener(this, binding, 17));
    }

    public void reload(){
        TaxiRidePassenger taxiRidePassenger = binding.getModel().getTaxiRidePassenger();
        binding.title.setText(binding.title.getResources().getString(R.string.couldnt_find_driver, TaxiTripUtils.getVehicleType(taxiRidePassenger.getTaxiType())));
        if(TaxiBookingUtils.isFareChangeEnabled(binding.getModel().getMaxFarePercentageForIncrease(), binding.getModel().getMaxFarePercentageForDecrease(), taxiRidePassenger)) {
            binding.fareChangingRl.setVisibility(View.VISIBLE);
            // The slider is rebuilt unless the fare text is already visible and the slider already
            // sits on the initial fare. For example, with an initial fare of 300, a slider at 300
            // is left alone, while a slider at 320 or hidden text triggers a rebuild.
            if (!(binding.changedFareAmountTxt.getVisibility() == View.VISIBLE && taxiRidePassenger.getInitialFare() == binding.fareSlider.getValue())){
                binding.changedFareAmountTxt.setText(Html.fromHtml(binding.fareAmount.getResources().getString(R.string.Rs)+ StringUtil.getPointsWithTwoDecimal(taxiRidePassenger.getInitialFare())));
                binding.changedFareAmountTxt.setVisibility(View.VISIBLE);
                binding.fareAmount.setVisibility(View.VISIBLE);
                TaxiFareChangeView.setSliderAndFareChangeButtons(taxiRidePassenger.getOriginalFare(), taxiRidePassenger.getInitialFare(),
                        binding.getModel().getMaxFarePercentageForIncrease(), binding.getModel().getMaxFarePercentageForDecrease(),
                        binding.fareSlider, binding.fareAmount, binding.changedFareAmountTxt, binding.changeFareMinusIcon, binding.changeFarePlusIcon,
                        taxiRidePassenger.getId(), false, new TaxiFareChangeView.CustomerTaxiFareChangeListener() {
                            @Override
                            public void fareChanged(double fare) {
                                // Only the last fare change within 3 seconds is sent
                                handler.removeCallbacks(pendingReload);
                                // Example: changes at 0s, 1s and 2s cancel the first two tasks, so
                                // only the fare from 2s is posted, at 5s.
                                handler.postDelayed(pendingReload = new FareChangeUpdateTask(taxiRidePassenger.getId(), fare), 3 * 1000);
                            }
                        });
            }
        }
        else{
            // GONE rather than INVISIBLE, so the fare area takes no layout space when fare change
            // is not enabled.
            binding.fareChangingRl.setVisibility(View.GONE);
        }
    }
}

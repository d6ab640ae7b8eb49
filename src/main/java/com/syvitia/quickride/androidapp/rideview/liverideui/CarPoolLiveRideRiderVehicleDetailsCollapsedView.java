/*
 * Fills the collapsed live-ride card with the rider's photo, title-cased name and vehicle text,
 * taken from the view model's participant list and rider ride. Each reload first decides
 * visibility and then rebinds the views. It also attaches a single-click listener and a swipe
 * listener to the root. Both a tap and an upward swipe call the fragment's restoreFullScreen, so
 * the card acts as a handle back to the full view.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideBindingBaseView;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.SwipeHelper;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows the rider's photo, name and vehicle details in the collapsed live ride view.
 * Hidden when the current ride is the rider's own ride or no rider is found.
 */
public class CarPoolLiveRideRiderVehicleDetailsCollapsedView extends QuickRideBindingBaseView {
    /**
     * Holds the views and the view model for the card; every reload reads from it and nothing
     * else.
     */
    public final CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding binding;

    public CarPoolLiveRideRiderVehicleDetailsCollapsedView(CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void reload() {
        CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding binding = this.binding;
        CarpoolLiveRideViewModel viewModel = binding.getViewmodel();
        // For a rider ride the card is hidden and the method returns early, so no click or swipe
        // listeners are attached in that case.
        if(viewModel.isRiderRide()) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        // Visibility is set again on each reload because an earlier reload may have left the card
        // GONE.
        binding.getRoot().setVisibility(View.VISIBLE);
        // The rider is looked up among the participants; a null result sends control to the else
        // branch, which hides the card.
        RideParticipant conductor = RideViewUtils.getRiderParticipantInfo(viewModel.getRideParticipants());

        if (conductor != null) {
            ImageCache imageCache = ImageCache.getInstance();
            QuickRideFragment fragment = (QuickRideFragment) binding.getFragment();
            // The photo is loaded through the shared image cache into liveRiderImageFullScreen,
            // with the user id passed as a string.
            imageCache.getUserSmallImage(fragment.activity, conductor.getImageURI(), conductor.getGender(), 1,
                    binding.liveRiderImageFullScreen, null, String.valueOf(conductor.getUserId()), true);
            binding.liveRiderNameFullScreen.setText(StringUtil.toTitleCase(conductor.getName()));
            RiderRide conductorRide = viewModel.getRiderRide();
            String details;
            // With a number "ab12" and make "Sedan", the text becomes "AB12  Sedan", joined by two
            // spaces; a blank make leaves just "AB12".
            if(StringUtils.isNotBlank(conductorRide.getVehicleMakeAndCategory())) {
                details = StringUtils.upperCase(conductorRide.getVehicleNumber()) + "  "+conductorRide.getVehicleMakeAndCategory();
            }else{
                details = StringUtils.upperCase(conductorRide.getVehicleNumber());
            }
            binding.liveRiderVehicleInfoFullScreen.setText(details);
        } else {
            // Even when hidden here, the code below still attaches the click and swipe listeners.
            binding.getRoot().setVisibility(View.GONE);
        }

        // Setting a click listener replaces any listener set by an earlier reload.
        binding.getRoot().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                binding.getFragment().restoreFullScreen();
            }
        });

        // Only an upward swipe does anything; left, right and down swipes are empty.
        SwipeHelper.OnSwipeTouchListener onSwipeTouchListener = new SwipeHelper.OnSwipeTouchListener(binding.getRoot().getContext(), binding.getRoot(),
                new SwipeHelper.OnSwipeTouchListener.onSwipeListener() {
                    @Override
                    public void swipeLeft() {

                    }

                    @Override
                    public void swipeRight() {

                    }

                    @Override
                    public void swipeTop() {
                        binding.getFragment().restoreFullScreen();
                    }

                    @Override
                    public void swipeBottom() {

                    }
                });
        // The touch listener is set on the same root view as the click listener above.
        binding.getRoot().setOnTouchListener(onSwipeTouchListener);
    }
}

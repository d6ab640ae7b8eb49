/*
 * Shows or hides a ride moderation card on the live ride screen. It fills the card's description,
 * title, icon and toggle from the logged-in user's ride moderation preference. reload decides
 * visibility first: a rider's ride with no passengers hides the card, and any other case shows it,
 * redraws it through updateModerationUi and attaches listeners to the toggle and the allow-ride
 * row. dismiss closes the info dialogue if one has been assigned. The binding's view model must be
 * set before reload or updateModerationUi run, since both read it.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBindingBaseView;
import com.syvitia.quickride.androidapp.rideview.ridemoderation.RideModerationInfoDialogue;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.databinding.CarpoolLiveRideModeratorBinding;

import unnamed.CheckedChangeListener;
import unnamed.ClickHandler2;

/**
 * Shows the ride moderation state of the logged in user on the live ride screen.
 */
public class CarpoolLiveRideModerationView extends QuickRideBindingBaseView {
    public static final String FROM_RIDE_CREATION = "FromRideCreation";

    public final CarpoolLiveRideModeratorBinding binding;

    public RideModerationInfoDialogue moderationInfoDialogue;

    public CarpoolLiveRideModerationView(CarpoolLiveRideModeratorBinding binding) {
        this.binding = binding;
    }

    public final void updateModerationUi ()
    {
        // Without a cache instance the flag stays false, so the card shows the "off" title, the
        // off icon and an unchecked toggle.
        UserDataCache cacheInstance = UserDataCache.getCacheInstance();
        boolean rideModerationEnabled = false;
        if(cacheInstance != null)
        rideModerationEnabled = cacheInstance.getLoggedInUserRidePreferences().getRideModerationEnabled();

        // Rider rides and passenger rides differ only in their description and title strings; the
        // icon and toggle follow the preference flag alone.
        if(binding.getViewmodel().isRiderRide())
        {
            binding.rideModeratorDesc.setText(binding.getRoot().getResources().getString(R.string.ride_giver_desc));
            if (rideModerationEnabled)
            {//ride Moderation On
                binding.rideModeratorText.setText(binding.getRoot().getResources().getString(R.string.ride_moderation_enabled));
                binding.ivRideModeration.setImageResource(R.drawable.ic_ride_anchor_on);
                // The toggle is set from code here, so any checked-change listener attached by an
                // earlier reload is still in place and can receive this change.
                binding.toggleSwitchEnabledrideModeration.setChecked(true);
            } else {
                binding.rideModeratorText.setText(binding.getRoot().getResources().getString(R.string.ride_giver_title));
                binding.ivRideModeration.setImageResource(R.drawable.ic_ride_anchor_off);
                binding.toggleSwitchEnabledrideModeration.setChecked(false);
            }
        }else{
            binding.rideModeratorDesc.setText(binding.getRoot().getResources().getString(R.string.ride_taker_desc));
            if (rideModerationEnabled)
            {
                //ride Moderation On
                binding.rideModeratorText.setText(binding.getRoot().getResources().getString(R.string.you_are_ride_moderator));
                binding.ivRideModeration.setImageResource(R.drawable.ic_ride_anchor_on);
                binding.toggleSwitchEnabledrideModeration.setChecked(true);
            } else {
                binding.rideModeratorText.setText(binding.getRoot().getResources().getString(R.string.ride_taker_title));
                binding.ivRideModeration.setImageResource(R.drawable.ic_ride_anchor_off);
                binding.toggleSwitchEnabledrideModeration.setChecked(false);
            }
        }

    }

    public void dismiss()
    {
        // Does nothing when no dialogue has been assigned to the field.
        if(moderationInfoDialogue != null)  moderationInfoDialogue.dismiss();
    }
    @Override
    public void reload() {
        // Example: a rider ride with getNoOfPassengers() == 0 hides the whole card and returns
        // before any listener is attached; a rider ride with 1 passenger, or any passenger ride,
        // shows it.
        if(binding.getViewmodel().isRiderRide() && binding.getViewmodel().getRiderRide().getNoOfPassengers() == 0)
        {
            this.binding.getRoot().setVisibility(View.GONE);
            return;
        }
        // Visibility is reset on every reload because an earlier reload may have set it to GONE.
        this.binding.getRoot().setVisibility(View.VISIBLE);
        updateModerationUi();
        // Listeners are attached after updateModerationUi and again on each reload, so each call
        // replaces the previous ones.
        this.binding.toggleSwitchEnabledrideModeration.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

        this.binding.allowRideRl.setOnClickListener(new ClickHandler2(this, 9));
    }

}

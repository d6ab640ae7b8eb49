/*
 * Builds the action bar for the matched-user shared-ride screen. It adds a back button that calls
 * the fragment's backPressed. The title depends on the matched user's role and gender, and on
 * whether the viewer already has a ride, all read from the binding's view model.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvitia.quickride.databinding.FragmentMatchedUserSharedRideActionBarViewBinding;
import com.syvitia.quickride.domain.model.MatchedUser;

public class MatchedUserSharedRideActionBarView {
    public final FragmentMatchedUserSharedRideActionBarViewBinding binding;

    public MatchedUserSharedRideActionBarView(@NonNull FragmentMatchedUserSharedRideActionBarViewBinding binding) {
        this.binding = binding;
    }

    /**
     * The back button is wired before the title is set. The title is read only when this runs, so
     * call reload again after the matched user or the existing ride changes.
     */
    public void reload(){
        binding.ivMatchedUserDetailViewBackButton.setOnClickListener(view-> binding.getFragment().backPressed());
        setTitle();
    }

    public void setTitle(){
        String title;
        TextView titleView = binding.actionBarTitle;
        // matchedUserInfo must be non-null here, because getUserRole and getGender are called on
        // it without a check.
        MatchedUser matchedUserInfo = binding.getViewmodel().getMatchedUserInfo();
        boolean userRideExist = binding.getViewmodel().getExistingUserRide() != null;
        // A role of "Rider" (any case) gets the join wording, and any other role gets the offer
        // wording. In either case an existing ride switches the title to a pickup-and-drop
        // confirmation. Gender "F" gives "her", and any other value, null included, gives "his" or
        // "him".
        if ("Rider".equalsIgnoreCase(matchedUserInfo.getUserRole())) {
            if (userRideExist) {
                title = "Confirm your pickup & drop";
            } else {
                String pronounce = "F".equalsIgnoreCase(matchedUserInfo.getGender()) ? "her" : "his";
                title = matchedUserInfo.getName() + " invited you to join " + pronounce + " ride";
            }
        } else {
            if (userRideExist) {
                title = "Confirm " + matchedUserInfo.getName() + "'s pickup & drop";
            } else {
                String pronounce = "F".equalsIgnoreCase(matchedUserInfo.getGender()) ? "her" : "him";
                title = matchedUserInfo.getName() + " wants you to offer " + pronounce + " ride";
            }
        }
        titleView.setText(title);
    }
}

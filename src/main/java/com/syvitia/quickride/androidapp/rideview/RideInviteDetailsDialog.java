/*
 * Bottom sheet that lists a ride's invites. The constructor applies the bottom-sheet theme and
 * builds the content at once: it inflates the view binding, passes it to setBottomSheetBehavior,
 * and fills its RecyclerView with a RideViewInvitationsAdapter built from the given invites, ride,
 * drag flag and listener.
 */
package com.syvitia.quickride.androidapp.rideview;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.databinding.RideInviteDetailsDialogBinding;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.List;

import unnamed.MiscHelpers;

public class RideInviteDetailsDialog extends BottomSheetDialogue {


    public RideInviteDetailsDialog(AppCompatActivity activity, List<RideInvite> rideInvites, Ride ride, boolean disableBottomSheetDragging, RideViewInvitationsAdapter.RideViewInvitationsAdapterListener adapterListener) {
        super(activity, R.style.BottomSheetDialogTheme);
        initializeRideInviteDetails(activity, rideInvites, ride, disableBottomSheetDragging, adapterListener);
    }

    /**
     * Each call inflates a fresh binding and creates a new adapter, so calling it again replaces
     * the content instead of appending to it.
     */
    public void initializeRideInviteDetails(AppCompatActivity activity, List<RideInvite> rideInvites, Ride ride, boolean disableBottomSheetDragging, RideViewInvitationsAdapter.RideViewInvitationsAdapterListener adapterListener) {

        RideInviteDetailsDialogBinding rideInviteDetailsBImg = RideInviteDetailsDialogBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(rideInviteDetailsBImg);
        RideViewInvitationsAdapter rideInvitationsAdapter = new RideViewInvitationsAdapter(activity, rideInvites, ride, disableBottomSheetDragging, adapterListener);
        MiscHelpers.setLinearLayoutManager(0, rideInviteDetailsBImg.recyclerViewJoinedMemberInvite);
        rideInviteDetailsBImg.recyclerViewJoinedMemberInvite.setAdapter(rideInvitationsAdapter);
        // With nested scrolling off, the list does not hand nested scroll events to the bottom
        // sheet.
        rideInviteDetailsBImg.recyclerViewJoinedMemberInvite.setNestedScrollingEnabled(false);

    }
}

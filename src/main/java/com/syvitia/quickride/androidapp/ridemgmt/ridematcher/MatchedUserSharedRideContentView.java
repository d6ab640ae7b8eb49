/*
 * Builds the shared-ride content from two child views, the ride details and the joined members.
 * The constructor passes this binding's fragment and view model to both child layouts before
 * creating their view objects, so both children read the same state. reload refreshes the details
 * first, then the joined members.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import androidx.annotation.NonNull;

import com.syvitia.quickride.databinding.MatchedUserSharedRideContentViewBinding;

public class MatchedUserSharedRideContentView {

    public final MatchedUserSharedRideContentViewBinding binding;
    public final MatchedUserSharedRideDetailsView detailsView;
    public final MatchedUserSharedRideJoinedMembersView joinedMembersView;

    public MatchedUserSharedRideContentView(@NonNull MatchedUserSharedRideContentViewBinding binding) {
        this.binding = binding;
        this.binding.setView(this);
        this.binding.fragmentSharedRideLyt.setFragment(this.binding.getFragment());
        this.binding.fragmentSharedRideLyt.setViewmodel(this.binding.getViewmodel());
        this.detailsView = new MatchedUserSharedRideDetailsView(this.binding.fragmentSharedRideLyt);
        this.binding.joinedMembersLyt.setFragment(this.binding.getFragment());
        this.binding.joinedMembersLyt.setViewmodel(this.binding.getViewmodel());
        this.joinedMembersView = new MatchedUserSharedRideJoinedMembersView(this.binding.joinedMembersLyt);
    }

    public void reload(){
        this.detailsView.reload();
        this.joinedMembersView.reload();
    }

    public int getJoinedMembersViewHeight() {
        // Returns the joined-members container's measured height in pixels, which is 0 until that
        // view has been laid out.
        return binding.joinedMembersLyt.joinedViewRl.getHeight();
    }
}

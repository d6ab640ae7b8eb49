/*
 * Takes the ride view out of its new-user signup state. The signup flag is cleared, the action bar
 * reloaded and the regular ride layout shown, with both new-user layouts hidden. It then navigates
 * to the invite screen. Both action values run exactly the same steps. The navigation happens at
 * most once per fragment, guarded by the fragment's isNavigateToInviteCalled flag, which this
 * runnable shares with any other code that checks it.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.view.View;

public final class RideViewReloadRunnable implements Runnable {
    public final int action;
    public final RideViewParentFragment fragment;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                fragment.binding.getViewmodel().setFromSignup(false);
                fragment.actionBar.reload();
                fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rideViewLayout.setVisibility(View.VISIBLE);
                fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserFindingRidersLayout.setVisibility(View.GONE);
                fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserRideFoundLayout.setVisibility(View.GONE);
                // The flag is set before navigating, so a second run, from either action, only
                // refreshes the layouts. For example, running action 0 and then action 1 navigates
                // once.
                if (!fragment.isNavigateToInviteCalled) {
                    fragment.isNavigateToInviteCalled = true;
                    fragment.navigateToInvite(false);
                }
                break;
            default:
                fragment.binding.getViewmodel().setFromSignup(false);
                fragment.actionBar.reload();
                fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.rideViewLayout.setVisibility(View.VISIBLE);
                fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserFindingRidersLayout.setVisibility(View.GONE);
                fragment.binding.carpoolLiveRideContentView.carpoolLiveRideTopView.newUserRideFoundLayout.setVisibility(View.GONE);
                if (!fragment.isNavigateToInviteCalled) {
                    fragment.isNavigateToInviteCalled = true;
                    fragment.navigateToInvite(false);
                }
                break;
        }
    }

    /**
     * The fragment is held strongly until the runnable is dropped.
     */
    public RideViewReloadRunnable(RideViewParentFragment rideViewParentFragment, int action1) {
        action = action1;
        fragment = rideViewParentFragment;
    }
}

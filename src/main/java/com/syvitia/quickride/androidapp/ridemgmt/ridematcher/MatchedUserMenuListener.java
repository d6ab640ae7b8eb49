/*
 * Handles taps on the popup menu shown for one matched user in the matched-users list. A cancel
 * item is recognised by its title. It walks the supplied invites and keeps only those exchanged
 * between the adapter's current ride and this matched user. For each, it starts a background
 * update to "Cancelled" and writes the same status into the local invite cache straight away. It
 * then clears the user's sent-invite flag in the adapter's per-user details, refreshes the row and
 * reports a data change. Any other item re-sends the invite for the stored position.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUsersViewHolders;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RideInviteStatus;

import java.util.List;

public final class MatchedUserMenuListener implements PopupMenu.OnMenuItemClickListener{

    public final MatchedUser matchedUser;
    public final MatchedUsersViewHolders.MatchedUserViewHolder viewHolder;
    public final MatchedUsersAdapterRecyclerView adapter;
    /**
     * Raw list whose elements are cast to RideInvite in onMenuItemClick, so any other element type
     * throws ClassCastException there.
     */
    public final List invites;
    /**
     * Adapter position handed to sendInvite when a non-cancel item is chosen.
     */
    public final int position;
    public final View anchorView;
    public MatchedUserMenuListener(MatchedUsersAdapterRecyclerView adapter, List invites, MatchedUser matchedUser,
                                   MatchedUsersViewHolders.MatchedUserViewHolder viewHolder, int position, View anchorView) {
        this.invites = invites;
        this.matchedUser = matchedUser;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.position = position;
        this.anchorView = anchorView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Branching is on the displayed title text, compared ignoring case, so renaming these menu
        // strings changes which branch runs.
        if(item.getTitle().toString().equalsIgnoreCase("Cancel Invite") || item.getTitle().toString().equalsIgnoreCase("Cancel Request")){
            for (int i = 0; i < invites.size(); i++) {
                RideInviteOld invite = (RideInvite) invites.get(i);
                boolean isPassengerOrTaxiInvite = "Passenger".equalsIgnoreCase(invite.getRideType())
                        || "Taxi".equalsIgnoreCase(invite.getRideType());
                // Skip invites that were not exchanged with this matched user
                if ((isPassengerOrTaxiInvite && "Rider".equalsIgnoreCase(matchedUser.getUserRole())
                        && invite.getRiderId() != matchedUser.getUserid())
                        || ("Rider".equalsIgnoreCase(invite.getRideType()) && "Passenger".equalsIgnoreCase(matchedUser.getUserRole())
                        && invite.getPassengerId() != matchedUser.getUserid())) {
                    continue;
                }
                // First case: the current ride is the passenger or taxi side and sent the invite
                // itself. The invite's passenger ride, inviting user and passenger must all match
                // the current ride and its owner, and the cancel is confirmed with a toast.
                if (isPassengerOrTaxiInvite && invite.getPassengerRideId() == adapter.newRide.getId()
                        && invite.getInvitingUserId() == adapter.newRide.getUserId()
                        && invite.getPassengerId() == adapter.newRide.getUserId()) {
                    // The cache write below happens right after the task is queued, without
                    // waiting for the server result, so the local view shows the cancellation
                    // immediately.
                    new UpdateRideInvitationStatusAsyncTask(invite.getId(), "Cancelled", adapter.activity, new InviteCancelledListener(adapter))
                            .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                    RideInviteStatus status = new RideInviteStatus(invite.getId(), "Cancelled", invite.getRideId(),
                            invite.getPassengerRideId(), invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
                    RideInviteCache.getInstance(adapter.activity).updateRideInviteStatus(status);
                } else if ("Rider".equalsIgnoreCase(adapter.newRide.getRideType()) && invite.getRideId() == adapter.newRide.getId()
                        && invite.getInvitingUserId() == adapter.newRide.getUserId()
                        && invite.getPassengerId() == matchedUser.getUserid()) {
                    // Second case: the current ride is a rider ride that invited this matched
                    // passenger. The same cancel happens, but the result goes to
                    // InviteStatusUpdatedListener instead of the toast listener.
                    new UpdateRideInvitationStatusAsyncTask(invite.getId(), "Cancelled", adapter.activity, new InviteStatusUpdatedListener(adapter))
                            .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                    RideInviteStatus status = new RideInviteStatus(invite.getId(), "Cancelled", invite.getRideId(),
                            invite.getPassengerRideId(), invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
                    RideInviteCache.getInstance(adapter.activity).updateRideInviteStatus(status);
                }
            }
            Ride ride = adapter.newRide;
            // The key is the ride id when it is non-zero, otherwise the user id. For example, ride
            // id 0 and user id 42 gives key 42. It must match the key used when the entry was
            // stored, because the entry is dereferenced without a null check.
            long key = matchedUser.getRideid() != 0? matchedUser.getRideid() :matchedUser.getUserid();
            MatchedUserCachedDetails matchedUserCachedDetails = adapter.cachedDetailsMap.get(key);
            matchedUserCachedDetails.setSentInvite(false);
            adapter.cachedDetailsMap.put(key, matchedUserCachedDetails);
            // Redraws the row so the cleared invite flag shows before the listener is told the
            // data set changed.
            adapter.updateOfflineStatus(viewHolder, this.matchedUser, ride);
            adapter.clickListener.onDataSetChanged();
        }else {
            adapter.sendInvite(anchorView, this.position);
            adapter.clickListener.onDataSetChanged();
        }
        // Returning true marks the click as handled for both branches.
        return true;
    }

}

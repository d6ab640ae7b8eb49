/*
 * Builds and shows the overflow menu for one row of the matched-users list. On each tap it reads
 * the cached invites for the adapter's new ride and inflates the menu, anchored at the row's menu
 * view. It retitles the first two items by ride type, then hands the chosen item with the row's
 * data to a MatchedUserMenuListener. Position and view holder are fixed when the listener is made,
 * so they stay those of the row it was bound to.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUsersViewHolders;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.List;

public final class HamburgerMenuClickListener implements View.OnClickListener {

    public final int position;
    public final MatchedUser matchedUser;

    public final MatchedUsersAdapterRecyclerView adapterView;
    public final MatchedUsersViewHolders.MatchedUserViewHolder viewHolder;

    /**
     * The newRide argument is not stored. The click reads adapterView.newRide, so it sees the
     * adapter's ride at tap time.
     */
    public HamburgerMenuClickListener(int position,  MatchedUsersAdapterRecyclerView adapterView, MatchedUsersViewHolders.MatchedUserViewHolder viewHolder,MatchedUser matchedUser,Ride newRide) {
        this.position = position;
        this.adapterView = adapterView;
        this.viewHolder = viewHolder;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void onClick(View view) {
        // Invites are looked up by the new ride's id, type and owner user id, and read again on
        // every tap. The cache is obtained with the application's current activity, not the
        // adapter's activity.
        List<RideInvite> groupInvitesForNewRide = RideInviteCache.getInstance(QuickRideApplication.getInstance().getCurrentActivity()).getInvitationsForRideNew(adapterView.newRide.getId(),adapterView.newRide.getRideType(),adapterView.newRide.getUserId());
        PopupMenu menu = new PopupMenu(adapterView.activity, viewHolder.ll_hamburger_menu);
        menu.getMenuInflater().inflate(R.menu.hamburger_menu_new_matching_options, menu.getMenu());
        // Any ride type other than Rider or RegularRider (case ignored) gets "Cancel Request"; the
        // two rider types get "Cancel Invite". The first item reads "Remind" either way. The
        // inflated menu needs at least two items, or getItem(1) throws.
        if (!"Rider".equalsIgnoreCase(adapterView.newRide.getRideType())
                && !"RegularRider".equalsIgnoreCase(adapterView.newRide.getRideType())) {
            menu.getMenu().getItem(0).setTitle("Remind");
            menu.getMenu().getItem(1).setTitle("Cancel Request");
        } else {
            menu.getMenu().getItem(0).setTitle("Remind");
            menu.getMenu().getItem(1).setTitle("Cancel Invite");
        }
        // The clicked view is passed on too, so the menu listener can act on the anchor that
        // opened it.
        menu.setOnMenuItemClickListener(new MatchedUserMenuListener(adapterView, groupInvitesForNewRide, matchedUser, viewHolder, position, view));
        menu.show();
    }
}

/*
 * Handles a tap on a matched passenger's menu icon in the list row. It asks TaxiInviteCache for an
 * invite between the adapter's own taxi ride and the tapped passenger's ride and user. If an
 * invite exists, it shows a two-item popup anchored on the menu icon and hands the choice to
 * MatchedTaxiPassengerMenuItemClickListener. If no invite exists, it resets the row to its
 * invite-button state.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

public final class HamburgerMenuClickListener implements View.OnClickListener {
    public final MatchedTaxiPassengerRecyclerView recyclerView;
    public final MatchedTaxiPassengerRecyclerView.ViewHolder holder;
    public final MatchingTaxiPassenger passenger;

    public HamburgerMenuClickListener(MatchedTaxiPassengerRecyclerView.ViewHolder holder, MatchedTaxiPassengerRecyclerView recyclerView, MatchingTaxiPassenger passenger) {
        this.recyclerView = recyclerView;
        this.passenger = passenger;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        // The cache is looked up on every tap rather than when the row is bound, so the popup
        // reflects the invite as it stands at tap time.
        TaxiInviteCache instance = TaxiInviteCache.getInstance(this.recyclerView.activity);
        TaxiRideInvite invite = instance.getTaxiInvitationPresentBetweenRides(this.recyclerView.ridePassenger.getId(), this.passenger.getRideid(), this.passenger.getUserid());

        if (invite != null){

            // The row position stored on the binding by onBindViewHolder goes to the item
            // listener, so it can act on the same list entry.
            int position = this.holder.binding.getPosition();
            final MatchingTaxiPassenger passenger = this.passenger;
            final LinearLayout llHamburgerMenu = this.holder.binding.llHamburgerMenu;
            final AppCompatActivity activity = this.recyclerView.activity;
            final MatchedTaxiPassengerRecyclerView.ViewHolder row = this.holder;
            final MatchedTaxiPassengerRecyclerView recyclerView = this.recyclerView;

            PopupMenu popup = new PopupMenu(activity, llHamburgerMenu);
            popup.getMenuInflater().inflate(R.menu.hamburger_menu_new_matching_options, popup.getMenu());
            // The item titles are set by index, so the menu resource must define at least two
            // items, in the order remind then cancel request.
            popup.getMenu().getItem(0).setTitle(activity.getResources().getString(R.string.remind));
            popup.getMenu().getItem(1).setTitle(activity.getResources().getString(R.string.cancel_request));
            popup.setOnMenuItemClickListener(new MatchedTaxiPassengerMenuItemClickListener(position, row, recyclerView, passenger, invite));
            popup.show();

        }else{

            // With no invite left, the row goes back to the invite button, and the menu and
            // chat/call icons are hidden.
            MatchedTaxiPassengerRecyclerView.resetRowViews(this.holder);
        }
    }
}

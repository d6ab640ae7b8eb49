/*
 * Reacts to a choice in the popup menu of one matched-passenger row. A cancel choice builds a
 * CancelMatchedTaxiPassengerInviteRetrofit for the invite id with a CancelTaxiRideInviteUiListener
 * and clears the row's invite state at once. Any other choice is passed back to the recycler
 * view's click callback together with the row's invite button.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import unnamed.ViewUtils;

public final class MatchedTaxiPassengerMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final MatchedTaxiPassengerRecyclerView.ViewHolder holder;
    public final TaxiRideInvite invite;
    public final int position;
    public final MatchedTaxiPassengerRecyclerView recyclerView;
    public final MatchingTaxiPassenger passenger;

    public MatchedTaxiPassengerMenuItemClickListener(int position, MatchedTaxiPassengerRecyclerView.ViewHolder holder, MatchedTaxiPassengerRecyclerView recyclerView, MatchingTaxiPassenger passenger, TaxiRideInvite invite) {
        this.recyclerView = recyclerView;
        this.invite = invite;
        this.passenger = passenger;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Items are told apart by title text, so the cancel item's title must equal the
        // cancel_request string in the current locale.
        String menuItemText = item.getTitle().toString();
        if (ViewUtils.matchesStringResource(recyclerView.activity, R.string.cancel_request, menuItemText)) {
            CancelMatchedTaxiPassengerInviteRetrofit cancelMatchedTaxiPassengerInviteRetrofit = new
                    CancelMatchedTaxiPassengerInviteRetrofit(invite.getId(), recyclerView.activity, new CancelTaxiRideInviteUiListener(recyclerView));
            // Row state is reset right away, before any server reply; the failure path of
            // CancelTaxiRideInviteUiListener only shows a toast and does not restore it.
            passenger.setInvitationStatus(null);
            passenger.setInviteInProgress(false);
            recyclerView.notifyDataSetChanged();
        } else {
            // Uses the passenger at position in the adapter's current list, not the passenger
            // field stored at construction.
            recyclerView.callBackListener.onTaxiPassengerClick(holder.binding.inviteButton, this.recyclerView.passengers.get(position));
        }
        // Returning true tells the PopupMenu the click was handled.
        return true;
    }
}

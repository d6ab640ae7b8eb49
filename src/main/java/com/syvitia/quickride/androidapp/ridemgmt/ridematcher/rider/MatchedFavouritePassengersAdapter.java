/*
 * Passenger flavour of the partners adapter. It keeps its own final reference to the list it was
 * given, so filtering always searches the full set while the inherited availableMatches is swapped
 * for the filtered results. Tapping a profile opens it for the row's current item, and selecting a
 * user does nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.view.View;
import android.widget.Filter;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils2;

public class MatchedFavouritePassengersAdapter extends MatchedFavouritePartnersAdapter {
    /**
     * Never reassigned, unlike availableMatches, so each filter pass starts from every passenger
     * originally supplied.
     */
    public final List<MatchedUser> passengers;

    public MatchedFavouritePassengersAdapter(AppCompatActivity activity, boolean isRideCreated,
                                             List<MatchedUser> passengers, Ride newRide, InviteFavouritePartnersFragment inviteMatchedUsersFragment, InviteUsersAndGroupsFragment matchedUsersDisplayActivity) {
        super(activity, isRideCreated, passengers, newRide, inviteMatchedUsersFragment, matchedUsersDisplayActivity);
        this.passengers = passengers;
    }

    /**
     * Runs inside the superclass constructor, where matchedUsersDisplayActivity is already
     * assigned. It returns the invite-users title when that fragment is present, otherwise the
     * passengers title.
     */
    @Override
    public String getTitleForAlreadyCreatedRide(AppCompatActivity activity) {
        if (matchedUsersDisplayActivity != null) {
            return activity.getResources().getString(R.string.invite_users);
        } else {
            return activity.getResources().getString(R.string.passengers);
        }
    }

    @Override
    public void onProfileClick(View view, int position) {
        // Indexes the current availableMatches, which after filtering is the filtered list, so the
        // position matches the row that was drawn.
        navigateToProfile(availableMatches.get(position));
    }

    @Override
    public void selectUser(int position, ImageView imageViewToUpdate, MatchedUser matchedUser) {

    }

    @Override
    public String getActionLabelForAlreadyCreatedRide(AppCompatActivity activity) {
        return activity.getResources().getString(R.string.addPassengers);
    }

    /**
     * An empty constraint returns the full passengers list itself rather than a copy. Otherwise
     * each passenger is kept when the helper matches the constraint against the lower-cased name,
     * and the result's count is its size.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<MatchedUser> result = new ArrayList<>();
                if (constraint.length() == 0) {
                    result = passengers;
                } else {
                    for (MatchedUser matchedUser : passengers) {
                        String passengerName = matchedUser.getName();
                        if (CommonUtils2.containsIgnoreCase(constraint, passengerName.toLowerCase())) {
                            result.add(matchedUser);
                        }
                    }
                }
                filterResults.count = result.size();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // With no results the list view is hidden and the adapter invalidated, but
                // availableMatches keeps its previous contents. Otherwise the results replace it
                // and the view is refreshed; inviteMatchedUsersFragment must be non-null on both
                // paths.
                if (results == null || results.count <= 0) {
                    notifyDataSetInvalidated();
                    inviteMatchedUsersFragment.matchedUsersListView.setVisibility(View.INVISIBLE);
                } else {
                    inviteMatchedUsersFragment.matchedUsersListView.setVisibility(View.VISIBLE);
                    availableMatches = (ArrayList<MatchedUser>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }
}

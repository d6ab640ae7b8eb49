/*
 * Adapts a list of matched riders for the invite screen. It reuses the parent partners adapter for
 * row rendering and narrows the displayed rows through a name filter. The full list is kept in
 * matchedRiders, and filtering replaces availableMatches, which getView and onProfileClick index
 * into. Filter results also toggle the visibility of the invite fragment's matched-users list
 * view.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.view.View;
import android.view.ViewGroup;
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

public class MatchedFavouriteRidersAdapter extends MatchedFavouritePartnersAdapter {

    /**
     * Unfiltered source list that every filter pass reads; it is never replaced by filtering, so
     * clearing the constraint restores all riders.
     */
    public final List<MatchedUser> matchedRiders;

    public MatchedFavouriteRidersAdapter(AppCompatActivity activity, InviteUsersAndGroupsFragment inviteMatchedUsersFragment,
                                         boolean isRideCreated, List<MatchedUser> matchedRiders, Ride ride,
                                         InviteFavouritePartnersFragment mInviteFavouriteRidersFragment) {
        super(activity,isRideCreated, matchedRiders,ride, mInviteFavouriteRidersFragment, inviteMatchedUsersFragment);
        this.isRideCreated = isRideCreated;
        this.matchedRiders = matchedRiders;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions at or past the end of availableMatches yield a null row instead of delegating
        // to the parent.
        if (position < availableMatches.size()) {
            // Only reuse views that were created by the parent adapter's holder pattern
            if (convertView == null || !(convertView.getTag() instanceof UserHolder)) {
                convertView = null;
            }
            return super.getView(position,convertView,parent);
        }
        return null;
    }

    @Override
    public void onProfileClick(View view, int position) {
        // Positions index the filtered availableMatches, not matchedRiders, so the clicked row and
        // the opened profile stay in step after filtering.
        navigateToProfile(availableMatches.get(position));
    }

    @Override
    public String getTitleForAlreadyCreatedRide(AppCompatActivity activity) {
        return this.activity.getResources().getString(R.string.rider);
    }

    @Override
    public String getActionLabelForAlreadyCreatedRide(AppCompatActivity activity) {
        return this.activity.getResources().getString(R.string.join_ride);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public Filter getFilter() {
        return new Filter() {

            @Override
            public final FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<MatchedUser> suggestions = new ArrayList<MatchedUser>();
                List<MatchedUser> data = suggestions;
                // An empty constraint returns the full matchedRiders list itself rather than a
                // copy; e.g. three riders give count 3.
                if (constraint.length() == 0) {
                    data = matchedRiders;
                } else {
                    for (MatchedUser matchedRider : matchedRiders) {
                        // Each rider's name is lowercased before being passed with the constraint
                        // to CommonUtils2.containsIgnoreCase, and riders that pass are kept in
                        // list order.
                        if (CommonUtils2.containsIgnoreCase(constraint, matchedRider.getName().toLowerCase())) {
                            suggestions.add(matchedRider);
                        }
                    }
                }

                filterResults.count = data.size();
                filterResults.values = data;
                return filterResults;
            }

            @Override
            public final void publishResults(CharSequence constraint, FilterResults results) {
                // With at least one match, e.g. one of three riders, the list is shown and
                // availableMatches becomes that one-item list.
                if (results != null && results.count > 0) {
                    inviteMatchedUsersFragment.matchedUsersListView.setVisibility(View.VISIBLE);
                    availableMatches = (ArrayList<MatchedUser>) results.values;
                    notifyDataSetChanged();
                } else {
                    // With zero matches, availableMatches keeps its previous rows, but the data
                    // set is marked invalid and the list view is hidden.
                    notifyDataSetInvalidated();
                    inviteMatchedUsersFragment.matchedUsersListView.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    @Override
    public void selectUser(int position, ImageView inviteImg, MatchedUser clickedUser) {
    }
}

/*
 * Shows the group tab of the invite screen as a child fragment of InviteUsersAndGroupsFragment. It
 * offers suggested route groups and the user's own groups, each in its own section, and falls back
 * to a no-data panel with a link to create a group. onCreateView binds the views and sets the
 * trip's start and end locations from the parent's scheduled ride. The show and handle methods are
 * overrides that switch sections on or off and attach adapters. The two getters hand the groups
 * selected in each adapter back to the caller.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.InviteGroupsBaseFragment;
import com.syvitia.quickride.androidapp.util.ListViewUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.ViewUtils;

public class InviteGroupsFragment extends InviteGroupsBaseFragment {

    public View rootView;

    public LinearLayout recommendedGroupsLayout;
    public LinearLayout userGroupsLayout;
    public ListView suggestedGroupsList;
    public ListView userGroupsListView;

    public RelativeLayout noDataLayout ;

    public UserGroupInviteAdapter userGroupsAdapter;
    public InviteGroupsAdapter suggestedGroupsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base view returned by super is discarded, and this fragment inflates its own layout
        // instead.
        super.onCreateView(inflater,container,savedInstanceState);
        // Needs a parent fragment; when this fragment is hosted directly in an activity,
        // getParentFragment returns null and this line throws. The cast below also requires the
        // parent to be an InviteUsersAndGroupsFragment.
        activity = (AppCompatActivity) getParentFragment().getActivity();

        inviteUsersAndGroupsFragment = (InviteUsersAndGroupsFragment) InviteGroupsFragment.this.getParentFragment();

        rootView = inflater.inflate(R.layout.activity_list_invite_through_groups,null);

        suggestedGroupsList = (ListView) rootView.findViewById(R.id.listView_activity_list);
        userGroupsListView = (ListView) rootView.findViewById(R.id.userGroups_ListView);

        noDataLayout = (RelativeLayout) rootView.findViewById(R.id.noDataLayout);

        // The parent's scheduled ride must already be set here, because its start and end points
        // become the inherited fromLocation and toLocation fields.
        Ride ride = inviteUsersAndGroupsFragment.getScheduleRide();
        fromLocation = new Location(ride.getStartLatitude(), ride.getStartLongitude(), ride.getStartAddress());
        toLocation = new Location(ride.getEndLatitude(), ride.getEndLongitude(), ride.getEndAddress());

        recommendedGroupsLayout = (LinearLayout) rootView.findViewById(R.id.recommendedGroupsLayout);
        userGroupsLayout = (LinearLayout) rootView.findViewById(R.id.UserGroupsLayout);

        return rootView;
    }

    @Override
    public void showGroups() {
        noDataLayout.setVisibility(View.GONE);
        recommendedGroupsLayout.setVisibility(View.VISIBLE);

        // A new adapter is built on each call, so any earlier row selections held in
        // selectedPositions are dropped.
        suggestedGroupsAdapter = new InviteGroupsAdapter(activity, inviteUsersAndGroupsFragment , suggestedGroups , inviteUsersAndGroupsFragment.getScheduleRide());

        noDataLayout.setVisibility(View.GONE);
        suggestedGroupsList.setVisibility(View.VISIBLE);
        suggestedGroupsList.setAdapter(suggestedGroupsAdapter);

        // Called after setAdapter, since the height is computed from the rows the adapter
        // supplies.
        ListViewUtils.setListViewHeightBasedOnChildren(suggestedGroupsList);

        // Tapping a suggested group opens the route-group screen in display mode, passing the
        // current ride's id and type and the group at the tapped position.
        suggestedGroupsList.setOnItemClickListener((parent, view, position, id) -> {
            Ride rideDetails = inviteUsersAndGroupsFragment.getScheduleRide();
            Bundle rideIdBundle = new Bundle();
            rideIdBundle.putBoolean("dispMode", true);
            rideIdBundle.putBoolean("fromRideView", true);
            rideIdBundle.putLong("id", rideDetails.getId());
            rideIdBundle.putString("rideType", rideDetails.getRideType());
            rideIdBundle.putSerializable("userRouteGroup", suggestedGroups.get(position));
            inviteUsersAndGroupsFragment.navigate(R.id.action_global_userRouteGroupCreationActivity,rideIdBundle, 0);
        });
    }

    @Override
    public void showUserGroups() {
        noDataLayout.setVisibility(View.GONE);
        userGroupsLayout.setVisibility(View.VISIBLE);

        // Built the same way as the suggested-group adapter, but over the user's own groups.
        userGroupsAdapter = new UserGroupInviteAdapter(activity, inviteUsersAndGroupsFragment, userGroups, inviteUsersAndGroupsFragment.getScheduleRide());

        noDataLayout.setVisibility(View.GONE);
        userGroupsListView.setVisibility(View.VISIBLE);
        userGroupsListView.setAdapter(userGroupsAdapter);

        ListViewUtils.setListViewHeightBasedOnChildren(userGroupsListView);

        // Tapping one of the user's groups opens that group's full-info screen, passing the group
        // and the current ride's id and type.
        userGroupsListView.setOnItemClickListener((parent, view, position, id) -> {
            Ride rideDetails = inviteUsersAndGroupsFragment.getScheduleRide();
            Bundle rideIdBundle = new Bundle();
            rideIdBundle.putLong("id", rideDetails.getId());
            rideIdBundle.putString("rideType", rideDetails.getRideType());
            rideIdBundle.putSerializable("USER_GROUP_OBJECT",userGroups.get(position));
            inviteUsersAndGroupsFragment.navigate(R.id.action_global_userGroupCompleteInfoFragment,rideIdBundle, 0);
        });
    }

    @Override
    public void handleNoSuggestedGroupsScenario() {
        // With no suggestions, both sections are hidden, not just the suggestions, and only the
        // no-data panel stays visible.
        recommendedGroupsLayout.setVisibility(View.GONE);
        userGroupsLayout.setVisibility(View.GONE);
        suggestedGroupsList.setVisibility(View.GONE);

        noDataLayout.setVisibility(View.VISIBLE);

        ImageView noDataImage = (ImageView) rootView.findViewById(R.id.no_data_image);
        ImageLoader.setImageResource(activity, R.drawable.group_new_big, noDataImage);
        TextView noDataTextView1 =(TextView) rootView.findViewById(R.id.noDataTextview1);
        ViewUtils.setText(activity, R.string.no_match_grps_found, noDataTextView1);
        TextView noDataTextView2 =(TextView) rootView.findViewById(R.id.noDataTextview2);
        ViewUtils.setText(activity, R.string.can_create_new_grp, noDataTextView2);

        TextView actioLinkTv = (TextView) rootView.findViewById(R.id.noDataActionLink);
        ViewUtils.setText(activity, R.string.ridepathgroup, actioLinkTv);
        LinearLayout linearLayout = (LinearLayout)rootView.findViewById(R.id.noActionDataLinklayout);

        // The panel's link starts new group creation, and the parent's schedule image is set
        // invisible while this panel shows.
        linearLayout.setOnClickListener(v -> navigateToNewGroupCreationActivity());
        inviteUsersAndGroupsFragment.setVisibilityToScheduleImage(View.INVISIBLE);
    }

    @Override
    public void handleNoUserGroupScenario(){
        // Hides only the user-group section and leaves the suggested section as it is.
        userGroupsLayout.setVisibility(View.GONE);
    }

    @Override
    public void handleNoRouteGroupsScenario(){
        recommendedGroupsLayout.setVisibility(View.GONE);
    }

    @Override
    public List<UserGroup> getUserGroupsFromAdapter() {
        // Returns null rather than an empty list until showUserGroups has built the adapter, so
        // callers must check for null.
        if (userGroupsAdapter != null) {
            return userGroupsAdapter.getSelectedGroups();
        }
        return null;
    }

    @Override
    public List<UserRouteGroup> getUserRouteGroups() {
        // Likewise null until showGroups has run.
        if (suggestedGroupsAdapter != null) {
            return suggestedGroupsAdapter.getSelectedGroups();
        }
        return null;
    }
}

/*
 * Loads the groups a user can invite to a scheduled ride, passes them to subclass display hooks,
 * and sends the invitations. Loading waits until the page has been shown and the activity exists.
 * setUserVisibleHint and onActivityCreated each set a flag, and whichever runs second calls
 * retrieveSuggestedGroupsAndDisplay. That method either requests route-group suggestions for the
 * ride's start and end points or, when groupsLoaded is set, rebuilds the list from cached user
 * groups and calls the show and empty-state hooks. Route groups are invited first; the selected
 * user groups are kept in a field and invited from groupInviteCompleted, so the two requests run
 * one after the other.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteRideGroupRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteUsersAndGroupsFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.UserGroupInviteToRideRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.SuggestedUserRouteGroupsGettingRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.MiscHelpers;
import unnamed.SuggestedRouteGroupsReceiver;

public abstract class InviteGroupsBaseFragment extends QuickRideFragment implements InviteRideGroupRetrofit.OnGroupInviteListener {

    /**
     * Host activity used for toasts, dialogs and error reporting; groupInviteCompleted casts it to
     * QuickRideHomeActivity to navigate up.
     */
    public AppCompatActivity activity;

    /**
     * suggestionsRequested is set the first time the page becomes visible; together with
     * activityCreated it makes the suggestion fetch run once, after both events.
     */
    public boolean suggestionsRequested = false;
    public boolean activityCreated = false;

    /**
     * When true, retrieveSuggestedGroupsAndDisplay skips the network request and goes straight to
     * loadUserGroupsAndDisplay.
     */
    public boolean groupsLoaded = false;

    /**
     * Passed to the route-group creation screen; the suggestion request uses the ride's own
     * coordinates instead.
     */
    public Location fromLocation;
    public Location toLocation;

    /**
     * Null or empty triggers handleNoRouteGroupsScenario; the list is cleared in place in
     * onDestroy.
     */
    public List<UserRouteGroup> suggestedGroups = null;
    public List<UserGroup> userGroups = null;

    /**
     * Captured in sendInviteToGroups so that groupInviteCompleted, which runs later, still knows
     * which user groups to invite.
     */
    public List<UserGroup> selectedUserGroups = null;

    /**
     * Source of the scheduled ride; retrieval and both send paths dereference it, so it must be
     * set before they run.
     */
    protected InviteUsersAndGroupsFragment inviteUsersAndGroupsFragment;


    /**
     * When the route-group invite fails, the selected user groups are not invited either, because
     * that chain starts only in groupInviteCompleted.
     */
    @Override
    public void groupInviteFailed(Throwable exception) {
        ErrorProcessUtil.processException(activity,exception,false,null);
    }

    /**
     * Route groups are done here: if user groups are also selected, their request starts and the
     * screen is left from its listener; otherwise this method shows the toast and leaves.
     */
    @Override
    public void groupInviteCompleted() {
        if(selectedUserGroups != null && selectedUserGroups.size() > 0) {
            sendTheUserGroupInvitation();
        } else {
            if(activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.invite_groups, activity, Toast.LENGTH_SHORT);
            }
            ((QuickRideHomeActivity)activity).navigateUp();
        }
    }

    /**
     * Loads lazily on first visibility; later visibility changes do nothing because
     * suggestionsRequested stays true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            if(!suggestionsRequested){
                suggestionsRequested = true;
                // If the activity is not created yet, onActivityCreated makes this call instead.
                if(activityCreated){
                    retrieveSuggestedGroupsAndDisplay();
                }
                if(inviteUsersAndGroupsFragment != null) {
                    inviteUsersAndGroupsFragment.handleSearchViewActionBar(false);
                }
            }
        }
    }

    public void navigateToNewGroupCreationActivity(){
        Bundle bundle=new Bundle();
        bundle.putSerializable("FromLocation",fromLocation);
        bundle.putSerializable("ToLocation",toLocation);
        bundle.putBoolean("IsFromInvite",true);
        navigate(R.id.action_global_userRouteGroupCreationActivity,bundle);
    }

    /**
     * When the ride is missing and groupsLoaded is false, nothing happens and no hook is called.
     */
    public void retrieveSuggestedGroupsAndDisplay(){
        if(!groupsLoaded) {
            Ride rideToJoin = inviteUsersAndGroupsFragment.getScheduleRide();
            if (rideToJoin != null) {
                Location riderFromLocation = new Location(rideToJoin.getStartLatitude(), rideToJoin.getStartLongitude(), rideToJoin.getStartAddress());
                Location riderToLocation = new Location(rideToJoin.getEndLatitude(), rideToJoin.getEndLongitude(), rideToJoin.getEndAddress());
                // The request's result comes back through a SuggestedRouteGroupsReceiver built
                // around this fragment.
                new SuggestedUserRouteGroupsGettingRetrofit(new SuggestedRouteGroupsReceiver(this), activity, riderFromLocation, riderToLocation, true);
            }
        }else{
            loadUserGroupsAndDisplay();
        }
    }
    public abstract void showGroups();
    public abstract void showUserGroups();

    /**
     * Keeps the cached groups whose user status is not PENDING (ignoring case) and whose member
     * count is not exactly one. For example, A (PENDING, 5 members), B (accepted, 1 member) and C
     * (accepted, 3 members) leave only C. A null cache gives null userGroups.
     */
    public final void loadUserGroupsAndDisplay(){
        List<UserGroup> allUserGroups = UserDataCache.getCacheInstance().getUserGroupOfUser();

        if(allUserGroups != null){
            List<UserGroup> userGroupList = new ArrayList<>();
            for(UserGroup userGroup : allUserGroups){
                if(!"PENDING".equalsIgnoreCase(userGroup.getCurrentUserStatus())
                        && (UserGroupCompleteInfoFragment.getMemberCountInAGroup(userGroup) != 1)){
                    userGroupList.add(userGroup);
                }
            }
            this.userGroups = userGroupList;
        }else{
            this.userGroups = null;
        }

        // Each empty-list hook runs on its own, so with both lists empty,
        // handleNoUserGroupScenario, handleNoRouteGroupsScenario and then
        // handleNoSuggestedGroupsScenario all run and nothing is shown.
        if(userGroups == null || userGroups.isEmpty())
            handleNoUserGroupScenario();

        if(suggestedGroups == null || suggestedGroups.isEmpty())
            handleNoRouteGroupsScenario();

        if((suggestedGroups == null || suggestedGroups.isEmpty())
                && (userGroups == null || userGroups.isEmpty())){
            handleNoSuggestedGroupsScenario();
            return;
        }

        // With at least one list non-empty, user groups are shown before route groups.
        if (userGroups != null && userGroups.size() > 0) {
            showUserGroups();
        }

        if (suggestedGroups != null && suggestedGroups.size() > 0) {
            showGroups();
        }
    }

    public abstract void handleNoSuggestedGroupsScenario();
    public abstract void handleNoUserGroupScenario();
    public abstract void handleNoRouteGroupsScenario();

    /**
     * Fetches here if the page was already made visible; otherwise setUserVisibleHint fetches once
     * it sees activityCreated.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(suggestionsRequested){
            retrieveSuggestedGroupsAndDisplay();
        }
        activityCreated = true;
    }

    @Override
    public void onDestroy() {
        if(suggestedGroups!=null){
            suggestedGroups.clear();
        }
        super.onDestroy();
    }

    /**
     * A passenger ride with a non-zero rideId counts as already joined and gets an error dialog
     * instead of invitations. With nothing selected in either list, a toast asks for a selection.
     */
    public void sendInviteToGroups() {
        Ride rideToJoin = inviteUsersAndGroupsFragment.getScheduleRide();
        if (rideToJoin instanceof PassengerRide && ((PassengerRide) rideToJoin).getRideId() != 0) {
            QuickRideModalDialog.displayErrorDialog(activity, getString(R.string.already_ride_join_error), true, null);
            return;
        }

        List<UserRouteGroup> selectedRouteGroups = getUserRouteGroups();
        // Stored in the field rather than a local variable so the later callback can read it.
        selectedUserGroups = getUserGroupsFromAdapter();
        if ((selectedRouteGroups == null || selectedRouteGroups.size() == 0)
                && (selectedUserGroups == null || selectedUserGroups.size() == 0)) {
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, "Please select at least one group to invite", Toast.LENGTH_LONG).show();
            }
            return;
        }

        if (selectedRouteGroups != null && selectedRouteGroups.size() > 0) {
            new InviteRideGroupRetrofit(selectedRouteGroups, rideToJoin.getId(), rideToJoin.getRideType(), activity, this);
        }

        // User groups are invited directly only when no route group is selected; otherwise they
        // wait for groupInviteCompleted, so the screen is left once, after both requests.
        if (selectedRouteGroups == null || selectedRouteGroups.size() == 0) {
            if (selectedUserGroups != null && selectedUserGroups.size() > 0) {
                sendTheUserGroupInvitation();
            }
        }

    }

    public abstract List<UserRouteGroup> getUserRouteGroups();
    public abstract List<UserGroup> getUserGroupsFromAdapter();

    /**
     * On success, shows a toast and navigates up out of the screen; on failure, reports the error
     * and stays.
     */
    public void sendTheUserGroupInvitation() {
        Ride rideToJoin = inviteUsersAndGroupsFragment.getScheduleRide();

        new UserGroupInviteToRideRetrofit(selectedUserGroups, rideToJoin.getId(), rideToJoin.getRideType(), activity, new UserGroupInviteToRideRetrofit.UserGroupInviteToRideListener() {
            @Override
            public void userGroupInviteCompleted() {
                if (activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.invite_groups, activity, Toast.LENGTH_SHORT);
                }
                navigateUp();
            }

            @Override
            public void userGroupInviteFailed(Throwable exception) {
                ErrorProcessUtil.processException(activity, exception, false, null);
            }
        });
    }
}

/*
 * Base for screens that list the user's joined route groups and the groups suggested to them.
 * onCreateView inflates the subclass layout, customises the action bar and picks the Home and
 * Office favourite locations from the user cache. It then builds the joined and suggested sections
 * and wires the search entry. onResume rebuilds both sections. Suggestions are requested with Home
 * and Office converted to Location objects, and RouteGroupsSuggestionReceiver is given this
 * fragment so it can report back. Subclasses do all layout work through the abstract hooks, and
 * homeLocation and officeLocation must be set before any suggestion check runs.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.SuggestedUserRouteGroupsGettingRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteGroupsBaseFragment extends QuickRideFragment{
    public List<UserRouteGroup> myGroups = new ArrayList<>();
    public List<UserRouteGroup> suggestedGroups = new ArrayList<>();
    public UserFavouriteLocation homeLocation;
    public UserFavouriteLocation officeLocation;
    protected AppCompatActivity activity;
    protected View rootView;

    public abstract void setContentView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(RouteGroupsBaseFragment.class.getName(), "Restarting activity after session is initialized");
        activity = (AppCompatActivity) getActivity();
        // setContentView must run before the hooks below because they read rootView, which the
        // subclass assigns there.
        setContentView(inflater, container);
        customiseActionBar();
        List<UserFavouriteLocation> userFavouriteLocations = UserDataCache.getCacheInstance().getUserFavouriteLocations();
        if (userFavouriteLocations.isEmpty()) {
            homeLocation = null;
            officeLocation = null;
        } else {
            // Both fields are cleared before the scan so values from an earlier view creation are
            // not kept. Names match case-insensitively, and if several favourites share a name,
            // the last one in the list wins.
            homeLocation = null;
            officeLocation = null;
            for (UserFavouriteLocation userFavouriteLocation : userFavouriteLocations) {
                if ("Home".equalsIgnoreCase(userFavouriteLocation.getName())) {
                    homeLocation = userFavouriteLocation;
                }
                if ("Office".equalsIgnoreCase(userFavouriteLocation.getName())) {
                    officeLocation = userFavouriteLocation;
                }
            }
        }
        initialiseGroupsLayout();
        searchGroup();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initialiseGroupsLayout();
    }

    /**
     * Decides whether a group the user has just left may be offered again as a suggestion. Home
     * takes precedence: when it is set, only its coordinates are checked and the office position
     * is passed as 0.0, 0.0. Office coordinates are used only when home is absent. With neither
     * location set, the result is false.
     */
    public boolean checkForTheSuggestedGroupPossibility(UserRouteGroup userRouteGroup){
        boolean isApplicable = false;
        if(homeLocation == null && officeLocation == null){
            isApplicable = false;
        }else if(homeLocation != null){
            isApplicable = UserRouteGroupUtil.isApplicableForSuggesting(userRouteGroup,homeLocation.getLatitude(),homeLocation.getLongitude(),0.0,0.0);
        }else if(officeLocation != null){
            isApplicable = UserRouteGroupUtil.isApplicableForSuggesting(userRouteGroup,0.0,0.0,officeLocation.getLatitude(),officeLocation.getLongitude());
        }
        return isApplicable;
    }
    /**
     * Starts the asynchronous suggestion request only when at least one of home or office is
     * known, and sends a missing one as null. Results are delivered to
     * RouteGroupsSuggestionReceiver, which holds this fragment.
     */
    public void getAllSuggestedGroups(){
        Location homeLoc = null;
        Location officeLoc = null;
        if(homeLocation != null){
            homeLoc = toLocation(homeLocation);
        }
        if(officeLocation != null){
            officeLoc = toLocation(officeLocation);
        }
        if(homeLocation != null || officeLocation != null) {
            new SuggestedUserRouteGroupsGettingRetrofit(new RouteGroupsSuggestionReceiver(this), activity, homeLoc, officeLoc, false);
        }
    }
    /**
     * Copies only the address, latitude and longitude into a new Location.
     */
    public static Location toLocation(UserFavouriteLocation loc){
        Location location = new Location();
        location.setAddress(loc.getAddress());
        location.setLatitude(loc.getLatitude());
        location.setLongitude(loc.getLongitude());
        return location;
    }

    public abstract void initialiseJoinedGroupsLayout();
    public abstract void suggestedGroupsLayoutVisibility(int visibility);
    public abstract void initialiseSuggestedGroupsLayout();
    public abstract void myGroupsLayoutVisibility();

    public abstract void customiseActionBar();

    /**
     * Runs on every view creation and on every resume, so both hooks must cope with being called
     * again on the same rootView.
     */
    public void initialiseGroupsLayout(){
        initialiseJoinedGroupsLayout();
        initialiseSuggestedGroupsLayout();
    }

    public abstract void initialiseMyGroupsLayout();


    /**
     * Opens the group details screen in display mode with joining enabled. Request code 221
     * identifies the result when that screen returns.
     */
    public void navigateToGroupViewActivity(UserRouteGroup userRouteGroup) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dispMode", true);
        bundle.putSerializable("userRouteGroup", userRouteGroup);
        bundle.putBoolean("enableJoinOption", true);
        navigate(R.id.action_global_userRouteGroupCreationActivity, bundle, 221);
    }

    /**
     * Prefills the search with home as the origin and office as the destination, each only when it
     * is known.
     */
    public void navigateToGroupSearchActivity() {
        Bundle bundle = new Bundle();
        if (homeLocation != null) {
            bundle.putSerializable("fromLocation", toLocation(homeLocation));
        }
        if (officeLocation != null) {
            bundle.putSerializable("toLocation", toLocation(officeLocation));
        }
        navigate(R.id.routeGroupsFragment_to_userRouteGroupSearchFragment, bundle);
    }
    public abstract void handleUserJoinedToTheGroup(UserRouteGroup userRouteGroup);
    public abstract void handleUserExitFromTheGroup(UserRouteGroup userRouteGroup,int position);
    public abstract void searchGroup();
    public abstract void setSuggestedGroupsAdapter();
    public abstract void displayNoGroupsFound(boolean show);
}

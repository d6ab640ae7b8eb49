/*
 * Shared base for the route-group search screen. It holds the chosen from and to locations and the
 * found groups, builds the view once, and routes results from child screens by request code.
 * Subclasses supply the layout and widgets through abstract hooks, and the base decides when those
 * hooks run. The base also starts the search, swaps the locations and navigates. Codes 502 and 503
 * carry a picked from or to location, 221 reports a joined group to remove from the results, and
 * 222 closes this screen.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserRouteGroupsCacheReceiver;

public abstract class UserRouteGroupSearchBaseFragment extends QuickRideFragment {

    /**
     * Set from getActivity in onCreateView, not from the constructor argument, which is ignored.
     * It is null until the view is first created.
     */
    public AppCompatActivity activity;
    public Location fromLocation;
    public Location toLocation;

    /**
     * Starts empty and is handed by reference to the subclass's list adapter.
     */
    public List<UserRouteGroup> foundGroups = new ArrayList<>();
    public final String logTag = UserRouteGroupSearchBaseFragment.class.getCanonicalName();
    public View rootView;
    public static final String FROM_LOCATION = "fromLocation";
    public static final String TO_LOCATION = "toLocation";
    public List<UserRouteGroup> allGroups;

    public UserRouteGroupSearchBaseFragment(AppCompatActivity activity) {}

    public UserRouteGroupSearchBaseFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();
        // rootView is kept when the fragment's view is recreated. A second pass therefore only
        // redoes the action bar and keeps the existing widgets, inputs and results instead of
        // reloading them.
        if(rootView != null){
            customiseActionBar();
        } else {
            setContentView(inflater, container);
            customiseActionBar();
            // initialiseViews must run before getInputData, because reading the arguments writes
            // addresses into the widgets that initialiseViews finds.
            UserDataCache.getCacheInstance().getUserRouteGroups(new UserRouteGroupsCacheReceiver(this));
            initialiseViews();
            getInputData();
        }
        return rootView;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle data) {
        super.onFragmentResult(requestCode, data);
        // A missing resultCode counts as OK; any other result makes every request code be ignored.
        if (data.getInt("resultCode", Activity.RESULT_OK) != Activity.RESULT_OK)
            return;
        if (502 == requestCode || 503 == requestCode){
            handleSelectedLocation(requestCode, data);
        }
        if (221 == requestCode){
            // The joined group is matched against foundGroups by getId, not by reference, and only
            // the first match is removed.
            UserRouteGroup userRouteGroup = (UserRouteGroup) data.getSerializable("JoinedGroup");
            if (foundGroups != null) {
                UserRouteGroup found = null;
                for (UserRouteGroup group : foundGroups) {
                    if (group.getId() == userRouteGroup.getId()) {
                        found = group;
                        break;
                    }
                }
                if (found != null) {
                    removeGroup(found);
                }
            }
        }
        if (222 == requestCode){
            // 222 is the code the subclass uses when it opens a found group's detail screen; an OK
            // result from that screen closes this one too.
            activity.onBackPressed();
        }
    }

    public abstract void setContentView(LayoutInflater inflater, ViewGroup container);
    public abstract void initialiseViews();
    public abstract void getInputData();
    public abstract void disableNoGroupsFound();
    public abstract void enableNoGroupsFound();
    public abstract void customiseActionBar();
    public abstract void handleSelectedLocation(int requestCode, Bundle data);
    public abstract void handleNullDataScenario(int requestCode);
    public abstract void initialiseFoundGroupsLayout();
    public abstract void setGroupVisibility(int visibility);
    public abstract void removeGroup(UserRouteGroup userRouteGroup);
    public void checkForTheSuggestedGroups() {
        // At least one end must be set; the other end may be passed to the request as null.
        if (fromLocation == null && toLocation == null) {
            if (activity == null || activity.isFinishing())return;
            Toast.makeText(activity, "Enter either from location or to location", Toast.LENGTH_SHORT).show();
            return;
        }
        // The reply is delivered to a SuggestedGroupsCallback bound to this fragment.
        new SuggestedUserRouteGroupsGettingRetrofit(new SuggestedGroupsCallback(this),activity, fromLocation, toLocation, true);
    }

    public void navigateToLocationSelectionActivity(Location inputData, int requestCode) {
        Bundle extras = new Bundle();
        extras.putSerializable("LocationInputData", inputData);
        navigate(R.id.action_global_locationSelectionFragment, extras, requestCode);
    }
    public void navigateToNewGroupCreationActivity() {
        Bundle extras = new Bundle();
        // Either location may be null here, and the creation screen receives it as it is.
        extras.putSerializable("FromLocation", fromLocation);
        extras.putSerializable("ToLocation", toLocation);
        navigate(R.id.action_global_userRouteGroupCreationActivity, extras);
    }
    public abstract void swapInEditText();
    public void swapLocations() {
        Log.d(logTag, "swapRideLocations()");
        // The visible texts are swapped first, then the model objects field by field.
        swapInEditText();
        // A missing end is created, so both locations are non-null afterwards. Example: with from
        // null and to at 12.9, 77.6 named A, from becomes 12.9, 77.6 named A. To then gets
        // latitude 0.0 plus whatever longitude and address a fresh Location held.
        double fromTempLatitude = 0.0;
        if (fromLocation != null) {
            fromTempLatitude = fromLocation.getLatitude();
        }
        if (fromLocation == null) {
            fromLocation = new Location();
        }
        if (toLocation != null) {
            fromLocation.setLatitude(toLocation.getLatitude());
        } else {
            fromLocation.setLatitude(0.0);
            toLocation = new Location();
        }
        toLocation.setLatitude(fromTempLatitude);

        double fromTempLongitude = fromLocation.getLongitude();
        fromLocation.setLongitude(toLocation.getLongitude());
        toLocation.setLongitude(fromTempLongitude);

        String tempLocationName = fromLocation.getAddress();
        fromLocation.setAddress(toLocation.getAddress());
        toLocation.setAddress(tempLocationName);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

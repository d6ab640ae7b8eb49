/*
 * Concrete search screen for route groups: two clickable location fields, a search button, a swap
 * icon and a list of suggested groups, wired into the base fragment's hooks. Tapping a location
 * field opens the picker with the current value under code 502 or 503, and the base passes the
 * result back to handleSelectedLocation. The found-groups list uses a SuggestedGroupsAdapter with
 * this fragment as join receiver. Joining from a row, or an OK result from a row's detail screen
 * opened under code 222, leaves this screen. A custom action bar holds a back button and a
 * create-group link.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ListViewUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserRouteGroup;

public class UserRouteGroupSearchFragment extends UserRouteGroupSearchBaseFragment implements View.OnClickListener, SuggestedGroupsAdapter.SuggestedGroupsJoinReceiver{

    public EditText fromLocationEditText;
    public EditText toLocationEditText;
    public LinearLayout foundGroupsLayout;
    public ListView foundGroupsList;
    public Button searchButton;
    public SuggestedGroupsAdapter suggestedGroupsAdapter;
    public TextView createGroupTextView;
    public UserRouteGroupSearchFragment(AppCompatActivity activity) {
        super(activity);
    }

    public UserRouteGroupSearchFragment() {}

    @Override
    public void onClick(View view) {
        // The edit texts act as buttons here. The current location, which may be null, is handed
        // to the picker as its input.
        if (view == fromLocationEditText) {
            navigateToLocationSelectionActivity(fromLocation, 502);
        }
        if (view == toLocationEditText) {
            navigateToLocationSelectionActivity(toLocation, 503);
        }
        if (view == searchButton) {
            checkForTheSuggestedGroups();
        }
    }

    @Override
    public void setContentView(LayoutInflater inflater, ViewGroup container){
        rootView = inflater.inflate(R.layout.activity_user_route_group_search, container, false);
    }

    @Override
    public void getInputData() {
        // Expects an arguments bundle, and initialiseViews must already have set the edit texts.
        // Each location is optional and only replaces the field when present.
        Bundle extras = getArguments();
        if (extras.getSerializable(FROM_LOCATION) != null) {
            fromLocation = (Location) extras.getSerializable(FROM_LOCATION);
            fromLocationEditText.setText(fromLocation.getAddress());
        }
        if (extras.getSerializable(TO_LOCATION) != null) {
            toLocation = (Location) extras.getSerializable(TO_LOCATION);
            toLocationEditText.setText(toLocation.getAddress());
        }
    }

    @Override
    public void handleNullDataScenario(int requestCode) {
        // Clears only the side named by the request code; any other code does nothing.
        if(502 == requestCode){
            fromLocationEditText.setText("");
            fromLocation = null;
        } else if(503 == requestCode){
            toLocationEditText.setText("");
            toLocation = null;
        }
    }

    @Override
    public void handleSelectedLocation(int requestCode, Bundle data) {
        Location location = (Location) data.getSerializable("Location");
        // A result without a Location leaves both the field and the model unchanged.
        if (location == null) return;
        if (502 == requestCode) {
            fromLocation = location;
            fromLocationEditText.setText(location.getAddress());
        } else if (503 == requestCode) {
            toLocation = location;
            toLocationEditText.setText(location.getAddress());
        }
    }

    @Override
    public void initialiseFoundGroupsLayout() {
        // createGroupTextView is the action-bar link set in customiseActionBar, so that method
        // must have run first.
        createGroupTextView.setVisibility(View.VISIBLE);
        //group search drop down layout
        foundGroupsList = rootView.findViewById(R.id.groupSerachFoundGroupList);
        // The adapter is built over the base's foundGroups list, and this fragment receives joins
        // through joinedGroup.
        suggestedGroupsAdapter = new SuggestedGroupsAdapter(activity, foundGroups, UserRouteGroupSearchFragment.this);
        foundGroupsList.setAdapter(suggestedGroupsAdapter);
        // The list height is set from its rows after the adapter is attached.
        ListViewUtils.setListViewHeightBasedOnChildren(foundGroupsList);
        //found ride path group list item
        foundGroupsList.setOnItemClickListener((adapterView, view, position, l) -> {
            Bundle extras = new Bundle();
            extras.putBoolean("dispMode", true);
            extras.putSerializable("userRouteGroup", foundGroups.get(position));
            extras.putBoolean("enableJoinOption", true);
            navigate(R.id.action_global_userRouteGroupCreationActivity, extras, 222);
        });
    }

    @Override
    public void initialiseViews() {
        //search layout
        fromLocationEditText = rootView.findViewById(R.id.searchFromLocationEditText);
        fromLocationEditText.setOnClickListener(this);
        toLocationEditText = rootView.findViewById(R.id.searchToLocationEditText);
        toLocationEditText.setOnClickListener(this);
        searchButton = rootView.findViewById(R.id.seacrhGroupButton);
        searchButton.setOnClickListener(this);
        foundGroupsLayout = rootView.findViewById(R.id.groupSearchFoundGroupsLayout);
        //swap
        ImageView swapLocations = rootView.findViewById(R.id.iconSwap);
        swapLocations.setOnClickListener((v) -> {
            swapLocations();
        });
    }

    @Override
    public void disableNoGroupsFound() {
        // The no-groups layout ends up GONE.
        LinearLayout noGroupsFound = rootView.findViewById(R.id.noGroupsFoundLayout);
        noGroupsFound.setVisibility(View.VISIBLE);
        noGroupsFound.setVisibility(View.GONE);
    }

    @Override
    public void enableNoGroupsFound() {
        LinearLayout noGroupsFound = rootView.findViewById(R.id.noGroupsFoundLayout);
        noGroupsFound.setVisibility(View.VISIBLE);
        // This local is the link inside the layout, separate from the action-bar
        // createGroupTextView field; both start new group creation.
        TextView createGroupTextView = rootView.findViewById(R.id.createGroupTextView);
        createGroupTextView.setOnClickListener(v -> {
            navigateToNewGroupCreationActivity();
        });
    }

    @Override
    public void setGroupVisibility(int visibility) {
        foundGroupsLayout.setVisibility(visibility);
    }

    @Override
    public void removeGroup(UserRouteGroup userRouteGroup) {
        // Does nothing until initialiseFoundGroupsLayout has created the adapter. The group is
        // removed from both the adapter and foundGroups. When none are left, the list is hidden
        // and the no-groups layout is shown.
        if (suggestedGroupsAdapter != null) {
            suggestedGroupsAdapter.remove(userRouteGroup);
            foundGroups.remove(userRouteGroup);
            suggestedGroupsAdapter.notifyDataSetChanged();
            if (foundGroups == null || foundGroups.isEmpty()) {
                foundGroupsLayout.setVisibility(View.GONE);
                enableNoGroupsFound();
            }
        }
    }

    @Override
    public void customiseActionBar() {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
        // The custom view is inflated without a parent; setCustomView below attaches it.
        View view = LayoutInflater.from(activity).inflate(R.layout.action_bar_route_group_search, null);
        LinearLayout backPress = view.findViewById(R.id.group_search_actionbar_backPress);
        backPress.setOnClickListener(view1 -> {
            getActivity().onBackPressed();
        });
        createGroupTextView = view.findViewById(R.id.createGroupTextViewActionBar);
        createGroupTextView.setOnClickListener(view1 -> {
            navigateToNewGroupCreationActivity();
        });
        if (actionBar != null) {
            actionBar.setCustomView(view);
            actionBar.setDisplayShowCustomEnabled(true);
            (((Toolbar) view.getParent())).setContentInsetsAbsolute(0, 0);
            actionBar.show();
        }
    }

    @Override
    public void joinedGroup(UserRouteGroup userRouteGroup) {
        // A completed join from a row closes the search screen instead of updating the list.
        getActivity().onBackPressed();
    }

    @Override
    public void swapInEditText() {
        // Swaps only the shown texts; swapLocations in the base swaps the location models.
        String temp = fromLocationEditText.getText().toString();
        fromLocationEditText.setText(toLocationEditText.getText().toString());
        toLocationEditText.setText(temp);
    }
}

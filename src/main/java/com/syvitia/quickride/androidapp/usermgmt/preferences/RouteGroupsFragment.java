/*
 * Concrete route-groups screen built on RouteGroupsBaseFragment. It shows the user's joined groups
 * from the cache in one list and the suggested groups in another, and keeps the two lists in step
 * when the user joins or leaves a group. Joining a suggested group arrives through joinedGroup,
 * which moves to the UI thread and moves the group into the joined section. Leaving a group
 * arrives from MyGroupsAdapter and may put the group back among the suggestions. Both lists are
 * ListViews whose height ListViewUtils sets from their children, so every change to their contents
 * is followed by a height recalculation.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.MyGroupsAdapter;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.SuggestedGroupsAdapter;
import com.syvitia.quickride.androidapp.util.ListViewUtils;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.ArrayList;
import java.util.List;

public class RouteGroupsFragment extends RouteGroupsBaseFragment implements SuggestedGroupsAdapter.SuggestedGroupsJoinReceiver {
    public LinearLayout myGroupsLayout;
    public LinearLayout recommendedGroupsLayout;
    public MyGroupsAdapter myGroupsAdapter;
    public SuggestedGroupsAdapter suggestedGroupsAdapter;
    public ListView recommendedGroupList;
    public ListView myGroupsListView;

    /**
     * Replaces the default title with a custom view: its back area calls the activity's back
     * handling and its search text opens group search. Toolbar insets are set to zero so the
     * custom view spans the full width. The cast to Toolbar assumes the action bar sits inside
     * one.
     */
    @Override
    public void customiseActionBar() {
        Log.i(RouteGroupsFragment.class.getName(), "Blocked Users display activity actionbar customization");
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
        View customView = LayoutInflater.from(activity).inflate(R.layout.actionbar_route_groups, null);
        LinearLayout backPressLayout = (LinearLayout) customView.findViewById(R.id.routeGroupsBackPress);
        backPressLayout.setOnClickListener(view -> activity.onBackPressed());

        if (actionBar != null) {
            actionBar.setCustomView(customView);
            actionBar.setDisplayShowCustomEnabled(true);
            Toolbar parent = (Toolbar) customView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            actionBar.show();
        }
        TextView searchGroupTextView = customView.findViewById(R.id.searchgroupTextView);
        searchGroupTextView.setOnClickListener(view -> navigateToGroupSearchActivity());
    }




    @Override
    public void setContentView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.activity_qr_route_groups, container, false);
    }
    @Override
    public void initialiseJoinedGroupsLayout() {
        // Both section containers are looked up before the cache request because the callback and
        // the later hooks use them. A null result or a failed read leaves the sections unchanged.
        // An empty list hides the joined section. A non-empty list hides the no-groups message and
        // the suggested section, then builds the joined list.
        myGroupsLayout = (LinearLayout) rootView.findViewById(R.id.myGroupsLayout);
        recommendedGroupsLayout = (LinearLayout) rootView.findViewById(R.id.recommendedGroupsLayout);
        UserDataCache.getCacheInstance().getUserRouteGroups(new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object data) {
                if (data != null) {
                    myGroups = (List<UserRouteGroup>) data;
                    if (myGroups.isEmpty()) {
                        myGroupsLayout.setVisibility(View.GONE);
                    } else {
                        displayNoGroupsFound(false);
                        myGroupsLayout.setVisibility(View.VISIBLE);
                        recommendedGroupsLayout.setVisibility(View.GONE);
                        initialiseMyGroupsLayout();
                    }
                }
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable e) {
            }
        });
    }

    @Override
    public void initialiseSuggestedGroupsLayout() {
        if (homeLocation == null && officeLocation == null) {
            recommendedGroupsLayout.setVisibility(View.GONE);
        } else {
            getAllSuggestedGroups();
        }
    }

    @Override
    public void myGroupsLayoutVisibility() {
        myGroupsLayout.setVisibility(View.GONE);
    }

    @Override
    public void suggestedGroupsLayoutVisibility(int visibility) {
        recommendedGroupsLayout.setVisibility(visibility);
    }

    @Override
    public void initialiseMyGroupsLayout() {
        myGroupsListView = (ListView) rootView.findViewById(R.id.myGroupsListView);
        // The adapter calls handleUserExitFromTheGroup when the user leaves a group. Tapping a row
        // opens the adapter's pop-up menu for that row.
        myGroupsAdapter = new MyGroupsAdapter(activity, myGroups, this::handleUserExitFromTheGroup);
        myGroupsListView.setAdapter(myGroupsAdapter);
        myGroupsListView.setOnItemClickListener((parent, view, position, id) -> myGroupsAdapter.displayMyGroupsPopUpMenu(view, position));
        // The height is set from the children so that every row is shown at once inside the page;
        // this is repeated after each change to the contents.
        ListViewUtils.setListViewHeightBasedOnChildren(myGroupsListView);
    }

    @Override
    public void handleUserJoinedToTheGroup(UserRouteGroup userRouteGroup) {
        suggestedGroupsAdapter.remove(userRouteGroup);
        suggestedGroupsAdapter.notifyDataSetChanged();
        suggestedGroups.remove(userRouteGroup);
        if (suggestedGroups != null && !suggestedGroups.isEmpty()) {
            ListViewUtils.setListViewHeightBasedOnChildren(recommendedGroupList);
        } else {
            suggestedGroupsAdapter = null;
            recommendedGroupsLayout.setVisibility(View.GONE);
        }
        if (myGroupsAdapter == null) {
            if (myGroups == null) {
                myGroups = new ArrayList<UserRouteGroup>();
            }
            myGroupsLayout.setVisibility(View.VISIBLE);
            displayNoGroupsFound(false);
            initialiseMyGroupsLayout();
        } else {
            ListViewUtils.setListViewHeightBasedOnChildren(myGroupsListView);
            myGroupsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handleUserExitFromTheGroup(UserRouteGroup userRouteGroup, int position) {
        // Refreshes the joined list. If myGroups is then null or empty, the adapter is dropped and
        // the section hidden, so a later join builds it again.
        myGroupsAdapter.notifyDataSetChanged();
        if (myGroups != null && !myGroups.isEmpty()) {
            ListViewUtils.setListViewHeightBasedOnChildren(myGroupsListView);
        } else {
            myGroupsAdapter = null;
            myGroupsLayout.setVisibility(View.GONE);
        }
        // If the group does not qualify as a suggestion, the no-groups message is shown only when
        // nothing is joined either. If it qualifies, it is added to the suggestions: with no
        // adapter, a new one is built over suggestedGroups; with an existing adapter, the group is
        // added through it and the list resized.
        if (!checkForTheSuggestedGroupPossibility(userRouteGroup)) {
            if (myGroups == null || myGroups.isEmpty()) {
                displayNoGroupsFound(true);
            }
        } else if (suggestedGroupsAdapter == null) {
            if (suggestedGroups == null) {
                suggestedGroups = new ArrayList<UserRouteGroup>();
            }
            recommendedGroupsLayout.setVisibility(View.VISIBLE);
            suggestedGroups.add(userRouteGroup);
            setSuggestedGroupsAdapter();
        } else {
            recommendedGroupsLayout.setVisibility(View.VISIBLE);
            suggestedGroupsAdapter.add(userRouteGroup);
            ListViewUtils.setListViewHeightBasedOnChildren(recommendedGroupList);
            suggestedGroupsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void searchGroup() {
        // Binds the search text inside the layout; the action bar has its own search link, wired
        // in customiseActionBar.
        TextView searchGroupTextView = (TextView) rootView.findViewById(R.id.searchRouteGroupTextView);
        searchGroupTextView.setOnClickListener(view -> navigateToGroupSearchActivity());
    }

    @Override
    public void setSuggestedGroupsAdapter() {
        // Rows map to suggestedGroups by position, so a tap opens the details of the group at the
        // same index.
        recommendedGroupList = (ListView) rootView.findViewById(R.id.recommendedGroupList);
        suggestedGroupsAdapter = new SuggestedGroupsAdapter(activity, suggestedGroups, this);
        recommendedGroupList.setAdapter(suggestedGroupsAdapter);
        ListViewUtils.setListViewHeightBasedOnChildren(recommendedGroupList);
        recommendedGroupList.setOnItemClickListener((adapterView, view, position, l) ->
                navigateToGroupViewActivity(suggestedGroups.get(position))
        );
    }

    @Override
    public void displayNoGroupsFound(boolean show) {
        RelativeLayout noGroupsLayout = (RelativeLayout) rootView.findViewById(R.id.noRouteGroupsLayout);
        if (show) {
            noGroupsLayout.setVisibility(View.VISIBLE);
        } else {
            noGroupsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void joinedGroup(UserRouteGroup userRouteGroup) {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(() -> handleUserJoinedToTheGroup(userRouteGroup));
        }
    }
}

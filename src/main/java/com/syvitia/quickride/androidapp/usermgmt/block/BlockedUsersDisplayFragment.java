/*
 * Concrete blocked users screen that draws a custom action bar with back and block-user buttons.
 * It shows either an empty message or a RecyclerView of blocked users. It registers itself as the
 * adapter's OnItemClickListener, so an unblock reloads the list from the cache through the base
 * fragment's userUnBlocked.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.BlockedUser;

import java.util.List;

public class BlockedUsersDisplayFragment extends BlockedUserBaseDisplayFragment
                                        implements BlockedUsersAdapter.OnItemClickListener {

    public static final String LOG_TAG = BlockedUsersDisplayFragment.class.getName();

    @Override
    public void customiseActionBar() {

        Log.i(LOG_TAG, "Blocked Users display activity actionbar customization");

        // The default title and home icon are hidden only when an action bar exists; the custom
        // view is still inflated and its buttons wired either way.
        ActionBar actionBar = activity.getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }

        final LayoutInflater inflator = (LayoutInflater) LayoutInflater.from(activity);
        final View customView = inflator.inflate(R.layout.action_bar_blocked_users, null);

        LinearLayout backPressLayout = (LinearLayout) customView.findViewById(R.id.blockedUsersBackPress);
        backPressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });


        if (actionBar != null) {
            actionBar.setCustomView(customView);
            actionBar.setDisplayShowCustomEnabled(true);
            // Once set as the custom view, its parent is cast to Toolbar, and clearing that
            // toolbar's content insets lets the custom view span the full width.
            Toolbar parent = (Toolbar) customView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
        }

        ImageView blockUser = (ImageView)customView.findViewById(R.id.blockUserImageViewActionBar);
        blockUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToContactSelection();
            }
        });
    }

    @Override
    public void handleReceivedBlockedUsers(final List<BlockedUser> blockedUsers) {
        // A null or empty list shows the empty message and hides the list layout, leaving any
        // earlier adapter in place.
        if(blockedUsers == null || blockedUsers.isEmpty()) {
            rootView.findViewById(R.id.noBlockedUsersTextView).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.blockedUsersListLayout).setVisibility(View.GONE);
            return;
        }
        setBlockedUsersAdapter(blockedUsers);
    }

    @Override
    public void setBlockedUsersAdapter(final List<BlockedUser> blockedUsers) {
        rootView.findViewById(R.id.noBlockedUsersTextView).setVisibility(View.GONE);

        rootView.findViewById(R.id.blockedUsersListLayout).setVisibility(View.VISIBLE);

        // Each call builds a new layout manager and a new adapter over the given list instead of
        // updating the existing adapter, so every refresh rebinds all rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        RecyclerView blockedUsersList =  (RecyclerView) rootView.findViewById(R.id.blockedUsersList);
        blockedUsersList.setLayoutManager(layoutManager);
        blockedUsersList.setVisibility(View.VISIBLE);
        BlockedUsersAdapter adapter = new BlockedUsersAdapter(activity,blockedUsers, this);
        blockedUsersList.setAdapter(adapter);
    }

    @Override
    public void unBlocked() {
        userUnBlocked();
    }
}

/*
 * RecyclerView adapter that shows each blocked user as a row with name and image. Tapping the row
 * header opens that user's profile, and the options area opens a popup menu offering Profile and
 * Unblock. Unblocking runs UserUnBlockAsyncTask on the app thread pool; when the task reports
 * success it calls the listener's unBlocked(), which the hosting fragment uses to reload the list.
 * The adapter only reads from the list it was given.
 */
package com.syvitia.quickride.androidapp.usermgmt.block;

import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.domain.model.BlockedUser;

import java.util.List;

import unnamed.ViewUtils;

public class BlockedUsersAdapter extends RecyclerView.Adapter<BlockedUsersAdapter.BlockedUserHolder> {

    public final List<BlockedUser> blockedUsers;
    /**
     * Holds the most recently created row view; each onCreateViewHolder call overwrites it.
     */
    public View rowView;
    public final OnItemClickListener listener;
    /**
     * navigateToProfile casts this to QuickRideHomeActivity, so any other activity type fails
     * there.
     */
    public AppCompatActivity activity;

    public BlockedUsersAdapter(AppCompatActivity activity,List<BlockedUser> blockedUsers, OnItemClickListener listener) {
        this.blockedUsers = blockedUsers;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The listener runs only when the task reports the unblock done. The adapter never removes the
     * row itself, so the list is refreshed by whoever implements unBlocked.
     */
    public void callUserUnbBlockAsyncTask(BlockedUser blockedUser){
        new UserUnBlockAsyncTask(activity, blockedUser.getUserId(), blockedUser.getBlockedUserId(), new UserUnBlockAsyncTask.UserUnBlockReceiver() {
            @Override
            public void userUnBlocked() {
                listener.unBlocked();
            }
        }).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    @NonNull
    @Override
    public BlockedUserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = ViewUtils.inflate(parent,R.layout.blocked_user_row, parent, false);
        return new BlockedUserHolder(rowView);
    }

    public BlockedUser getItem(int position) {
        return blockedUsers.get(position);
    }

    @Override
    public void onBindViewHolder(BlockedUserHolder holder, final int position) {
        holder.optionsLayout.setOnClickListener(optionsClickListener);
        // The row position is stored as the view's tag so the shared optionsClickListener can find
        // the blocked user for whichever row was tapped.
        holder.optionsLayout.setTag(position);
        holder.nameText.setText(blockedUsers.get(position).getName());

        final BlockedUser blockedUser = blockedUsers.get(position);

        if (blockedUser.getImageUri() != null && !blockedUser.getImageUri().isEmpty()) {
            // A user with a non-empty image URI gets a small image loaded from that URI. Otherwise
            // a default image chosen by gender is shown. In both cases the blocked user's id is
            // passed along as a string.
            ImageCache.getInstance().getUserSmallImage(activity.getApplicationContext(), blockedUser.getImageUri(), blockedUser.getGender(), 1, holder.userImage,
                    null, String.valueOf(blockedUser.getBlockedUserId()), false);
        } else {
            ImageCache.getInstance().getUserDefaultImage(blockedUser.getGender(), 1, null, holder.userImage, String.valueOf(blockedUser.getBlockedUserId()), false);
        }

        final View.OnClickListener headerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time through getAdapterPosition, not taken from
                // the bound position, so it follows the row if items have moved since binding.
                navigateToProfile(blockedUsers.get(holder.getAdapterPosition()).getBlockedUserId());
            }
        };
        holder.headerLayout.setOnClickListener(headerClickListener);

    }


    @Override
    public int getItemCount() {
        return blockedUsers.size();
    }


    public class BlockedUserHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ImageView userImage;
        public final LinearLayout optionsLayout;
        public final LinearLayout headerLayout;


        public BlockedUserHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.blockedUserName);
            userImage = (ImageView) view.findViewById(R.id.blockedUserImageView);
            optionsLayout = (LinearLayout) view.findViewById(R.id.blockedUserOptions);
            headerLayout = (LinearLayout) view.findViewById(R.id.fav_adapter_header);
        }
    }

    public final View.OnClickListener optionsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads back the position that onBindViewHolder stored as the tag.
            int position = (int)v.getTag();
            BlockedUser blockedUser = blockedUsers.get(position);
            displayBlockedUserPopUpMenu(v, blockedUser);
        }
    };


    public void displayBlockedUserPopUpMenu(View v, final BlockedUser blockedUser) {
        final PopupMenu popup = new PopupMenu(activity,v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_blocked_users, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Menu items are matched by their displayed titles against the profile and unBlock
                // strings; any other item does nothing but still counts as handled by returning
                // true.
                if(ViewUtils.matchesString(activity, R.string.profile, item.getTitle().toString()))
                    navigateToProfile(blockedUser.getBlockedUserId());
                else if(ViewUtils.matchesString(activity, R.string.unBlock, item.getTitle().toString()))
                    callUserUnbBlockAsyncTask(blockedUser);
                return true;
            }
        });
        popup.show();
    }

    public void navigateToProfile(final long userId) {
        // The user id is passed as a string under USER_ID with the join action turned off, the
        // same arguments the base fragment's navigateToProfile builds.
        Bundle args = new Bundle();
        args.putString("USER_ID", String.valueOf(userId));
        args.putBoolean("isJoinActionRequired", false);
        QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity)activity;
        quickRideHomeActivity.navigate(R.id.action_global_profileDisplayFragment, args);
    }


    public interface OnItemClickListener {
        void unBlocked();
    }
}

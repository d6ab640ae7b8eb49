/*
 * Lists the user's route groups by name, each row with an options icon. Tapping the icon opens the
 * group option menu for that row's position. Viewing a group navigates to the group creation
 * screen in display mode. Exiting sends a removal request, and its callback reports the group and
 * its position to the GroupExited listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.MiscHelpers;

/**
 * Items live in the groups list passed in, not in the ArrayAdapter's own storage. Count, lookup,
 * add and remove all go through that list, which is shared with the caller.
 */
public class MyGroupsAdapter extends ArrayAdapter<UserRouteGroup> {

    public final List<UserRouteGroup> groups;
    public LayoutInflater inflater = null;
    public final AppCompatActivity activity;
    public final GroupExited exitListener;
    /**
     * Position of the last options icon tapped, set by optionClickListener.
     */
    public int selectedPosition;

    public MyGroupsAdapter(final AppCompatActivity activity, final List<UserRouteGroup> groups, GroupExited exitListener) {
        super(activity, R.layout.my_ridepath_group_row);
        this.activity = activity;
        this.groups = groups;
        this.exitListener = exitListener;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public UserRouteGroup getItem(int position) {
        return groups.get(position);
    }

    /**
     * Changes only the backing list and does not notify observers, so the caller must refresh the
     * list view.
     */
    @Override
    public void add(UserRouteGroup object) {
        groups.add(object);
    }

    @Override
    public void remove(UserRouteGroup object) {
        groups.remove(object);
    }

    /**
     * Attached once when a row is inflated. It reads the position that getView writes into the
     * icon's tag on every bind, so a recycled row opens the menu for the group it now shows.
     */
    public final View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectedPosition = (int) v.getTag();
            displayMyGroupsPopUpMenu(v, selectedPosition);
        }
    };

    public void displayMyGroupsPopUpMenu(View view, final int position) {
        GroupOptionSelector optionSelector = new GroupOptionSelector(position);
        MyGroupOptionMenu.displayMyGroupOptionMenu(view, activity, optionSelector);
    }

    /**
     * Fixes the position when the menu is opened, so the chosen action works on the group tapped
     * even if selectedPosition changes later.
     */
    public final class GroupOptionSelector implements MyGroupOptionMenu.MyGroupOptionSelector {
        private final int position;

        public GroupOptionSelector(int position) {
            this.position = position;
        }

        @Override
        public void viewOptionSelected() {
            // Display-mode flag "dispMode" set to true, plus the group itself as a serializable
            // extra. The activity must be a QuickRideHomeActivity, or the cast fails.
            Bundle bundle = ImageLoader.createBoolBundle("dispMode", true);
            bundle.putSerializable("userRouteGroup", groups.get(position));
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_userRouteGroupCreationActivity, bundle);
        }

        @Override
        public void exitOptionSelected() {
            // The group is read at the fixed position, so the list must still hold it when the
            // option is picked. Creating the request object sends the exit request for the current
            // user.
            UserRouteGroup userRouteGroup = groups.get(position);
            new RidePathGroupExitRetrofit(activity, userRouteGroup, MiscHelpers.currentUserId(), new GroupExitCallback(this, userRouteGroup));
        }

        /**
         * Keeps both the group and its selector, so the listener gets the group object and its
         * original position once the server confirms the exit.
         */
        public final class GroupExitCallback implements RidePathGroupExitRetrofit.GroupExitReceiver {
            private final GroupOptionSelector groupOptionSelector;
            private final UserRouteGroup group;

            public GroupExitCallback(GroupOptionSelector groupOptionSelector, UserRouteGroup group) {
                this.groupOptionSelector = groupOptionSelector;
                this.group = group;
            }

            @Override
            public void groupExited() {
                // A null listener means the exit still happens but nobody is told.
                GroupExited listener = MyGroupsAdapter.this.exitListener;
                if (listener != null) {
                    listener.groupExited(group, groupOptionSelector.position);
                }
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MyGroupsHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_ridepath_group_row, parent, false);
            holder = new MyGroupsHolder();
            holder.myGroupName = (TextView) convertView.findViewById(R.id.myGroupName);
            holder.myGroupOption = (ImageView) convertView.findViewById(R.id.myGrpSettingsOption);

            holder.myGroupOption.setOnClickListener(optionClickListener);
            convertView.setTag(holder);
        } else {
            holder = (MyGroupsHolder) convertView.getTag();
        }
        // recycled rows must point at the group they now show
        holder.myGroupOption.setTag(position);

        UserRouteGroup userRouteGroup = groups.get(position);
        holder.myGroupName.setText(userRouteGroup.getGroupName());

        return convertView;
    }

    public class MyGroupsHolder {

        public TextView myGroupName;
        public ImageView myGroupOption;
    }

    /**
     * Implemented by the screen that owns this adapter. It should drop the group from the list and
     * refresh.
     */
    public interface GroupExited {
        public void groupExited(UserRouteGroup group, int position);
    }
}

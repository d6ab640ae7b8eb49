/*
 * Lets the user pick group members to invite to a ride. Tapping a row's image toggles that member:
 * it swaps the row background and the check icon, adds or removes the member in selectedUsers by
 * user id, and tells the fragment whether everyone is now selected. rowViewsByPosition remembers
 * the row view last bound at each position, so toggles and select or deselect all can restyle rows
 * without a rebind. getView redraws each row from selectedUsers, so the selection survives row
 * recycling.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.domain.model.UserGroupMember;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class UserGroupMemberInvitesRideAdapter extends BaseAdapter {

    public List<UserGroupMember> members;
    public final AppCompatActivity activity;
    public final LayoutInflater inflater;
    public final UserGroupMembersInvitesRideFragment fragment;

    /**
     * Maps a position to the last view bound there. Because views are recycled, one view can be
     * stored under several positions.
     */
    public final HashMap rowViewsByPosition = new HashMap();

    /**
     * Keyed by user id, so a user is counted once. Its size is compared with the member list to
     * decide whether everyone is selected.
     */
    public final HashMap<Long, UserGroupMember> selectedUsers = new HashMap<>();
    public final View.OnClickListener selectionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag holds the row position set when the row was bound.
            UserGroupMember user = members.get((Integer) view.getTag());
            View rowView = (View) rowViewsByPosition.get(((Integer) view.getTag()).intValue());
            UserGroupMemberHolder holder = (UserGroupMemberHolder) rowView.getTag();

            // The check icon's visibility serves as the current selection state: GONE means not
            // selected, so this tap selects.
            if (holder.selected_button.getVisibility() == View.GONE) {
                rowView.setBackground(activity.getResources().getDrawable(
                        R.drawable.listview_light_grey_selector));
                holder.selected_button.setVisibility(View.VISIBLE);

                selectedUsers.put(user.getUserId(), user);
            } else {
                rowView.setBackground(activity.getResources().getDrawable(
                        R.drawable.listview_selector));
                holder.selected_button.setVisibility(View.GONE);

                selectedUsers.remove(user.getUserId());
            }
            // For example, 3 members with 3 selected reports true. If two members shared a user
            // id, the map would hold fewer entries than the list and this would stay false.
            if (selectedUsers.size() == members.size()) {
                fragment.setAllUsersSelected(true, true);
            } else {
                fragment.setAllUsersSelected(false, true);
            }
        }
    };

    public UserGroupMemberInvitesRideAdapter(List<UserGroupMember> members, AppCompatActivity activity,
                                             UserGroupMembersInvitesRideFragment fragment)
    {

        this.members = members;
        this.activity = activity;
        this.fragment = fragment;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        UserGroupMemberHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.user_group_member_invite_row, parent, false);
            holder = new UserGroupMemberHolder();
            holder.memberName = (TextView) view.findViewById(R.id.groupMemberNameTextView);
            holder.memberImageView = (ImageView) view.findViewById(R.id.groupMemberImageView);
            holder.selected_button = (ImageView) view.findViewById(R.id.selected_button);
            holder.userImageLayout = (FrameLayout) view.findViewById(R.id.userImageLayout);
            view.setTag(holder);
        } else {
            holder = (UserGroupMemberHolder) view.getTag();
        }

        final UserGroupMember member = members.get(position);
        holder.memberName.setText(member.getUserName());
        // The look comes from the selection map rather than the recycled view, so a reused row
        // does not carry over another member's state.
        boolean selected = selectedUsers.containsKey(member.getUserId());
        view.setBackground(activity.getResources().getDrawable(
                selected ? R.drawable.listview_light_grey_selector : R.drawable.listview_selector));
        holder.selected_button.setVisibility(selected ? View.VISIBLE : View.GONE);

        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), member.getImageURI(),
                member.getGender(), 1, holder.memberImageView, null, null,
                false);

        // One shared listener serves every row; the position tag tells it which member was tapped.
        holder.userImageLayout.setTag(Integer.valueOf(position));
        holder.userImageLayout.setOnClickListener(selectionClickListener);
        rowViewsByPosition.put(position, view);
        return view;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setCircleMembers(List<UserGroupMember> circleMembers) {
        this.members = circleMembers;
    }

    /**
     * HashMap.values() is a live view of the map, so later selections and deselections show
     * through it.
     */
    public Collection<UserGroupMember> getSelectedUsers() {
        return selectedUsers.values();
    }

    /**
     * If no row has been bound yet, nothing is selected at all. The styling loop also returns at
     * the first null row or holder, before any member is added to the map.
     */
    public void selectAllUsers() {
        if (rowViewsByPosition == null || rowViewsByPosition.size() == 0)
            return;

        for (Object aRowViewsByPosition : rowViewsByPosition.values()) {
            View rowView = (View) aRowViewsByPosition;
            if (rowView == null)
                return;

            UserGroupMemberHolder holder = (UserGroupMemberHolder) rowView.getTag();
            if (holder == null)
                return;

            rowView.setBackground(activity.getResources().getDrawable(
                    R.drawable.listview_light_grey_selector));
            holder.selected_button.setVisibility(View.VISIBLE);
        }

        if (members == null)
            return;

        // Adds every member, including ones whose rows were never bound.
        for (UserGroupMember member : members) {
            selectedUsers.put(member.getUserId(), member);
        }
    }

    public void deselectAllUsers() {
        // The map is cleared before the early returns, so the selection is always empty afterwards
        // even if no row can be restyled.
        selectedUsers.clear();
        if (rowViewsByPosition == null || rowViewsByPosition.size() == 0)
            return;

        for (Object aRowViewsByPosition : rowViewsByPosition.values()) {
            View rowView = (View) aRowViewsByPosition;
            if (rowView == null)
                return;

            UserGroupMemberHolder holder = (UserGroupMemberHolder) rowView.getTag();
            if (holder == null)
                return;

            rowView.setBackground(activity.getResources().getDrawable(
                    R.drawable.listview_selector));
            holder.selected_button.setVisibility(View.GONE);
        }
    }

    public static class UserGroupMemberHolder {

        public TextView memberName;

        public ImageView verificationStatusImageView;

        public ImageView memberImageView;

        public ImageView selected_button;

        public FrameLayout userImageLayout;

    }
}

/*
 * Shows a group's members as list rows with name, tiny profile image, company name and
 * verification status, and can let the user tick members on and off. Selection is kept in
 * selectedUsers, keyed by user id, so it outlasts row recycling, and each bound row is remembered
 * by position in rowViews. Tapping a row's image area toggles that member. The select-all and
 * deselect-all calls repaint the remembered rows and fill or clear the map. After each tap, the
 * creation activity is told whether every member is now selected.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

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
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.domain.model.UserRouteGroupMember;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * A BaseAdapter over the caller's member list, which is used as given. Selection works only when
 * selectable is true.
 */
public class GroupMembersAdapter extends BaseAdapter {

    public final List<UserRouteGroupMember> members;
    public LayoutInflater inflater = null;
    public final UserRouteGroupCreationActivity creationActivity;
    public final AppCompatActivity activity;
    public boolean selectable = false;
    /**
     * Selected members keyed by user id, so a member listed twice is stored once, and the values
     * are what getSelectedUsers hands back.
     */
    public final HashMap<Long, UserRouteGroupMember> selectedUsers = new HashMap<>();

    /**
     * The inflater comes from the activity's system service, so the activity must be non-null
     * here. The communityId and communityName arguments are taken but not stored.
     */
    public GroupMembersAdapter(final AppCompatActivity activity, final UserRouteGroupCreationActivity creationActivity,
                               final List<UserRouteGroupMember> members, final boolean selectable, final long communityId, final String communityName) {
        super();
        this.activity = activity;
        this.creationActivity = creationActivity;
        this.members = members;
        this.selectable = selectable;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Last view bound for each list position, filled by getView. The selection listener and the
     * select-all and deselect-all calls use it to reach on-screen rows without rebinding the list.
     */
    public final HashMap<Integer, View> rowViews = new HashMap<>();

    /**
     * Returns the map's live value view, not a copy, so later selection changes show through it.
     */
    public Collection<UserRouteGroupMember> getSelectedUsers() {
        return selectedUsers.values();
    }

    /**
     * Paints every remembered row as selected with the light grey background and visible tick,
     * then puts every member into selectedUsers by user id. Rows not yet bound get the selected
     * look later from getView's lookup in selectedUsers.
     */
    public void selectAllUsers() {
        if (rowViews == null || rowViews.size() == 0) {
            return;
        }
        Collection<View> allViews = rowViews.values();
        for (View view : allViews) {
            if (view == null) {
                return;
            }
            final GroupMemberHolder holder = (GroupMemberHolder) view.getTag();
            if (holder == null) {
                return;
            }
            view.setBackground(activity.getResources().getDrawable(R.drawable.listview_light_grey_selector));
            holder.selected_button.setVisibility(View.VISIBLE);
        }
        if (members == null) {
            return;
        }
        for (UserRouteGroupMember groupMember : members) {
            selectedUsers.put(groupMember.getUserId(), groupMember);
        }
    }

    /**
     * Clears the selection first, so the map is empty even when no rows have been bound yet, then
     * gives each remembered row the plain background and hides its tick.
     */
    public void deselectAllUsers() {
        selectedUsers.clear();
        if (rowViews == null || rowViews.size() == 0) {
            return;
        }
        Collection<View> allViews = rowViews.values();
        for (View view : allViews) {
            if (view == null) {
                return;
            }
            final GroupMemberHolder holder = (GroupMemberHolder) view.getTag();
            if (holder == null) {
                return;
            }
            view.setBackground(activity.getResources().getDrawable(R.drawable.listview_selector));
            holder.selected_button.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int i) {
        return members.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Set on each row's image layout by getView, whose tag holds the row position. It reads that
     * row's holder through rowViews and uses the tick's visibility as the current state. GONE
     * means select: grey background, visible tick, member added. Otherwise it deselects and
     * removes the member. Example: with 4 members, picking the fourth makes the map size 4, so
     * setAllUsersSelected(true, true) is called. Removing one makes it 3 and false is passed.
     */
    public final View.OnClickListener selectionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UserRouteGroupMember item = members.get((int) view.getTag());
            View parentView = rowViews.get((int) view.getTag());
            GroupMemberHolder holder = (GroupMemberHolder) parentView.getTag();
            if (holder.selected_button.getVisibility() == View.GONE) {
                parentView.setBackground(activity.getResources().getDrawable(R.drawable.listview_light_grey_selector));
                holder.selected_button.setVisibility(View.VISIBLE);
                selectedUsers.put(item.getUserId(), item);
            } else {
                parentView.setBackground(activity.getResources().getDrawable(R.drawable.listview_selector));
                holder.selected_button.setVisibility(View.GONE);
                selectedUsers.remove(item.getUserId());
            }
            if (selectedUsers.size() == members.size()) {
                creationActivity.setAllUsersSelected(true, true);
            } else {
                creationActivity.setAllUsersSelected(false, true);
            }
        }
    };


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Uses the view-holder pattern. A new row is inflated and its child views are looked up
        // once, then stored as the row's tag; a recycled row reuses the stored holder.
        GroupMemberHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ride_path_group_member_row, parent, false);
            holder = new GroupMemberHolder();
            holder.memberName = (TextView) convertView.findViewById(R.id.groupMemberNameTextView);
            holder.memberImageView = (ImageView) convertView.findViewById(R.id.groupMemberImageView);

            holder.verificationStatusImageView = convertView.findViewById(R.id.verification_status_imageView);
            holder.companyNameTextView = (TextView) convertView.findViewById(R.id.companyNameTextView);

            holder.selected_button = (ImageView) convertView.findViewById(R.id.selected_button);
            holder.userImageLayout = (FrameLayout) convertView.findViewById(R.id.userImageLayout);

            convertView.setTag(holder);
        } else {
            holder = (GroupMemberHolder) convertView.getTag();
        }

        UserRouteGroupMember member = members.get(position);
        holder.memberName.setText(member.getUserName());

        ImageView userImageView = holder.memberImageView;
        String gender = member.getGender();
        String imageURI = member.getImageURI();
        // Loads the member's tiny image into the row's image view, with the gender passed along
        // next to the image URI.
        ImageCache.getInstance().getUserTinyImage(activity.getApplicationContext(), imageURI, gender, 1, userImageView, null, null, false);

        // A missing or empty company name shows as "-".
        if (member.getCompanyName() != null && !member.getCompanyName().isEmpty()) {
            holder.companyNameTextView.setText(member.getCompanyName());
        } else {
            holder.companyNameTextView.setText("-");
        }

        ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(), holder.companyNameTextView,
                holder.verificationStatusImageView, member.getCompanyName(), member.getProfileVerificationData());

        // A recycled row may carry another member's look, so its background and tick are reset
        // from selectedUsers, and its tag gets the new position for the click listener. When not
        // selectable, none of this is touched.
        if (selectable) {
            holder.userImageLayout.setTag(position);
            holder.userImageLayout.setOnClickListener(selectionClickListener);
            if (selectedUsers.containsKey(member.getUserId())) {
                convertView.setBackground(activity.getResources().getDrawable(R.drawable.listview_light_grey_selector));
                holder.selected_button.setVisibility(View.VISIBLE);
            } else {
                convertView.setBackground(activity.getResources().getDrawable(R.drawable.listview_selector));
                holder.selected_button.setVisibility(View.GONE);
            }
        }

        // Records the view now showing this position, so later select-all or deselect-all calls
        // and taps can reach it.
        rowViews.put(position, convertView);
        return convertView;
    }

    /**
     * Caches a row's child views so a recycled row needs no findViewById calls.
     */
    public class GroupMemberHolder {
        public FrameLayout userImageLayout;
        public TextView memberName;
        public ImageView memberImageView;
        public ImageView verificationStatusImageView;
        public TextView companyNameTextView;
        public ImageView selected_button;
    }
}

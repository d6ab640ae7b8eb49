/*
 * Lets the user pick several user groups to invite, on top of UserGroupsAdapter. A click on a
 * group icon toggles that position in selectedPositions and keeps selectedCount in step. It also
 * swaps the icon between the tick bitmap and the group's own image, or a default icon when there
 * is none. The fragment's schedule image stays visible while anything is selected.
 * getSelectedGroups returns the selected groups in list order.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.graphics.Bitmap;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserGroup;

import java.util.ArrayList;
import java.util.List;

public class UserGroupInviteAdapter extends UserGroupsAdapter {
    public final String logTag = UserGroupInviteAdapter.class.getName();
    public final InviteUsersAndGroupsFragment fragment;
    public int selectedCount;
    public final Bitmap selectedIcon;
    public final Bitmap unselectedIcon;
    /**
     * Keyed by list position, so the selection only matches the groups while userGroupList keeps
     * the same order and size.
     */
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public UserGroupInviteAdapter(AppCompatActivity activity, InviteUsersAndGroupsFragment fragment, List<UserGroup> userGroupList, Ride ride) {
        super(userGroupList, activity, ride);
        this.fragment = fragment;
        // Both icons are decoded once from resources at 64 by 64 and reused for every row.
        selectedIcon = ImageUtils.decodeBitmapFromResource(R.drawable.rider_select, activity, 64, 64);
        unselectedIcon = ImageUtils.decodeBitmapFromResource(R.drawable.group_circle_icon, activity, 64, 64);
        selectedPositions.clear();
    }

    /**
     * Left empty, so the base adapter adds no extra action to each row's icon.
     */
    @Override
    public void addAction(ImageView imageView, int pos) {}

    public void selectGroup(View v) {
        Log.i(logTag, "Handling passenger click");
        ImageView iv = (ImageView) v;
        // The clicked view's id is taken as the list position, so each icon's id must equal its
        // row position.
        int pos = v.getId();
        UserGroup userGroup = userGroupList.get(pos);
        if (selectedPositions.get(pos)) {
            selectedPositions.put(pos, false);
            // On deselect, a group with a non-empty image URI reloads its picture through
            // ImageCache; otherwise the default group icon is set.
            if (userGroup.getImageURI() != null && !userGroup.getImageURI().isEmpty()) {
                ImageCache.getInstance().getUserImage(activity, userGroup.getImageURI(), 1, null, iv);
            } else {
                iv.setImageBitmap(unselectedIcon);
            }
            selectedCount--;
        } else {
            selectedPositions.put(pos, true);
            iv.setImageBitmap(selectedIcon);
            selectedCount++;
        }

        // selectedCount has already changed by this point, so the count stays correct even without
        // a fragment.
        if (fragment == null) return;
        if (selectedCount != 0) {
            fragment.setVisibilityToScheduleImage(View.VISIBLE);
        } else {
            fragment.setVisibilityToScheduleImage(View.INVISIBLE);
        }
        fragment.changeActionBarScheduleText(activity.getString(R.string.done));
    }

    public ArrayList<UserGroup> getSelectedGroups() {
        ArrayList<UserGroup> return_list = new ArrayList<>();
        for (int pos = 0; pos < userGroupList.size(); pos++) {
            if (selectedPositions.get(pos)) {
                return_list.add(userGroupList.get(pos));
            }
        }
        return return_list;
    }
}

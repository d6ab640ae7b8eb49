/*
 * Concrete binding for the invite-user-groups-to-ride layout: it maps fifteen laid-out views into
 * the parent's fields, accepts the fragment and view model by id or by setter, and tracks a dirty
 * flag. Setting either variable only stores it; neither setter marks the flag or requests a
 * rebind, and executeBindings reads neither, so a rebind just clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMembersInvitesRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMembersInvitesRideViewModel;

public class ActivityInviteUserGroupsToRideBindingImpl extends ActivityInviteUserGroupsToRideBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 hold the named views; slot 0 is the root ScrollView, giving the 15 slots
        // requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_group_icon, 1);
        sViewsWithIds.put(R.id.user_group_name, 2);
        sViewsWithIds.put(R.id.user_group_description, 3);
        sViewsWithIds.put(R.id.user_group_member_count, 4);
        sViewsWithIds.put(R.id.group_type, 5);
        sViewsWithIds.put(R.id.group_category, 6);
        sViewsWithIds.put(R.id.group_category_below_view, 7);
        sViewsWithIds.put(R.id.location_layout, 8);
        sViewsWithIds.put(R.id.location_text_view, 9);
        sViewsWithIds.put(R.id.location_below_view, 10);
        sViewsWithIds.put(R.id.allUsersLayout, 11);
        sViewsWithIds.put(R.id.allUserSelectedCheckBox, 12);
        sViewsWithIds.put(R.id.selectAllTextView, 13);
        sViewsWithIds.put(R.id.groupMembersListView, 14);
    }

    public ActivityInviteUserGroupsToRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityInviteUserGroupsToRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order, for example slot 12
        // feeds allUserSelectedCheckBox and slot 1 userGroupIcon.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ListView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4; any nonzero value makes hasPendingBindings return true until
                // executeBindings resets the flag to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 14 are the generated ids of the fragment and viewmodel variables
        if (6 == variableId) {
            // A value of the wrong type throws ClassCastException here, while null is accepted and
            // clears the fragment.
            setFragment((com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMembersInvitesRideFragment) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMembersInvitesRideViewModel) variable);
        }
        else {
            // An unknown id returns false and leaves both fields unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable UserGroupMembersInvitesRideFragment Fragment) {
        // Stores the reference only; no dirty bit is set, so this call does not refresh any view.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable UserGroupMembersInvitesRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, matching the local field
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked write in invalidateAll and the locked
            // read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

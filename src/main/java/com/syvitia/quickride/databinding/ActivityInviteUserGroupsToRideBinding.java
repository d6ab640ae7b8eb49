/*
 * Holds typed references to the views of the invite-user-groups-to-ride layout, such as group
 * details, a select-all checkbox and the members list, plus a fragment and a view model that the
 * layout can bind to. The setters for those two variables are abstract and left to a subclass,
 * while the getters here read the protected fields that the subclass writes. Instances are built
 * by inflating the layout or wrapping an inflated view, with every factory passing the same layout
 * resource to the base class and casting the result.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMembersInvitesRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupMembersInvitesRideViewModel;

public abstract class ActivityInviteUserGroupsToRideBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox allUserSelectedCheckBox;
    @NonNull
    public final LinearLayout allUsersLayout;
    @NonNull
    public final AppCompatTextView groupCategory;
    /**
     * A plain View rather than a text or layout widget; locationBelowView is the same.
     */
    @NonNull
    public final View groupCategoryBelowView;
    @NonNull
    public final ListView groupMembersListView;
    @NonNull
    public final AppCompatTextView groupType;
    @NonNull
    public final View locationBelowView;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final AppCompatTextView locationTextView;
    @NonNull
    public final AppCompatTextView selectAllTextView;
    @NonNull
    public final AppCompatTextView userGroupDescription;
    @NonNull
    public final AppCompatImageView userGroupIcon;
    @NonNull
    public final AppCompatTextView userGroupMemberCount;
    @NonNull
    public final AppCompatTextView userGroupName;
    /**
     * Both variables start null and stay null until the subclass setter or setVariable assigns
     * them, so the getters can return null.
     */
    protected UserGroupMembersInvitesRideFragment mFragment;
    protected UserGroupMembersInvitesRideViewModel mViewmodel;

    /**
     * Stores the fourteen view arguments in the fields of the same name; a subclass must supply
     * them in exactly this order.
     */
    public ActivityInviteUserGroupsToRideBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatCheckBox allUserSelectedCheckBox,
            LinearLayout allUsersLayout, AppCompatTextView groupCategory,
            View groupCategoryBelowView, ListView groupMembersListView,
            AppCompatTextView groupType, View locationBelowView, LinearLayout locationLayout,
            AppCompatTextView locationTextView, AppCompatTextView selectAllTextView,
            AppCompatTextView userGroupDescription, AppCompatImageView userGroupIcon,
            AppCompatTextView userGroupMemberCount, AppCompatTextView userGroupName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allUserSelectedCheckBox = allUserSelectedCheckBox;
        this.allUsersLayout = allUsersLayout;
        this.groupCategory = groupCategory;
        this.groupCategoryBelowView = groupCategoryBelowView;
        this.groupMembersListView = groupMembersListView;
        this.groupType = groupType;
        this.locationBelowView = locationBelowView;
        this.locationLayout = locationLayout;
        this.locationTextView = locationTextView;
        this.selectAllTextView = selectAllTextView;
        this.userGroupDescription = userGroupDescription;
        this.userGroupIcon = userGroupIcon;
        this.userGroupMemberCount = userGroupMemberCount;
        this.userGroupName = userGroupName;
    }

    /**
     * Implemented by the subclass, so callers holding only this abstract type can still set the
     * fragment.
     */
    public abstract void setFragment(@Nullable UserGroupMembersInvitesRideFragment fragment);

    @Nullable
    public UserGroupMembersInvitesRideFragment getFragment() {
        return mFragment;
    }

    /**
     * Same contract as setFragment: abstract here, and the subclass stores the value in
     * mViewmodel.
     */
    public abstract void setViewmodel(@Nullable UserGroupMembersInvitesRideViewModel viewmodel);

    @Nullable
    public UserGroupMembersInvitesRideViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityInviteUserGroupsToRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component selects the deprecated overload below, which performs the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    /**
     * Use the non-deprecated overloads.
     */
    @Deprecated
    public static ActivityInviteUserGroupsToRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInviteUserGroupsToRideBinding)inflateInternal(inflater, R.layout.activity_invite_user_groups_to_ride, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInviteUserGroupsToRideBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal matches the Object-component overload, so the view has no parent and is
        // not attached.
        return inflate(inflater, null);
    }

    @NonNull
    /**
     * Use the non-deprecated overloads.
     */
    @Deprecated
    public static ActivityInviteUserGroupsToRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityInviteUserGroupsToRideBinding)inflateInternal(inflater, R.layout.activity_invite_user_groups_to_ride, null, false, component);
    }

    public static ActivityInviteUserGroupsToRideBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the cast in the overload below throws
        // ClassCastException if the base class returns a different binding type.
        return bind(view, null);
    }

    /**
     * Use the non-deprecated overloads.
     */
    @Deprecated
    public static ActivityInviteUserGroupsToRideBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityInviteUserGroupsToRideBinding)bind(component, view, R.layout.activity_invite_user_groups_to_ride);
    }
}

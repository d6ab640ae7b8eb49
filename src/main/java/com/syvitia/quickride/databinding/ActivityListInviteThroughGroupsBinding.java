package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

/**
 * The type Activity list invite through groups binding.
 */
public abstract class ActivityListInviteThroughGroupsBinding extends ViewDataBinding {
  /**
   * The user groups layout.
   */
  public final LinearLayout UserGroupsLayout;

  /**
   * The Addnl action layout.
   */
  public final LinearLayout addnlActionLayout;

  /**
   * The Contacts link.
   */
  public final TextView contactsLink;

  /**
   * The Groups link.
   */
  public final TextView groupsLink;

  /**
   * The List view activity list.
   */
  public final ListView listViewActivityList;

  /**
   * The No action data linklayout.
   */
  public final LinearLayout noActionDataLinklayout;

  /**
   * The No data action link.
   */
  public final TextView noDataActionLink;

  /**
   * The No data image.
   */
  public final AppCompatImageView noDataImage;

  /**
   * The No data layout.
   */
  public final RelativeLayout noDataLayout;

  /**
   * The No data textview 1.
   */
  public final TextView noDataTextview1;

  /**
   * The No data textview 2.
   */
  public final TextView noDataTextview2;

  /**
   * The Recommended groups layout.
   */
  public final LinearLayout recommendedGroupsLayout;

  /**
   * The User groups list view.
   */
  public final ListView userGroupsListView;

  /**
   * Instantiates a new Activity list invite through groups binding.
   *
   * @param _bindingComponent         the binding component
   * @param _root                     the root
   * @param _localFieldCount          the local field count
   * @param UserGroupsLayout          the user groups layout
   * @param addnlActionLayout         the addnl action layout
   * @param contactsLink              the contacts link
   * @param groupsLink                the groups link
   * @param listViewActivityList      the list view activity list
   * @param noActionDataLinklayout    the no action data linklayout
   * @param noDataActionLink          the no data action link
   * @param noDataImage               the no data image
   * @param noDataLayout              the no data layout
   * @param noDataTextview1           the no data textview 1
   * @param noDataTextview2           the no data textview 2
   * @param recommendedGroupsLayout   the recommended groups layout
   * @param userGroupsListView        the user groups list view
   */
  public ActivityListInviteThroughGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout UserGroupsLayout, LinearLayout addnlActionLayout,
      TextView contactsLink, TextView groupsLink, ListView listViewActivityList,
      LinearLayout noActionDataLinklayout, TextView noDataActionLink, AppCompatImageView noDataImage,
      RelativeLayout noDataLayout, TextView noDataTextview1, TextView noDataTextview2,
      LinearLayout recommendedGroupsLayout, ListView userGroupsListView) {
    // The subclass supplies views by position. Swapping two same-typed parameters compiles but
    // binds the wrong view. Examples are contactsLink and groupsLink, or the two ListViews.
    super(_bindingComponent, _root, _localFieldCount);
    // The capital first letter mirrors the view id UserGroupsLayout in the layout.
    this.UserGroupsLayout = UserGroupsLayout;
    this.addnlActionLayout = addnlActionLayout;
    this.contactsLink = contactsLink;
    this.groupsLink = groupsLink;
    this.listViewActivityList = listViewActivityList;
    this.noActionDataLinklayout = noActionDataLinklayout;
    this.noDataActionLink = noDataActionLink;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataTextview1 = noDataTextview1;
    this.noDataTextview2 = noDataTextview2;
    this.recommendedGroupsLayout = recommendedGroupsLayout;
    this.userGroupsListView = userGroupsListView;
  }

  /**
   * Inflate activity list invite through groups binding.
   *
   * @param inflater     the inflater
   * @param root         the root
   * @param attachToRoot the attach to root
   * @return the activity list invite through groups binding
   */
  public static ActivityListInviteThroughGroupsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A null component means no binding component is passed down.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflate activity list invite through groups binding.
   *
   * @param inflater   the inflater
   * @param root       the root
   * @param attachToRoot the attach to root
   * @param component  the component
   * @return the activity list invite through groups binding
   */
  @Deprecated
  public static ActivityListInviteThroughGroupsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root is
    // used only to build layout params. The cast holds because this layout is tied to this binding
    // class.
    return (ActivityListInviteThroughGroupsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_invite_through_groups, root, attachToRoot, component);
  }

  /**
   * Inflate activity list invite through groups binding.
   *
   * @param inflater the inflater
   * @return the activity list invite through groups binding
   */
  public static ActivityListInviteThroughGroupsBinding inflate(LayoutInflater inflater) {
    // With no parent, the top view's layout_* attributes cannot be resolved against one. Attach
    // the result yourself.
    return inflate(inflater, null);
  }

  /**
   * Inflate activity list invite through groups binding.
   *
   * @param inflater  the inflater
   * @param component the component
   * @return the activity list invite through groups binding
   */
  @Deprecated
  public static ActivityListInviteThroughGroupsBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is fixed to null and attach to false, whatever the caller intends.
    return (ActivityListInviteThroughGroupsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_invite_through_groups, null, false, component);
  }

  /**
   * Bind activity list invite through groups binding.
   *
   * @param view the view
   * @return the activity list invite through groups binding
   */
  public static ActivityListInviteThroughGroupsBinding bind(View view) {
    // The view must be the root of an inflated activity_list_invite_through_groups layout.
    return bind(view, null);
  }

  /**
   * Bind activity list invite through groups binding.
   *
   * @param view  the view
   * @param component the component
   * @return the activity list invite through groups binding
   */
  @Deprecated
  public static ActivityListInviteThroughGroupsBinding bind(View view, Object component) {
    // A view that already carries a binding returns that binding rather than a new one.
    return (ActivityListInviteThroughGroupsBinding) ViewDataBinding.bind(component, view, R.layout.activity_list_invite_through_groups);
  }
}

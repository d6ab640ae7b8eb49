/*
 * Concrete binding for the invite-through-groups layout, which has no variables or expressions.
 * The constructor maps the layout's views into a 14-slot array, passes them to the parent in its
 * parameter order and clears the root's tag. The remaining methods only track a pending-rebind
 * flag, shared under a lock on this instance.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ActivityListInviteThroughGroupsBindingImpl extends com.syvitia.quickride.databinding.ActivityListInviteThroughGroupsBinding {
  /**
   * Slot 0 is the root LinearLayout, found by its layout tag rather than an ID; slots 1 to 13 hold
   * every other view the parent exposes.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.noDataLayout, 1);
    sViewsWithIds.put(R.id.no_data_image, 2);
    sViewsWithIds.put(R.id.noDataTextview1, 3);
    sViewsWithIds.put(R.id.noDataTextview2, 4);
    sViewsWithIds.put(R.id.addnlActionLayout, 5);
    sViewsWithIds.put(R.id.contacts_link, 6);
    sViewsWithIds.put(R.id.groups_link, 7);
    sViewsWithIds.put(R.id.noActionDataLinklayout, 8);
    sViewsWithIds.put(R.id.noDataActionLink, 9);
    sViewsWithIds.put(R.id.UserGroupsLayout, 10);
    sViewsWithIds.put(R.id.userGroups_ListView, 11);
    sViewsWithIds.put(R.id.recommendedGroupsLayout, 12);
    sViewsWithIds.put(R.id.listView_activity_list, 13);
  }

  public long mDirtyFlags = -1L;

  public ActivityListInviteThroughGroupsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Fourteen slots cover indices 0 to 13, with listView_activity_list in the highest slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ActivityListInviteThroughGroupsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's field order, so slot 10, UserGroupsLayout, comes first and
    // slot 1, noDataLayout, ninth.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ListView) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ListView) bindings[11]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Scheduling a rebind right away keeps hasPendingBindings true until the first executeBindings
    // clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so any variableId is accepted and ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views, so only the flag set by invalidateAll is cleared.
      mDirtyFlags = 0;
    }
  }
}

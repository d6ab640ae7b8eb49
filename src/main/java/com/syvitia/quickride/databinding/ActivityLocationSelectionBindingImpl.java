/*
 * Concrete binding for the location selection layout, which has no variables. The constructor
 * collects three views, hands the toolbar and frame to the parent, clears the root's tag, stores
 * the binding on the root and marks itself dirty. The flag methods only record whether a rebind is
 * pending.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ActivityLocationSelectionBindingImpl extends com.syvitia.quickride.databinding.ActivityLocationSelectionBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0, the root RelativeLayout, is found by its tag, so only slots 1 and 2 need ID entries.
    sViewsWithIds.put(R.id.toolbar_home, 1);
    sViewsWithIds.put(R.id.location_fragment_frame, 2);
  }

  public long mDirtyFlags = -1L;

  public ActivityLocationSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the root plus the two views mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ActivityLocationSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Scheduling a rebind right away makes hasPendingBindings true until the first executeBindings
    // clears mDirtyFlags.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions, executing only resets the pending flag.
      mDirtyFlags = 0;
    }
  }
}

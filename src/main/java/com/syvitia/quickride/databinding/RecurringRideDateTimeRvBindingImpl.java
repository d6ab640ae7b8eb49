/*
 * Concrete binding for the recurring-ride date/time row. It maps the inflated tree into four
 * slots, with the root at 0 and the id table supplying slots 1 to 3, then passes the three child
 * views to the parent constructor. No expressions are bound, so the dirty flag only marks whether
 * a rebind is pending.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class RecurringRideDateTimeRvBindingImpl extends RecurringRideDateTimeRvBinding {

  /**
   * Slot numbers here must match the indices read in the private constructor. For example,
   * R.id.cancel_btn_1 gets 3, which becomes cancelBtn1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.date_time_rl1, 1);
    sViewsWithIds.put(R.id.date_tv_1, 2);
    sViewsWithIds.put(R.id.cancel_btn_1, 3);
  }

  public RecurringRideDateTimeRvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 4 covers the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private RecurringRideDateTimeRvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Tags the root with this binding before the first rebind is requested.
    setRootTag(root);
    // Replaces the all-ones value from the field initializer with 0x1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and any id is reported as handled.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

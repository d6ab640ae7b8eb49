/*
 * Concrete binding for one payment type row. A static table gives five view ids slots 1 to 5,
 * mapBindings fills a six-slot array from the root, and the private constructor passes those
 * slots, with the root itself in slot 0, to the parent's final fields. The row then attaches
 * itself to the root and starts dirty; executeBindings only clears the flags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class PaymentTypeDetailsRvAdapterBindingImpl extends PaymentTypeDetailsRvAdapterBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // For example R.id.totalReceivePoints maps to 5, so bindings[5] becomes the totalReceivePoints
    // field.
    sViewsWithIds.put(R.id.rltotalReceive, 1);
    sViewsWithIds.put(R.id.payment_type_rl, 2);
    sViewsWithIds.put(R.id.type_icon, 3);
    sViewsWithIds.put(R.id.type_text, 4);
    sViewsWithIds.put(R.id.totalReceivePoints, 5);
  }

  public PaymentTypeDetailsRvAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at index 0 and the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private PaymentTypeDetailsRvAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mainLl receives bindings[0], the root LinearLayout, not a child found by id.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Because mainLl is the root, this clears the root's plain tag before setRootTag stores the
    // binding on it.
    this.mainLl.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mDirtyFlags with 1 and asks for a rebind.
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
        // Stays true from construction until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, since the local field count passed up is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so clearing the flags is the whole rebind.
        mDirtyFlags = 0;
    }
  }
  /**
   * Set before the constructor body runs; invalidateAll there overwrites it with 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the payment methods sheet. A static table maps six view ids to slots 1 to 6
 * of the array that mapBindings fills from the root view, and slot 0 holds the root
 * NestedScrollView. The constructor hands those slots to the parent's final fields, attaches
 * itself to the root and marks itself dirty. With no variables or observed fields, a rebind only
 * clears mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class PaymentMethodsBottomSheetDialogBindingImpl extends PaymentMethodsBottomSheetDialogBinding {

  /**
   * Keys are view ids and values are slot indexes; for example R.id.view_holder maps to 6, so
   * bindings[6] becomes viewHolder.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.change_payment_method_rl, 1);
    sViewsWithIds.put(R.id.tv_change_payment_method, 2);
    sViewsWithIds.put(R.id.tv_note, 3);
    sViewsWithIds.put(R.id.add_wallet_desc, 4);
    sViewsWithIds.put(R.id.payment_failed_info, 5);
    sViewsWithIds.put(R.id.view_holder, 6);
  }

  public PaymentMethodsBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root at index 0 plus the six ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private PaymentMethodsBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, so onFieldChange has
    // nothing to react to and returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        );
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root view after its plain tag was cleared on the line above.
    setRootTag(root);
    // Sets mDirtyFlags to 1 and requests a rebind, so a new binding reports pending bindings until
    // executeBindings runs.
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
        // Any nonzero bit counts as pending work.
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
    return false;
  }

  @Override
  public void executeBindings() {
    // This layout binds no expressions, so the only work is clearing the dirty flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Field initializers run after the superclass constructor but before the constructor body, so
   * this all-ones value is replaced by 1 when invalidateAll runs there.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}

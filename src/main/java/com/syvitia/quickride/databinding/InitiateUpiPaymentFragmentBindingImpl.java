/*
 * Finds the six id-tagged views of initiate_upi_payment_fragment and passes them to
 * InitiateUpiPaymentFragmentBinding. The root RelativeLayout is tagged with the binding. A single
 * dirty bit set at construction and cleared by executeBindings is all the state it keeps, because
 * the layout has no variables or observed fields.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class InitiateUpiPaymentFragmentBindingImpl extends InitiateUpiPaymentFragmentBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.timer_layout, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.payment_request, 3);
    sViewsWithIds.put(R.id.iv_timer, 4);
    sViewsWithIds.put(R.id.tv_hold_on, 5);
    sViewsWithIds.put(R.id.request_sending, 6);
  }

  public InitiateUpiPaymentFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Array of 7: slot 0 holds the root and slots 1 to 6 hold the mapped ids. For example,
    // iv_timer lands in slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private InitiateUpiPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the superclass's alphabetical parameter list: slot 4 becomes ivTimer
    // and slot 1, the timer_layout id, becomes timerLayout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The dirty field starts with all bits set; this call narrows it to 0x1, the only bit this
      // class uses.
      mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Executing the bindings only clears the flag, after which hasPendingBindings returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

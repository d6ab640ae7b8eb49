/*
 * Finds the 25 id-tagged views of how_rental_works_layout and hands them, together with the root
 * ConstraintLayout, to HowRentalWorksLayoutBinding. The binding's only state is one dirty bit.
 * Construction stores the binding on the root, marks it dirty and requests a rebind. With no
 * variables or observed fields, executing the bindings only clears that bit.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class HowRentalWorksLayoutBindingImpl extends HowRentalWorksLayoutBinding {

  /**
   * Slots are grouped by stage: 1 to 6 belong to the first stage, 7 to 13 to the second, 14 to 19
   * to the third and 20 to 25 to the fourth.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_first_stage, 1);
    sViewsWithIds.put(R.id.rl_first_circle, 2);
    sViewsWithIds.put(R.id.iv_circle_icon_first, 3);
    sViewsWithIds.put(R.id.tv_number_first, 4);
    sViewsWithIds.put(R.id.tv_requested_text, 5);
    sViewsWithIds.put(R.id.tv_requested_time, 6);
    sViewsWithIds.put(R.id.rl_second_stage, 7);
    sViewsWithIds.put(R.id.rl_second_circle, 8);
    sViewsWithIds.put(R.id.iv_circle_icon_second, 9);
    sViewsWithIds.put(R.id.tv_number_second, 10);
    sViewsWithIds.put(R.id.tv_request_accepted, 11);
    sViewsWithIds.put(R.id.tv_dec_text_second, 12);
    sViewsWithIds.put(R.id.tv_request_accepted_time, 13);
    sViewsWithIds.put(R.id.rl_third_stage, 14);
    sViewsWithIds.put(R.id.rl_third_circle, 15);
    sViewsWithIds.put(R.id.iv_circle_icon_third, 16);
    sViewsWithIds.put(R.id.tv_number_third, 17);
    sViewsWithIds.put(R.id.tv_item_collected, 18);
    sViewsWithIds.put(R.id.tv_dec_item_collected_text, 19);
    sViewsWithIds.put(R.id.rl_fourth_stage, 20);
    sViewsWithIds.put(R.id.rl_fourth_circle, 21);
    sViewsWithIds.put(R.id.iv_circle_icon_fourth, 22);
    sViewsWithIds.put(R.id.tv_number_fourth, 23);
    sViewsWithIds.put(R.id.tv_return, 24);
    sViewsWithIds.put(R.id.tv_return_time, 25);
  }

  public HowRentalWorksLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 26 slots: the root in slot 0 plus the 25 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }
  private HowRentalWorksLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass's alphabetical parameter list. For example,
    // ivCircleIconFourth takes slot 22 and rlFirstStage takes slot 1. A wrong index here would
    // cast the wrong view or throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        );
    // conItWorks is the root view in slot 0. Its tag is cleared before setRootTag stores this
    // binding on the root.
    this.conItWorks.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The dirty field starts with all bits set; this call narrows it to 0x1, the only bit this
    // class ever uses.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from invalidateAll until executeBindings clears the flag; both read and write the flag
    // under this object's monitor.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // There are no layout variables, so nothing is stored, yet every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so executing the bindings only resets the dirty flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

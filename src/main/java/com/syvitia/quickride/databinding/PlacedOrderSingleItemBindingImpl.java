/*
 * Concrete binding for one placed order card. A static table gives thirteen view ids slots 2 to
 * 14, mapBindings fills a fifteen-slot array from the root, and the private constructor passes
 * fourteen slots to the parent's final fields. Slot 0 is the root CardView, kept as cvCard, and
 * slot 1, a LinearLayout, is not in the table, kept in no field and only has its tag cleared. The
 * binding then attaches itself to the root and starts dirty.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class PlacedOrderSingleItemBindingImpl extends PlacedOrderSingleItemBinding {

  /**
   * Numbering starts at 2 because slot 1 belongs to a LinearLayout with no entry here; for example
   * R.id.tv_fare_sell maps to 12, so bindings[12] becomes tvFareSell.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.include_rent, 2);
    sViewsWithIds.put(R.id.include_sell, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
    sViewsWithIds.put(R.id.iv_product_image, 5);
    sViewsWithIds.put(R.id.rl_status, 6);
    sViewsWithIds.put(R.id.iv_dot, 7);
    sViewsWithIds.put(R.id.tv_status, 8);
    sViewsWithIds.put(R.id.ll_total_points, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.tv_fare_perday, 11);
    sViewsWithIds.put(R.id.tv_fare_sell, 12);
    sViewsWithIds.put(R.id.iv_more, 13);
    sViewsWithIds.put(R.id.iv_more2, 14);
  }

  public PlacedOrderSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: indexes 0 to 14, covering the root, the untabled slot 1 and the thirteen ids
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private PlacedOrderSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // cvCard receives bindings[0], the root CardView, so it is the same view as the binding's
    // root.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the plain tags on the root CardView and on the LinearLayout in slot 1 before the
    // binding is stored on the root.
    this.cvCard.setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mDirtyFlags with 1 and requests a rebind.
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
        // Stays true from construction until executeBindings resets the flags.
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
    // No observable fields are watched, because the local field count passed up is 0.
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
   * Set after the superclass constructor and before the constructor body; invalidateAll there
   * overwrites it with 1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the received-request item. It walks the inflated view tree once, collects
 * the views into an array by slot number, and hands them, cast, to the parent constructor. The
 * static id table decides which slot each id-bearing view lands in. Slot 0 is the root, and slot 1
 * is a LinearLayout that has no entry in the table and no field. Because no expressions are bound,
 * the dirty-flag cycle only records whether a rebind is pending, and executeBindings writes
 * nothing into the views.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ReceivedRequestRecyclerviewItemBindingImpl extends ReceivedRequestRecyclerviewItemBinding {

  /**
   * Maps each view id to its slot in the bindings array. The private constructor indexes these
   * same slot numbers, so both must change together. Example: R.id.bt_accept maps to 29, so
   * bindings[29] becomes btAccept.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_rent, 2);
    sViewsWithIds.put(R.id.include_sell, 3);
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.cover_photo_cardview, 5);
    sViewsWithIds.put(R.id.iv_product_image, 6);
    sViewsWithIds.put(R.id.date_rl, 7);
    sViewsWithIds.put(R.id.tv_product_posted_time, 8);
    sViewsWithIds.put(R.id.tv_product_title, 9);
    sViewsWithIds.put(R.id.iv_more_after_accept, 10);
    sViewsWithIds.put(R.id.seperator, 11);
    sViewsWithIds.put(R.id.requester_profile_image, 12);
    sViewsWithIds.put(R.id.ll_top, 13);
    sViewsWithIds.put(R.id.requester_name, 14);
    sViewsWithIds.put(R.id.iv_ver, 15);
    sViewsWithIds.put(R.id.company_name, 16);
    sViewsWithIds.put(R.id.tv_new_label, 17);
    sViewsWithIds.put(R.id.iv_star, 18);
    sViewsWithIds.put(R.id.rating, 19);
    sViewsWithIds.put(R.id.tv_price, 20);
    sViewsWithIds.put(R.id.distance, 21);
    sViewsWithIds.put(R.id.view1, 22);
    sViewsWithIds.put(R.id.tv_duration, 23);
    sViewsWithIds.put(R.id.rl_status, 24);
    sViewsWithIds.put(R.id.iv_dot, 25);
    sViewsWithIds.put(R.id.tv_status, 26);
    sViewsWithIds.put(R.id.ib_call, 27);
    sViewsWithIds.put(R.id.ib_message, 28);
    sViewsWithIds.put(R.id.bt_accept, 29);
    sViewsWithIds.put(R.id.iv_more, 30);
  }

  public ReceivedRequestRecyclerviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 31 slots before the private constructor runs: the root at 0, slot 1, and
    // 29 slots from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }
  private ReceivedRequestRecyclerviewItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 observed fields, then the views in the parent constructor's field order. Each index
    // picks the slot the id table assigned, for example bindings[16] for company_name.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[29]
        , (android.widget.TextView) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[26]
        , (android.view.View) bindings[22]
        );
    // Clears the tags on the root and on the slot-1 LinearLayout, the two views the mapping
    // reached without the id table.
    this.constraintMain.setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    // Records this binding on the root so DataBindingUtil.getBinding on that view returns this
    // instance.
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
    // with 0x1 and schedules the first rebind on a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use, since there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that writes it. The result is true from construction
    // until the first executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored and any id is reported as handled.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, a field change never leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag, so hasPendingBindings turns false; there are no expressions to apply
    // to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the matched-user list layout, which has no variables or expressions. The
 * constructor collects the layout's views into a 34-slot array, hands them to the parent in field
 * order and clears the tags used to find them. The remaining methods only track whether a rebind
 * is pending, sharing mDirtyFlags under a lock on this instance. Because there is nothing to
 * evaluate, executeBindings just clears that flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ActivityListForMatchedUserBindingImpl extends ActivityListForMatchedUserBinding {
  /**
   * Maps each view ID to its slot in the array from mapBindings. Slots 0 to 3 are absent because
   * those views are found by their layout tags instead, and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.verification_rl, 4);
    sViewsWithIds.put(R.id.taxi_card_home_page_view, 5);
    sViewsWithIds.put(R.id.placeholders, 6);
    sViewsWithIds.put(R.id.rl_active_filters, 7);
    sViewsWithIds.put(R.id.ll_sort_filter_button, 8);
    sViewsWithIds.put(R.id.tv_filter_count, 9);
    sViewsWithIds.put(R.id.ll_matchedRoute_percentage_btn, 10);
    sViewsWithIds.put(R.id.tv_matchedRoute_percentage_btn, 11);
    sViewsWithIds.put(R.id.ll_verified_btn, 12);
    sViewsWithIds.put(R.id.tv_verified_btn, 13);
    sViewsWithIds.put(R.id.iv_verified_btn, 14);
    sViewsWithIds.put(R.id.ll_active_btn, 15);
    sViewsWithIds.put(R.id.tv_active_btn, 16);
    sViewsWithIds.put(R.id.iv_active_btn, 17);
    sViewsWithIds.put(R.id.ll_viaStart_point_btn, 18);
    sViewsWithIds.put(R.id.tv_viaStart_point_btn, 19);
    sViewsWithIds.put(R.id.iv_viaStart_point_btn, 20);
    sViewsWithIds.put(R.id.ll_favourites, 21);
    sViewsWithIds.put(R.id.tv_favourites, 22);
    sViewsWithIds.put(R.id.iv_favourites, 23);
    sViewsWithIds.put(R.id.ll_vehicle, 24);
    sViewsWithIds.put(R.id.tv_vehicle, 25);
    sViewsWithIds.put(R.id.iv_vehicle, 26);
    sViewsWithIds.put(R.id.ll_timeRange_btn, 27);
    sViewsWithIds.put(R.id.tv_timeRange_btn, 28);
    sViewsWithIds.put(R.id.ll_ratingBar, 29);
    sViewsWithIds.put(R.id.tv_ratingBar, 30);
    sViewsWithIds.put(R.id.ll_gender, 31);
    sViewsWithIds.put(R.id.tv_gender, 32);
    sViewsWithIds.put(R.id.rv_matched_user, 33);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
   * executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public ActivityListForMatchedUserBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 34 is one more than the highest slot, 33 for rv_matched_user; if a view's ID is not found in
    // the inflated tree, its slot stays null and that null becomes the field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }

  @SuppressWarnings("unchecked")
  private ActivityListForMatchedUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent constructor's parameter order, so the indices jump: the first
    // argument, slot 17, is iv_active_btn, and slot 3, the sticky view, has no ID entry and comes
    // from its tag.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[18]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        );
    ((LinearLayout) bindings[1]).setTag(null);
    ((RelativeLayout) bindings[2]).setTag(null);
    // Together with the two calls above and the next one, this clears the binding tags on slots 1
    // to 3 and the root, which mapBindings read to place those views.
    this.taxiMatchedUserStickyView.setTag(null);
    this.wholeLayout.setTag(null);
    // Stores this binding on the root view, so later bind or getBinding calls on that view find it
    // instead of creating another.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until the
    // first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used; any nonzero value means a rebind is pending.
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
    // The layout declares no variables, so nothing is stored and any variableId gets true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Constructed with zero local fields, so no observable is registered and no change ever marks
    // the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, executing the bindings only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the recurring-ride delete dialog. It maps the inflated tree into 21 slots,
 * with the root at 0 and the id table supplying slots 1 to 20, then passes the views, cast, to the
 * parent constructor in field order. No expressions are bound, so the dirty flag only tracks
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class RecurringRideDeleteDialogBindingImpl extends RecurringRideDeleteDialogBinding {

  /**
   * Slot numbers here must match the indices read in the private constructor. For example,
   * R.id.button_yes gets 19, which becomes buttonYes, and R.id.no_button gets 20, which becomes
   * noButton.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.delete_rr_rv, 1);
    sViewsWithIds.put(R.id.delete_recurring_ride_tv, 2);
    sViewsWithIds.put(R.id.text_terminal_switch, 3);
    sViewsWithIds.put(R.id.terminal_off_onn_tv, 4);
    sViewsWithIds.put(R.id.switch_recurring_ride, 5);
    sViewsWithIds.put(R.id.enable_recurring_ride_pause, 6);
    sViewsWithIds.put(R.id.view_one, 7);
    sViewsWithIds.put(R.id.regular_ride_rl_view, 8);
    sViewsWithIds.put(R.id.cancel_following_ride_tv, 9);
    sViewsWithIds.put(R.id.from_location, 10);
    sViewsWithIds.put(R.id.start_iv, 11);
    sViewsWithIds.put(R.id.route_edit_fromlocation, 12);
    sViewsWithIds.put(R.id.iv_arrow_address, 13);
    sViewsWithIds.put(R.id.end_location, 14);
    sViewsWithIds.put(R.id.end_iv, 15);
    sViewsWithIds.put(R.id.route_edit_tolocation, 16);
    sViewsWithIds.put(R.id.recurring_date_time_rv, 17);
    sViewsWithIds.put(R.id.yes_no_rl, 18);
    sViewsWithIds.put(R.id.button_yes, 19);
    sViewsWithIds.put(R.id.no_button, 20);
  }

  public RecurringRideDeleteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 21 covers the root plus the twenty ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private RecurringRideDeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields, then one cast view per field. For instance, bindings[17] is cast
    // to RecyclerView for recurringDateTimeRv.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.Button) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.view.View) bindings[7]
        , (android.widget.RelativeLayout) bindings[18]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Records this binding on the root before the first rebind is requested.
    setRootTag(root);
    // Runs after the field initializer, so the all-ones value is replaced by 0x1 and a rebind is
    // scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings rather than running it inline.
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
    // No variables exist, so nothing is stored and any id is reported as handled.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, a change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; there are no expressions to apply to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

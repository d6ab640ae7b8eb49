/*
 * Implements the auto-match progress binding. It maps seven child views into an array, hands them
 * to the superclass and keeps a dirty flag. Both setters only store their argument.
 * executeBindings just clears the flag, so views change only through direct access to the public
 * fields.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;


import androidx.databinding.DataBindingComponent;
public class CarpoolLiveRideAutoMatchProgressLayoutBindingImpl extends CarpoolLiveRideAutoMatchProgressLayoutBinding {

  /**
   * Slot 0 holds the root RelativeLayout: toggle_switch_enabled maps to slot 7, which the
   * constructor passes as the SwitchCompat argument.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seprator, 1);
    sViewsWithIds.put(R.id.auto_match_enabled_layout, 2);
    sViewsWithIds.put(R.id.auto_match_rl, 3);
    sViewsWithIds.put(R.id.iv_auto_match, 4);
    sViewsWithIds.put(R.id.automatch_progress_text, 5);
    sViewsWithIds.put(R.id.auto_invite_info, 6);
    sViewsWithIds.put(R.id.toggle_switch_enabled, 7);
  }

  public CarpoolLiveRideAutoMatchProgressLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 covers the root plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private CarpoolLiveRideAutoMatchProgressLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in the superclass parameter order 6, 2, 3, 5, 4, 1, 7, so each cast must
    // stay aligned with its parameter.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Records this binding on the root so binding a view later finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable ids of "fragment" and "viewmodel"
    if (4 == variableId) {
      setFragment((com.syvitia.quickride.androidapp.rideview.RideViewParentFragment) variable);
    }
    else if (12 == variableId) {
      setViewmodel((com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel) variable);
    }
    else {
      // Unknown ids store nothing and return false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable RideViewParentFragment Fragment) {
    // Stores the reference only; no dirty bit is set and no rebind is requested.
    this.mFragment = Fragment;
  }
  @Override
  public void setViewmodel(
      @Nullable com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag to zero; no view is read or written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

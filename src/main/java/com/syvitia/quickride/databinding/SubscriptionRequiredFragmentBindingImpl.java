/*
 * Concrete binding for the subscription required layout: it locates the views and keeps the two
 * variables but binds no expression, so executeBindings only clears the dirty bits. Setting the
 * fragment or the view model stores the reference without marking anything dirty or asking for a
 * rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionRequiredFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserSubscriptionRequiredViewModel;


import androidx.databinding.DataBindingComponent;
public class SubscriptionRequiredFragmentBindingImpl extends SubscriptionRequiredFragmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 3 to 5 come from ids; slot 0 is the root and slots 1 and 2, the two RelativeLayouts,
    // are located without id entries, giving an array size of 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subscription_required_include, 3);
    sViewsWithIds.put(R.id.subscription_required_includ, 4);
    sViewsWithIds.put(R.id.subscription_is_not_required_text_view, 5);
  }

  public SubscriptionRequiredFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private SubscriptionRequiredFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4, subscription_required_includ, goes to subscriptionRequiredInclud, and slot 3 goes to
    // subscriptionRequiredInclude, matching sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Clears the tags of the two layouts located without ids, once mapBindings has read them.
    this.subscriptionRequiredFragLyt.setTag(null);
    this.subscriptionRequiredFrgLyt.setTag(null);
    // Stores this binding on the root view so later lookups by view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only flag set here, and only hasPendingBindings and executeBindings read it.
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
    // Id 4 routes to setFragment and 12 to setViewmodel; a value of the wrong type makes the cast
    // throw ClassCastException, and any other id returns false.
    if (4 == variableId) {
      setFragment((com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionRequiredFragment) variable);
    }
    else if (12 == variableId) {
      setViewmodel((com.syvitia.quickride.androidapp.usermgmt.profile.UserSubscriptionRequiredViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable SubscriptionRequiredFragment Fragment) {
    // Stores only, so hasPendingBindings stays as it was.
    this.mFragment = Fragment;
  }
  @Override
  public void setViewmodel(@Nullable UserSubscriptionRequiredViewModel viewmodel) {
    this.mViewmodel = viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Clears all bits; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 2 (0x4L): null
    flag mapping end*/
}

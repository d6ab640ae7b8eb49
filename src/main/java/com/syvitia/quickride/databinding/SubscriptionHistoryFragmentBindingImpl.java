/*
 * Concrete binding for the subscription history layout: it locates its views from the inflated
 * tree and keeps the buy-now button's click listener in step with the bound fragment. setFragment
 * sets a dirty bit and asks for a rebind. executeBindings later reads and clears the dirty bits
 * under the object lock. When the fragment bit or the full-invalidate bit is set, it installs a
 * listener that forwards clicks to the fragment's setPackagesView. The view model is only stored
 * and drives no view, and onFieldChange observes nothing.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionHistoryViewModel;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionPackagesHistory;


import androidx.databinding.DataBindingComponent;
public class SubscriptionHistoryFragmentBindingImpl extends SubscriptionHistoryFragmentBinding {

  /**
   * Maps layout view ids to slots in the array that mapBindings fills; slot 0 is the root, and
   * slot 1, the buy-now button, has no entry here, so it is located without an id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.current_packages_lyt, 2);
    sViewsWithIds.put(R.id.current_packages_text_view, 3);
    sViewsWithIds.put(R.id.subscription_recycler_view, 4);
    sViewsWithIds.put(R.id.subscription_no_advance_text_view, 5);
    sViewsWithIds.put(R.id.separator_view, 6);
    sViewsWithIds.put(R.id.Expires_packages_text_view, 7);
    sViewsWithIds.put(R.id.subscription_expires_recycler_view, 8);
    sViewsWithIds.put(R.id.progressBar, 9);
  }

  /**
   * One listener instance reused across rebinds; it is created on the first bind that has a
   * fragment and only repointed after that.
   */
  @Nullable
  public OnClickListenerImpl mFragmentSetPackagesViewAndroidViewViewOnClickListener;

  public SubscriptionHistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the size of the bindings array: slots 0 through 9, up to the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private SubscriptionHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local observable fields and hands each slot to its view parameter; for example slot
    // 7 becomes ExpiresPackagesTextView and slot 4 becomes subscriptionRecyclerView.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.ProgressBar) bindings[9]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Clears the tags on the button and the root once mapBindings has read them, before the
    // binding is registered on the root.
    this.buyNowButtonView.setTag(null);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so later lookups by view return it.
    setRootTag(root);
    // Sets the initial dirty bit so the first executeBindings sets the button's listener even if
    // no fragment is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending fragment bit, but 0x4 alone still passes
        // the 0x5 mask in executeBindings, so the listener is rebuilt.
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
      setFragment((com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionPackagesHistory) variable);
    }
    else if (12 == variableId) {
      setViewmodel((com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionHistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable SubscriptionPackagesHistory Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // 0x1 is the fragment bit; ORing keeps any bit already pending.
      mDirtyFlags |= 0x1L;
    }
    // Reports the change under id 4, the same id setVariable maps to the fragment.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable SubscriptionHistoryViewModel viewmodel) {
    // Only stores the view model; no dirty bit is set and no rebind is requested, as
    // executeBindings never reads it.
    this.mViewmodel = viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change notice returns false and causes no
    // rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running at the same time either lands in this
    // snapshot or leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionPackagesHistory fragment = mFragment;
    // fragment.setPackagesView(View), or null when there is no fragment
    android.view.View.OnClickListener fragmentSetPackagesViewAndroidViewViewOnClickListener = null;

    // 0x5 covers both the fragment bit 0x1 and the invalidate bit 0x4; for example flags 0x4 give
    // 0x4 & 0x5 = 4, so the block runs.
    if ((dirtyFlags & 0x5L) != 0) {
      // With no fragment the local stays null, and the button's listener is cleared below.
      if ((fragment) != (null)) {
        if (mFragmentSetPackagesViewAndroidViewViewOnClickListener == null) {
            mFragmentSetPackagesViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        // fragment is non-null here, so setValue repoints the shared instance and returns it.
        fragmentSetPackagesViewAndroidViewViewOnClickListener = mFragmentSetPackagesViewAndroidViewViewOnClickListener.setValue(fragment);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Runs under the same mask, so a null listener replaces any listener set for an earlier
        // fragment.
        this.buyNowButtonView.setOnClickListener(fragmentSetPackagesViewAndroidViewViewOnClickListener);
    }
  }

  /**
   * Wraps a fragment as an OnClickListener; each rebind replaces value instead of creating a new
   * listener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    public SubscriptionPackagesHistory value;

    @Override
    public void onClick(View view) {
      // Passes the clicked view to whichever fragment is held when the click happens.
      value.setPackagesView(view);
    }

    // Returns null when there is no fragment, so no listener gets attached.
    public OnClickListenerImpl setValue(SubscriptionPackagesHistory value) {
      this.value = value;
      return value == null ? null : this;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 2 (0x4L): null
    flag mapping end*/
}

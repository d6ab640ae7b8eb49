/*
 * Implements the share-ride binding. It maps four view ids to slots and uses the root LinearLayout
 * as rideSharePath. setFragment or setVariable stores the fragment, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings then builds or reuses one
 * cached click listener that forwards clicks on rideSharePath to the fragment's shareTrackingLink,
 * or clears the listener when no fragment is set.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ShareTaxiRideUrlBindingImpl extends ShareTaxiRideUrlBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line8, 1);
        sViewsWithIds.put(R.id.ride_tracking_img, 2);
        sViewsWithIds.put(R.id.ride_sharing_txt, 3);
        sViewsWithIds.put(R.id.share_txt, 4);
    }
    /**
     * Created at most once and reused across rebinds. Each rebind with a non-null fragment points
     * it at the current fragment.
     */
    public OnClickListenerImpl mFragmentShareTrackingLinkAndroidViewViewOnClickListener;

    public ShareTaxiRideUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 is the four id entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ShareTaxiRideUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, which has no id entry, is the root LinearLayout and becomes rideSharePath; the
        // other fields come from slots 3, 2, 4 and 1 in parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tag on rideSharePath, the root, before setRootTag stores this binding on the
        // same view.
        this.rideSharePath.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit, kept separate from the fragment bit 0x1. Either bit
                // passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id 4 accepted here is the same id that setFragment passes to notifyPropertyChanged.
        // Any other id is rejected by returning false.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment) {
        // The field is written before the dirty bit is set. executeBindings reads mFragment after
        // taking the flags, so it sees this value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules a rebind, which then finds bit 0x1 set.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together under the lock, so any change made after this
            // point sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentShareTrackingLinkAndroidViewViewOnClickListener = null;
        // Example: after setFragment(f) the flags are 0x1, and 0x1 & 0x3 is 1, so this branch
        // runs. With f non-null, the cached listener is created on first use, given f, and
        // returned.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // The listener's setValue returns the listener itself here, because this
                    // branch only runs for a non-null fragment.
                    fragmentShareTrackingLinkAndroidViewViewOnClickListener = (((mFragmentShareTrackingLinkAndroidViewViewOnClickListener == null) ? (mFragmentShareTrackingLinkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentShareTrackingLinkAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the fragment is null, the listener stays null and this call removes click
            // handling from rideSharePath.
            this.rideSharePath.setOnClickListener(fragmentShareTrackingLinkAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value;
        public OnClickListenerImpl setValue(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment value) {
            this.value = value;
            // Returns null for a null value, so a caller never receives a listener that has no
            // fragment to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment. A non-null value is needed, which
            // executeBindings ensures before attaching the listener.
            this.value.shareTrackingLink(arg0);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, and
     * setFragment then adds 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}

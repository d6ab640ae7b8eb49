/*
 * Concrete binding for live_ride_pip_view. The constructor collects the layout's views into an
 * array, hands them to the parent's fields and marks the binding dirty. The fragment and view
 * model setters only store references; they set no dirty bits and request no rebind.
 * executeBindings only clears mDirtyFlags, so neither variable reaches a view. setVariable
 * dispatches to those setters by variable id.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class LiveRidePipViewBindingImpl extends LiveRidePipViewBinding {

    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is the root, so app_logo
     * takes 1 and eta takes 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_logo, 1);
        sViewsWithIds.put(R.id.eta, 2);
    }
    public long mDirtyFlags = -1L;

    public LiveRidePipViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LiveRidePipViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[1] becomes appLogo, bindings[2]
        // becomes eta and bindings[0] becomes liveRidePipView; the 0 is the observable field
        // count.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.liveRidePipView.setTag(null);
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
        // Id 4 goes to setFragment and id 12 to setViewmodel. A value of another type throws
        // ClassCastException, and any other id returns false with nothing stored.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.rideview.RideViewParentFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.rideview.RideViewParentFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

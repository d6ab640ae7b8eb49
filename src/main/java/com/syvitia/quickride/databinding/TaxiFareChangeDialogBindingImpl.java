/*
 * Concrete binding for the fare change dialog layout. The constructor gathers six slots, passes
 * the views to the superclass and requests a first rebind. setVariable routes ids 4 and 12 to
 * setFragment and setViewmodel, which only store the reference without setting a dirty bit.
 * executeBindings merely clears mDirtyFlags, so neither stored object is written into any view
 * here.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
public class TaxiFareChangeDialogBindingImpl extends TaxiFareChangeDialogBinding  {

    /**
     * Slot 0 is not listed because the root itself, later stored as cancelLayout, occupies it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_txt, 1);
        sViewsWithIds.put(R.id.driver_icon, 2);
        sViewsWithIds.put(R.id.tv_fare_update_desc, 3);
        sViewsWithIds.put(R.id.timerButton, 4);
        sViewsWithIds.put(R.id.dismiss_button, 5);
    }
    public long mDirtyFlags = -1L;

    public TaxiFareChangeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TaxiFareChangeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dhruv.timerbutton.TimerButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // cancelLayout is bindings[0], the root, so this clears the root's tag before setRootTag
        // stores the binding on it.
        this.cancelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate-all bit here is 0x4; hasPendingBindings only tests for nonzero, so
            // any set bit counts as pending.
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
        // Any id other than 4 or 12 returns false. A non-null value of the wrong class for either
        // id throws ClassCastException, while null passes the cast.
        if (4 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for the bottom-actions layout. It maps two slots, passes the RecyclerView in
 * slot 1 to the base class and clears the root's tag. Its setters only store values and
 * executeBindings only clears the flags, so nothing is written to any view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideBottomActionsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
public class TaxiLiveRideBottomActionsViewBindingImpl extends TaxiLiveRideBottomActionsViewBinding  {

    /**
     * Only the RecyclerView is found by ID; slot 0 holds the root RelativeLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_actions, 1);
    }

    public TaxiLiveRideBottomActionsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, root and RecyclerView; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TaxiLiveRideBottomActionsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a pending pass until the first executeBindings resets the flags to 0.
                mDirtyFlags = 0x8L;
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
        // Ids 4, 8 and 12 map to fragment, view and viewmodel; others return false, and a value of
        // the wrong type throws ClassCastException.
        if (4 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((TaxiLiveRideBottomActionsView) variable);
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
    public void setFragment(TaxiLiveRideFragment Fragment) {
        // A plain store; mDirtyFlags is not touched, so no rebind is scheduled.
        this.mFragment = Fragment;
    }

    @Override
    public void setView(TaxiLiveRideBottomActionsView View) {
        this.mView = View;
    }

    @Override
    public void setViewmodel(TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

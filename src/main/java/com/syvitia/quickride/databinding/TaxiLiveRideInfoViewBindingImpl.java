/*
 * Concrete binding for the info layout: a LinearLayout root with one slider found by id. The
 * constructor maps the views, passes the slider to the parent, tags the root and calls
 * invalidateAll to mark work pending and request a rebind. setVariable routes three ids to setters
 * that only store the value. executeBindings just clears infoDirtyFlags, since no expressions are
 * bound.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public  class TaxiLiveRideInfoViewBindingImpl extends TaxiLiveRideInfoViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array receives the view with id progress_rv; slot 0 is the root.
        sViewsWithIds.put(R.id.progress_rv, 1);
    }

    public TaxiLiveRideInfoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the slider; no included layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TaxiLiveRideInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.smarteist.autoimageslider.SliderView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Leaves a single pending bit in place of the all-ones start value until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                infoDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (infoDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4, 8 and 12 map to the three setters; every other id returns false.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideInfoView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setView(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideInfoView View) {
        this.mView = View;
    }
    public void setViewmodel(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            infoDirtyFlags = 0;
        }
    }
    // pending rebind bits; starts with every bit set
    public  long infoDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a layout whose root is a LinearLayout holding one RecyclerView, and tracks pending work in
 * one flag word. The constructor maps the inflated views into an array, passes the RecyclerView to
 * the parent, tags the root and calls invalidateAll, which marks work pending and asks for a
 * rebind. setVariable routes three ids to setters that only store the object. executeBindings only
 * clears the flags, so hasPendingBindings turns false after the first pass.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public  class TaxiLiveRideEtiquetteViewBindingImpl extends TaxiLiveRideEtiquetteViewBinding  {

    /**
     * Maps the RecyclerView's id to slot 1 of the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reycler_view_video, 1);
    }

    public TaxiLiveRideEtiquetteViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 2 sizes the bindings array for the root plus the one id-mapped view; null
        // means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TaxiLiveRideEtiquetteViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones start value with a single bit, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                etiquetteDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (etiquetteDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 4, 8 or 12 returns false, telling the caller the variable is not part
        // of this layout; a matching id with a value of the wrong type fails the cast with a
        // ClassCastException.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideEtiquetteView) variable);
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
    public void setView(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideEtiquetteView View) {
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
            etiquetteDirtyFlags = 0;
        }
    }
    // pending rebind bits; starts with every bit set
    public  long etiquetteDirtyFlags = 0xffffffffffffffffL;
}

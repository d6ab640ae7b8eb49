/*
 * Concrete binding for local_taxi_booked_layout. It maps eight id-tagged views plus the root into
 * an array, fills the parent's fields from it and marks itself dirty on construction. The three
 * variable setters only store references, with no dirty bit and no rebind request. executeBindings
 * only clears mDirtyFlags, so none of the variables is written to a view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class LocalTaxiBookedLayoutBindingImpl extends LocalTaxiBookedLayoutBinding {

    /**
     * Slots 1 to 8 are for the named views and slot 0 is left for the root, which is why
     * mapBindings below is asked for 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outstation_taxi_booked_ll, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.booking_description, 3);
        sViewsWithIds.put(R.id.call_support_rl, 4);
        sViewsWithIds.put(R.id.tv_any_question, 5);
        sViewsWithIds.put(R.id.call_image, 6);
        sViewsWithIds.put(R.id.actionView, 7);
        sViewsWithIds.put(R.id.cancel, 8);
    }
    public long mDirtyFlags = -1L;

    public LocalTaxiBookedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LocalTaxiBookedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order, not slot order: actionView comes from
        // bindings[7], cancel from bindings[8] and the root localTaxiBookedRl from bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        this.localTaxiBookedRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 8 and 12 reach setFragment, setView and setViewmodel. A value of the wrong type
        // throws ClassCastException, and an unknown id returns false.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.taxi.live.LocalTaxiBookedView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setView(@Nullable com.syvitia.quickride.androidapp.taxi.live.LocalTaxiBookedView View) {
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observable field count of 0 nothing is ever registered, so changes are never
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the additional-payments layout. It maps nine slots, fills the base class's
 * eight view fields from slots 1 to 8 and clears the root's tag. Its three setters only store the
 * value and executeBindings only clears the dirty flags, so setting a variable writes nothing to
 * any view and schedules no rebind.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideAdditionalPaymentsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
public class TaxiLiveRideAdditionalPaymentsViewBindingImpl extends TaxiLiveRideAdditionalPaymentsViewBinding  {

    /**
     * Every non-root view is found by ID into slots 1 to 8; slot 0 holds the root LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_rl_toll_included, 1);
        sViewsWithIds.put(R.id.rl_toll_included, 2);
        sViewsWithIds.put(R.id.toll_icon, 3);
        sViewsWithIds.put(R.id.toll_included_text, 4);
        sViewsWithIds.put(R.id.rl_extra_payment, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.extra_toll_icon, 7);
        sViewsWithIds.put(R.id.extra_toll_text, 8);
    }

    public TaxiLiveRideAdditionalPaymentsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root plus the eight ID-mapped views; null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private TaxiLiveRideAdditionalPaymentsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x8 keeps hasPendingBindings true until the first executeBindings
                // clears it.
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
        // Ids 4, 8 and 12 select fragment, view and viewmodel; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((TaxiLiveRideAdditionalPaymentsView) variable);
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
        // Only stores the value; mDirtyFlags is untouched and no observer is notified, so no
        // rebind follows.
        this.mFragment = Fragment;
    }

    @Override
    public void setView(TaxiLiveRideAdditionalPaymentsView View) {
        this.mView = View;
    }

    @Override
    public void setViewmodel(TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read from the variables; clearing the flags is the whole pass, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

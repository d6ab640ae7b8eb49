/*
 * Concrete binding for the fare-change dialog. The static viewIdMap tells mapBindings which slot
 * of a 4-element array each id-bearing view goes into, with slot 0 holding the RelativeLayout
 * root. The layout declares no variables and no observed fields, so invalidateAll only sets one
 * dirty bit and executeBindings just clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiBookingFareChangeDialogBindingImpl extends TaxiBookingFareChangeDialogBinding  {

    /**
     * Slot numbers must match the casts in the private constructor: 1 is the icon, 3 the
     * description and 2 the title. A mismatch would fail with a ClassCastException at
     * construction.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.boost_ride_icon, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.desc, 3);
    }
    public TaxiBookingFareChangeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the total slot count: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private TaxiBookingFareChangeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, and then setRootTag records this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value is what
                // hasPendingBindings reports as pending work.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        // There is nothing to write to the views, so a binding pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

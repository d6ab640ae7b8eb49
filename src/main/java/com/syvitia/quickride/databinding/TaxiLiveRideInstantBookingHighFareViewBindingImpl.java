/*
 * Concrete binding for the high-fare layout: six views are found by id, handed to the parent
 * constructor, and the LinearLayout root is tagged. invalidateAll marks one pending bit and
 * requests a rebind, and executeBindings only clears it. The single model variable, id 5, is
 * stored without scheduling anything.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public  class TaxiLiveRideInstantBookingHighFareViewBindingImpl extends TaxiLiveRideInstantBookingHighFareViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers given here decide which bindings-array entry reaches which constructor
        // parameter.
        sViewsWithIds.put(R.id.driver, 1);
        sViewsWithIds.put(R.id.driver_available_new_fare, 2);
        sViewsWithIds.put(R.id.try_new_fare, 3);
        sViewsWithIds.put(R.id.try_with_new_fare_button, 4);
        sViewsWithIds.put(R.id.book_taxi_button, 5);
        sViewsWithIds.put(R.id.retry_trip, 6);
    }

    public TaxiLiveRideInstantBookingHighFareViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 plus the six ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TaxiLiveRideInstantBookingHighFareViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; book_taxi_button is slot
        // 5, so bindings[5] becomes bookTaxiButton, and retry_trip, slot 6, becomes retryTrip.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, so hasPendingBindings stays true
                // until executeBindings.
                highFareDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (highFareDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false, and a non-TaxiRidePassenger value
        // fails the cast.
        if (5 == variableId) {
            setModel((com.syvitia.quickride.taxi.model.book.TaxiRidePassenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.syvitia.quickride.taxi.model.book.TaxiRidePassenger Model) {
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            highFareDirtyFlags = 0;
        }
    }
    // pending rebind bits; starts with every bit set
    public  long highFareDirtyFlags = 0xffffffffffffffffL;
}

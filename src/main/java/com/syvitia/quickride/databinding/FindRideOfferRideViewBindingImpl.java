/*
 * Builds the concrete binding for find_ride_offer_ride_view, whose root is a
 * FindRideOfferRideSegmentView. It maps three tagged views into slots, passes them to the parent,
 * and runs the same dirty-flag cycle with no variables to evaluate.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.FindRideOfferRideSegmentView;

public class FindRideOfferRideViewBindingImpl extends FindRideOfferRideViewBinding {

    /**
     * Slot 0 is kept for the root, so the tagged views use slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_level_rv, 1);
        sViewsWithIds.put(R.id.seprator_1, 2);
        sViewsWithIds.put(R.id.second_level_rv, 3);
    }

    public FindRideOfferRideViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FindRideOfferRideViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: secondLevelRv comes from slot 3 and the
        // separator from slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        ((FindRideOfferRideSegmentView) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, the root holds this binding for later lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    /**
     * Clears the dirty flags, which ends the pending state set by invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the three text views of the extra fare row in one walk of a RelativeLayout tree and
 * exposes one variable, a view holder. setVariable routes variable id 9 to setViewHolder and
 * rejects any other id. The holder is only stored, and executeBindings just clears the dirty flag,
 * so no view text comes from the binding itself.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.RentalExtraFareInfoAdapter;


import androidx.databinding.DataBindingComponent;
public class RentalExtraFareInfoDetailsBindingImpl extends RentalExtraFareInfoDetailsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3; slot 0 is the root, giving the four-slot array below.
        sViewsWithIds.put(R.id.vehicle_class_txt, 1);
        sViewsWithIds.put(R.id.extra_fare_km_txt, 2);
        sViewsWithIds.put(R.id.extra_fare_min_txt, 3);
    }

    public RentalExtraFareInfoDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RentalExtraFareInfoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slots: the km text comes from slot 2, the min
        // text from slot 3 and the vehicle class text from slot 1.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag set on invalidation. Any nonzero value keeps hasPendingBindings
                // true.
                mDirtyFlags = 0x2L;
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
        // Only id 9 is handled; other ids return false. A wrong object type throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setViewHolder((RentalExtraFareInfoAdapter.RentalExtraFareInfoViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(RentalExtraFareInfoAdapter.RentalExtraFareInfoViewHolder ViewHolder) {
        // Assignment only, with no dirty flag and no rebind, so the views stay as they are.
        this.mViewHolder = ViewHolder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the root LinearLayout and three child views by id, passes the three children to the parent
 * constructor and registers this binding on the root. No variables or observed fields exist, so a
 * rebind pass only clears the single flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiTripFareChangeBottomSheetBindingImpl extends TaxiTripFareChangeBottomSheetBinding  {

    /**
     * Slot 0 is the root and the children use slots 1 to 3, so mapBindings needs 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_fare, 1);
        sViewsWithIds.put(R.id.tv_confirm_fare, 2);
        sViewsWithIds.put(R.id.tv_go_back, 3);
    }

    public TaxiTripFareChangeBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TaxiTripFareChangeBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the casts follow slot order 1, 2, 3. Slot 0, the root LinearLayout, is used only to
        // clear its tag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the only flag, 0x1, so hasPendingBindings is true until the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so a pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}

/*
 * Concrete binding for the time dialog layout: four ids map into slots 1 to 4 of a five-slot array
 * whose slot 0 holds the root, and the constructor passes these slots to the parent fields. It has
 * no variables and no observed fields, so a rebind only sets and clears one dirty bit.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RideMatchAlertTimeDialogBindingImpl extends RideMatchAlertTimeDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextViewLayout, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.rideMatchTimeEditText, 3);
        sViewsWithIds.put(R.id.rideMatchTimeSeekBar, 4);
    }
    public long mDirtyFlags = -1L;

    public RideMatchAlertTimeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RideMatchAlertTimeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds; after this call slot 0, the root, is cast to
        // RelativeLayout, so a root of any other type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit, which stays set until executeBindings clears it.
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
    public void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Concrete binding for the exclusive payment description dialog that resolves its nine views and
 * binds no data. mapBindings fills nine slots: slot 0 is the root and slots 1 through 8 are the
 * views listed in sViewsWithIds. The constructor hands these slots to the base class. The dirty
 * mask has one bit, 0x1, for full invalidation; executeBindings only clears it, so the mask mainly
 * lets hasPendingBindings report a scheduled pass.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaipoolToExclusivePaymentDescDialogBindingImpl extends TaipoolToExclusivePaymentDescDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices read in the private constructor; for example,
        // cv_base is slot 4 and is passed as cvBase.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exclusive_car_image, 1);
        sViewsWithIds.put(R.id.taxi_points_rl, 2);
        sViewsWithIds.put(R.id.exclusive_taxi_points, 3);
        sViewsWithIds.put(R.id.cv_base, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.confirm_rl, 6);
        sViewsWithIds.put(R.id.confirm_button, 7);
        sViewsWithIds.put(R.id.no_button_cancel, 8);
    }

    public TaipoolToExclusivePaymentDescDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight id-mapped views; no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private TaipoolToExclusivePaymentDescDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; slot 0, the root, becomes coordinatorLayoutMain.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag mapBindings used to locate the root before setRootTag marks it as this
        // binding's root.
        this.coordinatorLayoutMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-invalidation bit, replacing the initial all-ones value.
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
        // No variables exist for this layout; every id is reported as set and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied to views; clearing the mask makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the new-driver layout. A five-slot array holds the root RelativeLayout in
 * slot 0 and the four id-bearing views in slots 1 to 4, which the private constructor casts and
 * hands to the parent. Nothing is bound to data, so the instance lock only guards mDirtyFlags.
 * invalidateAll sets the flag to 1, executeBindings clears it to 0, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class NewDriverAssignedBottomSheetBindingImpl extends NewDriverAssignedBottomSheetBinding {

    /**
     * Slot numbers follow the order of the ids listed here, not the field order:
     * new_driver_assigned_tv takes 1 while driver_image_rl takes 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_driver_assigned_tv, 1);
        sViewsWithIds.put(R.id.driver_image_rl, 2);
        sViewsWithIds.put(R.id.taxi_pool_driver_iv, 3);
        sViewsWithIds.put(R.id.taxi_driver_name_tv, 4);
    }

    public NewDriverAssignedBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 covers the root slot plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NewDriverAssignedBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // driverImageRl, the first parameter, reads slot 2, and newDriverAssignedTv, the second,
        // reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root RelativeLayout's plain tag is cleared just above; setRootTag then records this
        // binding on root.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 1 and requests the first
        // rebind.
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
        // Returns true for every id without storing anything.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

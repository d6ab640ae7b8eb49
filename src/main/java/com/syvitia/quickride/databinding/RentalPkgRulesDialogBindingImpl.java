/*
 * Concrete binding for rental_pkg_rules_dialog. The constructor maps the view tree once into six
 * slots using sViewsWithIds, passes them to the parent in its parameter order, tags the
 * RelativeLayout root, and schedules a first rebind. No view is written by any method.
 * mDirtyFlags, guarded by synchronized(this), only records whether a rebind is pending.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RentalPkgRulesDialogBindingImpl extends RentalPkgRulesDialogBinding {

    /**
     * Slots 1 to 5 hold the mapped ids, and slot 0 holds the root, so mapBindings is asked for 6
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rental_pkg_description, 1);
        sViewsWithIds.put(R.id.rental_extra_fare_info, 2);
        sViewsWithIds.put(R.id.desc_rl1, 3);
        sViewsWithIds.put(R.id.image_dot1, 4);
        sViewsWithIds.put(R.id.image_arrow3, 5);
    }

    public RentalPkgRulesDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RentalPkgRulesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, R.id.desc_rl1, comes first as descRl1, and slot 1, R.id.rental_pkg_description,
        // comes last as rentalPkgDescription.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first rebind, which only clears that flag
        // again.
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
            // Clearing the flag is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

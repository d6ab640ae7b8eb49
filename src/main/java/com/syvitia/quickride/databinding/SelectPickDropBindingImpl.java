/*
 * Finds the views of select_pick_drop and wires in the nested binding of its included
 * pick_up_drop_info layout. Two static tables feed mapBindings: one places the include in slot 1,
 * the other places three views with ids in slots 2 to 4. The constructor then registers include1
 * as a contained binding. After that, invalidation, pending checks, execution and the lifecycle
 * owner are each passed on to include1. mDirtyFlags records whether include1 has changed and
 * whether a full rebind is pending.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.BR;
import com.syvitia.quickride.R;

public class SelectPickDropBindingImpl extends SelectPickDropBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the length of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the root that holds the include. Its single include is tagged
        // pick_up_drop_info and goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"pick_up_drop_info"},
            new int[] {1},
            new int[] {com.syvitia.quickride.R.layout.pick_up_drop_info});
        // These ids take slots 2 to 4, after the include's slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_map_view, 2);
        sViewsWithIds.put(R.id.select_pickup_drop_location_pin, 3);
        sViewsWithIds.put(R.id.select_pick_drop_done, 4);
    }

    public SelectPickDropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, include 1 and views 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectPickDropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.syvitia.quickride.databinding.PickUpDropInfoBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers include1 so that its changes reach onFieldChange as local field 0.
        setContainedBinding(include1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, replacing the all-ones start.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both trees rebind.
        include1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean flags here still report pending work while the include has pending bindings.
        if (include1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is include1, the only field counted in the constructor.
            case 0 :
                return onChangeInclude1((com.syvitia.quickride.databinding.PickUpDropInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude1(com.syvitia.quickride.databinding.PickUpDropInfoBinding Include1, int fieldId) {
        // Only a change to everything in the include (BR._all) sets bit 0. Other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding has no expressions of its own. It clears its flags and then flushes the
            // include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include1);
    }
    // bit 0: include1 changed; bit 1: a full rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Also passes the owner to include1, so the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
    }
}

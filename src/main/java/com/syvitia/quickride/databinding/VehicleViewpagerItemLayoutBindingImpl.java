/*
 * Wires the viewpager item binding to its views: mapBindings collects them into a seven-slot array
 * keyed by sViewsWithIds, and the private constructor casts and forwards each slot to the parent.
 * The root LinearLayout in slot 0 gets its tag cleared but no field. mDirtyFlags is the only
 * binding state; invalidateAll sets it, hasPendingBindings tests it, and executeBindings, with no
 * variables to apply, just zeroes it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class VehicleViewpagerItemLayoutBindingImpl extends VehicleViewpagerItemLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_vehicle, 1);
        sViewsWithIds.put(R.id.tv_edit_vehicle_details, 2);
        // ll_vehicle_details holds slot 3 and is a different LinearLayout from the root in slot 0.
        sViewsWithIds.put(R.id.ll_vehicle_details, 3);
        sViewsWithIds.put(R.id.tv_vehicle_makes_category, 4);
        sViewsWithIds.put(R.id.tv_vehicle_model, 5);
        sViewsWithIds.put(R.id.tv_vehicle_number, 6);
    }


    public VehicleViewpagerItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VehicleViewpagerItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) objects[1],
                (LinearLayout) objects[3],
                (AppCompatTextView) objects[2],
                (AppCompatTextView) objects[4],
                (AppCompatTextView) objects[5],
                (AppCompatTextView) objects[6]);
        ((LinearLayout) objects[0]).setTag(null);
        this.setRootTag(root);
        // Runs last so the flag is set and a rebind requested only after every field and the root
        // tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the parent was given 0 local fields, so there is nothing observed to
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for vehicle_adapter_old. A five-entry id table plus the root at slot 0 gives
 * the six-slot array that mapBindings fills and the private constructor casts into the parent's
 * fields. With no variables or observed fields, the remaining overrides only set, test and clear a
 * single dirty bit.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class VehicleAdapterOldBindingImpl extends VehicleAdapterOldBinding  {


    /**
     * Example: R.id.vehicle_title maps to 2, so bindings[2] becomes vehicleTitle.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.user_vehicle_image1, 1);
        viewIdToIndex.put(R.id.vehicle_title, 2);
        viewIdToIndex.put(R.id.user_profile_verified, 3);
        viewIdToIndex.put(R.id.text_view_profile_points_seats, 4);
        viewIdToIndex.put(R.id.tv_vehicle_facility, 5);
    }

    public long dirtyFlags = -1;

    public VehicleAdapterOldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the five mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private VehicleAdapterOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
        );
        // vehicleListItems is bindings[0], the root, so this clears the root's tag before
        // setRootTag stores the binding on it.
        this.vehicleListItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored, so the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


}

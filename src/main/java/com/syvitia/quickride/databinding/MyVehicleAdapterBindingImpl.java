/*
 * Concrete binding for my_vehicle_adapter: mapBindings resolves the root and its twelve views with
 * ids into a thirteen-slot array, and the private constructor casts them into the parent's fields.
 * invalidateAll then marks the binding dirty and requests a rebind. Because the layout declares no
 * variables, setVariable returns true for any id, onFieldChange returns false, and executeBindings
 * only clears the dirty flags inside the lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class MyVehicleAdapterBindingImpl extends MyVehicleAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is left for the root, which has no entry here; for example veh_def_menu maps to 4,
     * and bindings[4] becomes vehDefMenu.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_vehicle_image, 1);
        sViewsWithIds.put(R.id.user_vehicle_image, 2);
        sViewsWithIds.put(R.id.vehicle_title, 3);
        sViewsWithIds.put(R.id.veh_def_menu, 4);
        sViewsWithIds.put(R.id.registration_no, 5);
        sViewsWithIds.put(R.id.distance_km, 6);
        sViewsWithIds.put(R.id.carpool_points, 7);
        sViewsWithIds.put(R.id.user_profile_verified1, 8);
        sViewsWithIds.put(R.id.insurance_details_cv, 9);
        sViewsWithIds.put(R.id.insurance_details, 10);
        sViewsWithIds.put(R.id.no_seats, 11);
        sViewsWithIds.put(R.id.seat_text, 12);
    }

    public MyVehicleAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the root plus the twelve entries above; the count has to grow with each id
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyVehicleAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (CardView) bindings[9]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            );
        // vehicleListItems is the root from slot 0, so this clears the plain tag on the root view
        // itself.
        this.vehicleListItems.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it replaces the all-ones starting value of mDirtyFlags.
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
            // No view is written here; clearing the flags is what makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for my_vehical_display_new: one mapBindings pass fills an eleven-slot array,
 * and the private constructor casts the entries and hands them to the parent in field order before
 * marking the binding dirty. No variables are declared, so setVariable returns true for every id
 * and onFieldChange reports nothing. executeBindings just clears the dirty flags under the lock
 * without updating any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class MyVehicalDisplayNewBindingImpl extends MyVehicalDisplayNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers in this table pick which bindings entry fills which field; insurance_list maps
     * to 10, so bindings[10] is cast to RecyclerView and becomes insuranceList. Changing a slot
     * here needs the matching change in the constructor's casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicles_list, 1);
        sViewsWithIds.put(R.id.add_vehicle_sub_title, 2);
        sViewsWithIds.put(R.id.no_vehicle, 3);
        sViewsWithIds.put(R.id.add_vehicle_title1, 4);
        sViewsWithIds.put(R.id.add_vehicle_title2, 5);
        sViewsWithIds.put(R.id.card_add_dl, 6);
        sViewsWithIds.put(R.id.insurance_layout, 7);
        sViewsWithIds.put(R.id.insurance_image, 8);
        sViewsWithIds.put(R.id.insurance_title, 9);
        sViewsWithIds.put(R.id.insurance_list, 10);
    }

    public MyVehicalDisplayNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyVehicalDisplayNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (CardView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the parent has stored every field and the root is tagged, so any rebind it
        // schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with bit 0 alone; any
                // non-zero value counts as pending.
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
            // Returns true for any variable id, because there is nothing in this layout to set.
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

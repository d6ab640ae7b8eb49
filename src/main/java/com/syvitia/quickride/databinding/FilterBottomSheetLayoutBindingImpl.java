/*
 * Concrete binding for the filter bottom sheet. It builds an id-to-slot table once per class, lets
 * ViewDataBinding.mapBindings fill a 27-slot array from the view tree, and passes each slot to the
 * parent constructor. With no variables or observed fields, the rest of the class only tracks
 * whether a rebind is pending, through a single bit in mDirtyFlags read and written under this
 * object's monitor.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class FilterBottomSheetLayoutBindingImpl extends FilterBottomSheetLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        
        // Slots 1 through 26 are assigned by view id. Slot 0 has no entry because it is the root
        // filterDialog layout, which mapBindings finds by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button_layout, 1);
        sViewsWithIds.put(R.id.all_gender_layout, 2);
        sViewsWithIds.put(R.id.all_user_image_view, 3);
        sViewsWithIds.put(R.id.all_gender, 4);
        sViewsWithIds.put(R.id.male_layout, 5);
        sViewsWithIds.put(R.id.male_image_view, 6);
        sViewsWithIds.put(R.id.male_only, 7);
        sViewsWithIds.put(R.id.female_layout, 8);
        sViewsWithIds.put(R.id.female_image_view, 9);
        sViewsWithIds.put(R.id.female_only, 10);
        sViewsWithIds.put(R.id.vehicle_option_layout, 11);
        sViewsWithIds.put(R.id.all_vehicle_layout, 12);
        sViewsWithIds.put(R.id.all_vehicle_image_view, 13);
        sViewsWithIds.put(R.id.vehicle_type_all, 14);
        sViewsWithIds.put(R.id.car_layout, 15);
        sViewsWithIds.put(R.id.car_vehicle_image_view, 16);
        sViewsWithIds.put(R.id.vehicle_type_car_only, 17);
        sViewsWithIds.put(R.id.bike_layout, 18);
        sViewsWithIds.put(R.id.bike_vehicle_image_view, 19);
        sViewsWithIds.put(R.id.vehicle_type_bike_only, 20);
        sViewsWithIds.put(R.id.verified_users_only_switch, 21);
        sViewsWithIds.put(R.id.titleTextViewLayout, 22);
        sViewsWithIds.put(R.id.titleTextView, 23);
        sViewsWithIds.put(R.id.routeMatchEditText, 24);
        sViewsWithIds.put(R.id.routeMatchSeekBarInFilter, 25);
        sViewsWithIds.put(R.id.apply_button, 26);
    }

    public FilterBottomSheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 = the 26 id entries for slots 1 to 26, plus slot 0 for the tagged root. An id mapped
        // past slot 26 would also need this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private FilterBottomSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the parent's parameter order; for example,
        // allGender comes from slot 4, applyButton from slot 26, and filterDialog from slot 0. A
        // slot whose view has another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[24]
            , (android.widget.SeekBar) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            );
        // Drops the root's lookup tag after mapping, then records this binding on the root.
        this.filterDialog.setTag(null);
        setRootTag(root);
        // The field initializer had set every flag bit; this narrows the flags to bit 0 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept for any id, and the result is true in every case.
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
            // There are no expressions to run, so executing bindings only resets the flags, and
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

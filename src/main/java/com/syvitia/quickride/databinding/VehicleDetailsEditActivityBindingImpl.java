/*
 * Concrete binding for vehicle_details_edit_activity. The static table gives 31 view ids the slots
 * 1 to 31, and the public constructor has ViewDataBinding.mapBindings fill a 32-entry array from
 * the root view. The private constructor casts each slot into the parent's alphabetically ordered
 * fields, leaving the RelativeLayout root in slot 0. No variables or observed fields exist, so the
 * lifecycle overrides only set, test and clear one dirty bit under the object's lock, and
 * executeBindings updates no view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.syvitia.quickride.R;

public class VehicleDetailsEditActivityBindingImpl extends VehicleDetailsEditActivityBinding  {


    /**
     * Slots follow the layout's order while the parent constructor takes fields alphabetically,
     * and the index casts below connect the two orders. Example: R.id.updateProfile is slot 31 and
     * becomes the updateProfile button, while R.id.vehicleTypeLayout is slot 1 and feeds
     * vehicleTypeLayout.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.vehicleTypeLayout, 1);
        viewIdToIndex.put(R.id.vehicletype_car_layout, 2);
        viewIdToIndex.put(R.id.vehicletype_car_image, 3);
        viewIdToIndex.put(R.id.vehicletype_car_textview, 4);
        viewIdToIndex.put(R.id.segment, 5);
        viewIdToIndex.put(R.id.vehicletype_bike_layout, 6);
        viewIdToIndex.put(R.id.vehicletype_bike_image, 7);
        viewIdToIndex.put(R.id.vehicletype_bike_textview, 8);
        viewIdToIndex.put(R.id.line, 9);
        viewIdToIndex.put(R.id.vehicle_imageView, 10);
        viewIdToIndex.put(R.id.car_edit_imageView, 11);
        viewIdToIndex.put(R.id.user_info, 12);
        viewIdToIndex.put(R.id.car_vehicle_model_layout, 13);
        viewIdToIndex.put(R.id.car_registration_name_editText, 14);
        viewIdToIndex.put(R.id.car_fare_field, 15);
        viewIdToIndex.put(R.id.pricingSchemeLink, 16);
        viewIdToIndex.put(R.id.helmet_Layout, 17);
        viewIdToIndex.put(R.id.helmetRadioGroup, 18);
        viewIdToIndex.put(R.id.haveHelmetCheckbox, 19);
        viewIdToIndex.put(R.id.dontHaveHelmetCheckbox, 20);
        viewIdToIndex.put(R.id.setLayout, 21);
        viewIdToIndex.put(R.id.seat_list, 22);
        viewIdToIndex.put(R.id.makeAndCategoryEditText, 23);
        viewIdToIndex.put(R.id.additionalFacilitiesEditText, 24);
        viewIdToIndex.put(R.id.defVehicleCheckBox, 25);
        viewIdToIndex.put(R.id.vehicleColorTextMsg, 26);
        viewIdToIndex.put(R.id.v_bottom_checkBox, 27);
        viewIdToIndex.put(R.id.update_vehicle_insurance, 28);
        viewIdToIndex.put(R.id.update_vehicle_insurance_seprator, 29);
        viewIdToIndex.put(R.id.view_update_profile, 30);
        viewIdToIndex.put(R.id.updateProfile, 31);
    }

    /**
     * Any nonzero value means a rebind is pending. invalidateAll replaces -1 with 0x1L before the
     * constructor returns.
     */
    public long dirtyFlags = -1;

    public VehicleDetailsEditActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the 31 mapped ids plus slot 0 for the root; the null argument means no included
        // layouts are tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIdToIndex));
    }

    private VehicleDetailsEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first cast, bindings[24], is additionalFacilitiesEditText because that field comes
        // first alphabetically. An id missing from the inflated layout leaves its slot null, and
        // the matching field null too.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[24]
                , (AppCompatTextView) bindings[11]
                , (AppCompatEditText) bindings[15]
                , (AppCompatEditText) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (AppCompatCheckBox) bindings[25]
                , (AppCompatRadioButton) bindings[20]
                , (AppCompatRadioButton) bindings[19]
                , (LinearLayout) bindings[17]
                , (RadioGroup) bindings[18]
                , (View) bindings[9]
                , (AppCompatEditText) bindings[23]
                , (AppCompatTextView) bindings[16]
                , (RecyclerView) bindings[22]
                , (SegmentedButtonGroup) bindings[5]
                , (LinearLayout) bindings[21]
                , (AppCompatButton) bindings[31]
                , (AppCompatTextView) bindings[28]
                , (View) bindings[29]
                , (LinearLayout) bindings[12]
                , (View) bindings[27]
                , (AppCompatTextView) bindings[26]
                , (AppCompatImageView) bindings[10]
                , (LinearLayout) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (View) bindings[30]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass once all fields are set.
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
            // Read under the same lock as the writers, so a flag cleared by executeBindings on
            // another thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass clears the flag and sets nothing on any view.
            dirtyFlags = 0;
        }
    }


}

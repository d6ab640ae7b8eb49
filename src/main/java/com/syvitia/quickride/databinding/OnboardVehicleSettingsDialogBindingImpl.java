/*
 * Concrete binding for the onboarding vehicle settings dialog, which has no variables or
 * expressions and only keeps view references. The static id table gives fifteen view ids the slots
 * 1 to 15 in the array that mapBindings fills from the inflated root, with slot 0 holding the root
 * itself. The private constructor casts each slot and passes it, in the parent's parameter order,
 * to the parent constructor. After that the binding is marked dirty once, and executeBindings only
 * clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class OnboardVehicleSettingsDialogBindingImpl extends OnboardVehicleSettingsDialogBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the bindings array, so the size of 16 passed to mapBindings must stay
        // one more than the largest slot. Adding a view takes a new slot here, a larger size and a
        // matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_vehicle_title, 1);
        sViewsWithIds.put(R.id.select_vehicle_type, 2);
        sViewsWithIds.put(R.id.rl_vehicletype_car, 3);
        sViewsWithIds.put(R.id.car_selected, 4);
        sViewsWithIds.put(R.id.rl_vehicletype_bike, 5);
        sViewsWithIds.put(R.id.bike_selected, 6);
        sViewsWithIds.put(R.id.car_vehicle_model_layout, 7);
        sViewsWithIds.put(R.id.car_model_field, 8);
        sViewsWithIds.put(R.id.rl_registration_no, 9);
        sViewsWithIds.put(R.id.car_registration_name_editText, 10);
        sViewsWithIds.put(R.id.helmet_Layout, 11);
        sViewsWithIds.put(R.id.helmetRadioGroup, 12);
        sViewsWithIds.put(R.id.haveHelmetCheckbox, 13);
        sViewsWithIds.put(R.id.dontHaveHelmetCheckbox, 14);
        sViewsWithIds.put(R.id.continue_button, 15);
    }

    public OnboardVehicleSettingsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The null argument means no include layouts are listed, so every view is found through
        // the id table or as the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private OnboardVehicleSettingsDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts do not follow table order, because the parent takes its views alphabetically.
        // For example, bindings[6] (bike_selected) goes second and bindings[4] (car_selected)
        // fifth. Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatEditText) bindings[10]
                , (AppCompatImageView) bindings[4]
                , (RelativeLayout) bindings[7]
                , (AppCompatButton) bindings[15]
                , (AppCompatRadioButton) bindings[14]
                , (AppCompatRadioButton) bindings[13]
                , (LinearLayout) bindings[11]
                , (RadioGroup) bindings[12]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root RelativeLayout's tag was cleared just above. setRootTag then records this
        // binding on the root view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and asks for a rebind, so that a single
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so this check never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // All flags set until the first binding pass clears them
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the ride_preferences_new layout: it finds the forty-two id'd views under
 * the root, casts each to its field type, and passes them to the parent constructor. No variables
 * or expressions are bound, so the rebind cycle only sets and clears a dirty flag. Construction
 * runs in a fixed order: map the views, clear the root's tag, register this binding on the root,
 * then mark it dirty so a rebind is requested.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class RidePreferencesNewBindingImpl extends RidePreferencesNewBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is the
     * root RelativeLayout, so the ids take slots 1 to 42. A new view needs an id here, one more
     * slot in the constructor's count, and an argument in the right position.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoConfirmRidesLayout, 1);
        sViewsWithIds.put(R.id.autoConfirmRidesTextView, 2);
        sViewsWithIds.put(R.id.open_symbol, 3);
        sViewsWithIds.put(R.id.ride_moderator_text, 4);
        sViewsWithIds.put(R.id.rideModeratorSwitch, 5);
        sViewsWithIds.put(R.id.ride_moderator_what_txt, 6);
        sViewsWithIds.put(R.id.preferredVehicleLayout, 7);
        sViewsWithIds.put(R.id.preferredVehicleTextView, 8);
        sViewsWithIds.put(R.id.offerRidePerLayout, 9);
        sViewsWithIds.put(R.id.offerRidePercentage, 10);
        sViewsWithIds.put(R.id.findRidePerLayout, 11);
        sViewsWithIds.put(R.id.findRidePercentage, 12);
        sViewsWithIds.put(R.id.locationLayout, 13);
        sViewsWithIds.put(R.id.locationAccuracyTextView, 14);
        sViewsWithIds.put(R.id.rideMatchTimeLayout, 15);
        sViewsWithIds.put(R.id.rideMatchTimeTextView, 16);
        sViewsWithIds.put(R.id.ride_giver_text, 17);
        sViewsWithIds.put(R.id.min_fare_Layout, 18);
        sViewsWithIds.put(R.id.min_fare_value, 19);
        sViewsWithIds.put(R.id.pricingSchemeLink, 20);
        sViewsWithIds.put(R.id.fare_edit_text, 21);
        sViewsWithIds.put(R.id.trip_insurance_rl, 22);
        sViewsWithIds.put(R.id.ride_taker_text, 23);
        sViewsWithIds.put(R.id.add_or_update_nominee, 24);
        sViewsWithIds.put(R.id.trip_insurance_status, 25);
        sViewsWithIds.put(R.id.open_symbol1, 26);
        sViewsWithIds.put(R.id.carPoolEnabled, 27);
        sViewsWithIds.put(R.id.allow_fare_change_switch, 28);
        sViewsWithIds.put(R.id.ride_note_layout, 29);
        sViewsWithIds.put(R.id.add_ride_note, 30);
        sViewsWithIds.put(R.id.ride_note_text, 31);
        sViewsWithIds.put(R.id.showAlertOnOverSpeedSwitch, 32);
        sViewsWithIds.put(R.id.dontShowInActive_switch, 33);
        sViewsWithIds.put(R.id.dontShowInActive_switchBC, 34);
        sViewsWithIds.put(R.id.ride_match_joined_group_switch, 35);
        sViewsWithIds.put(R.id.show_me_joined_group_switch, 36);
        sViewsWithIds.put(R.id.show_matching_options_after_start_point, 37);
        sViewsWithIds.put(R.id.taxiOptionsView, 38);
        sViewsWithIds.put(R.id.dontShowTaxi_switch, 39);
        sViewsWithIds.put(R.id.dontShowTaxi_switchBC, 40);
        sViewsWithIds.put(R.id.taxioptions_devider, 41);
        sViewsWithIds.put(R.id.restoreDefaultTextView, 42);
    }
    /**
     * The initial -1 has every bit set, so hasPendingBindings is true from the start.
     * invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public RidePreferencesNewBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 43 is the root plus the 42 mapped ids; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private RidePreferencesNewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. The first
        // argument is slot 24 (add_or_update_nominee), the fourth is slot 1
        // (autoConfirmRidesLayout) and the last is slot 25 (trip_insurance_status). A cast to a
        // class the view is not an instance of throws ClassCastException here, at construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (android.widget.Switch) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[39]
            , (android.widget.Switch) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.view.View) bindings[41]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is read and written under the binding's own lock, because invalidation
        // can come from a different thread than the one running executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the runtime to run executeBindings later rather than inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps no reference to the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed is 0), so every change
        // notification is reported as not handled.
        switch (localFieldId) {
        default: 
            return false;
        }
    }
}

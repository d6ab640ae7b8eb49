/*
 * Concrete binding for ride_create_by_invite_dialog. A static table gives each of thirty
 * id-carrying views a slot, mapBindings fills a 31-slot array from the view tree, and the private
 * constructor passes those slots to the base class in its parameter order. After that, the object
 * tracks pending work in one dirty-flag word guarded by this object's lock. No variables or
 * expressions exist here, so setVariable stores nothing and executeBindings only resets the flag.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RideCreateByInviteDialogBindingImpl extends RideCreateByInviteDialogBinding  {

    /**
     * Static and shared by every instance; the block below fills it once, when the class is
     * initialized.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id of the layout to its slot in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root layout; the highest slot, 30, must stay
        // below the array size passed to mapBindings.
        sViewsWithIds.put(R.id.cv_base, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_green_circle, 3);
        sViewsWithIds.put(R.id.tv_from_location, 4);
        sViewsWithIds.put(R.id.view_from, 5);
        sViewsWithIds.put(R.id.iv_from_location, 6);
        sViewsWithIds.put(R.id.iv_red_circle, 7);
        sViewsWithIds.put(R.id.tv_to_location, 8);
        sViewsWithIds.put(R.id.view_to, 9);
        sViewsWithIds.put(R.id.iv_to_location, 10);
        sViewsWithIds.put(R.id.rl_date_vehicle, 11);
        sViewsWithIds.put(R.id.iv_time, 12);
        sViewsWithIds.put(R.id.tv_date_time, 13);
        sViewsWithIds.put(R.id.add_vehicle_btn, 14);
        sViewsWithIds.put(R.id.add_vehicle_txt, 15);
        sViewsWithIds.put(R.id.iv_seat_or_car, 16);
        sViewsWithIds.put(R.id.tv_seats_or_number, 17);
        sViewsWithIds.put(R.id.view_seats, 18);
        sViewsWithIds.put(R.id.iv_change_seats, 19);
        sViewsWithIds.put(R.id.iv_change_vehicle, 20);
        sViewsWithIds.put(R.id.btn_join_ride, 21);
        sViewsWithIds.put(R.id.iv_swap, 22);
        sViewsWithIds.put(R.id.ride_creating_rl, 23);
        sViewsWithIds.put(R.id.loading_anm, 24);
        sViewsWithIds.put(R.id.ride_creation_date_tv, 25);
        sViewsWithIds.put(R.id.rl_internal, 26);
        sViewsWithIds.put(R.id.rl_start_end_address, 27);
        sViewsWithIds.put(R.id.tv_start_address, 28);
        sViewsWithIds.put(R.id.iv_arrow_address, 29);
        sViewsWithIds.put(R.id.tv_end_address, 30);
    }

    public RideCreateByInviteDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 equals the thirty table entries plus the root in slot 0, so every table slot fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    /**
     * Casts pair slots with parameters by id, not by position: the first argument, addVehicleBtn,
     * comes from slot 14 (add_vehicle_btn) and the last, viewTo, from slot 9 (view_to). A non-null
     * view of another class in a slot fails its cast with ClassCastException during construction.
     */
    private RideCreateByInviteDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.Button) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root RelativeLayout's tag is cleared first, so setRootTag can record this binding on
        // the root view; invalidateAll then marks the first rebind as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0 is enough because it is the only flag this class ever sets; the
                // lock pairs with the read in hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the rebind request never holds this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts: right after construction the flag is 1, so this returns
            // true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and ignores the value, since there is no variable to hold
            // it.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the reset happens; no view receives a value, so a rebind changes nothing on
            // screen and just ends the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there is no observed field, and every change
        // report is declined.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the registration layout: a static id table tells the base class which slot
 * of a twelve-slot array each tagged view goes into. The private constructor then hands those
 * slots to the parent fields. It sets no variables and observes no fields, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one dirty bit.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RideMatchAlertRegistrationViewBindingImpl extends RideMatchAlertRegistrationViewBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
     * these slots run from 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_switch_start_time_rl, 1);
        sViewsWithIds.put(R.id.ride_start_time_txt, 2);
        sViewsWithIds.put(R.id.notify_matches_txt, 3);
        sViewsWithIds.put(R.id.alert_notification_switch, 4);
        sViewsWithIds.put(R.id.ride_match_details_rl, 5);
        sViewsWithIds.put(R.id.iv_green_circle, 6);
        sViewsWithIds.put(R.id.tv_from_location, 7);
        sViewsWithIds.put(R.id.iv_red_circle, 8);
        sViewsWithIds.put(R.id.tv_to_location, 9);
        sViewsWithIds.put(R.id.ride_type_txt, 10);
        sViewsWithIds.put(R.id.detail_view_line, 11);
    }
    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll replaces it with the
     * single bit 0x1; any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public RideMatchAlertRegistrationViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: the root in slot 0 plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private RideMatchAlertRegistrationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example the switch
        // is the first view argument but slot 4, so each index must match its id in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag consistent with hasPendingBindings and executeBindings
        // running on other threads.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is written, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

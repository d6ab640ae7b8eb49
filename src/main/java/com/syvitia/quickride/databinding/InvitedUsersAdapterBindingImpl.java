/*
 * Builds the binding for invited_users_adapter. mapBindings fills an eleven-slot array from the id
 * table, and the private constructor passes slots 1 to 10 to the superclass in its parameter
 * order. Slot 0, the RelativeLayout root, is not exposed and only has its tag cleared. With no
 * variables, the flag cycle is minimal: invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings only clears the flags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class InvitedUsersAdapterBindingImpl extends InvitedUsersAdapterBinding  {

    /**
     * Maps the ten view ids to slots 1 to 10; slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passenger_image, 1);
        sViewsWithIds.put(R.id.relativeLayout, 2);
        sViewsWithIds.put(R.id.passenger_name, 3);
        sViewsWithIds.put(R.id.pickUpText, 4);
        sViewsWithIds.put(R.id.ride_time, 5);
        sViewsWithIds.put(R.id.ride_time_meradian, 6);
        sViewsWithIds.put(R.id.fare_text, 7);
        sViewsWithIds.put(R.id.PointsForRide, 8);
        sViewsWithIds.put(R.id.actual_fare, 9);
        sViewsWithIds.put(R.id.selected_passenger_checkBox, 10);
    }

    public InvitedUsersAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus ten table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private InvitedUsersAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not id order: bindings[8] becomes PointsForRide, bindings[9] becomes
        // actualFare and bindings[2] becomes the child relativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until executeBindings clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for every id without storing anything, since this binding declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

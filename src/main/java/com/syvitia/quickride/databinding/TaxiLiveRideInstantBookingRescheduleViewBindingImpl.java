/*
 * Concrete binding for the reschedule layout. The public constructor collects fifteen views into a
 * slot array through mapBindings, and the private one passes them in superclass order and
 * schedules a first rebind. State lives in mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings resets to zero. setVariable routes the model
 * variable to setModel, which only stores it, and executeBindings writes nothing to the views.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class TaxiLiveRideInstantBookingRescheduleViewBindingImpl extends TaxiLiveRideInstantBookingRescheduleViewBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0; the fourteen
        // ids fill slots 1 to 14.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.shedule_later_rl, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.pickup_time, 5);
        sViewsWithIds.put(R.id.reschedule_fare, 6);
        sViewsWithIds.put(R.id.schedule_later, 7);
        sViewsWithIds.put(R.id.fare_changing_rl, 8);
        sViewsWithIds.put(R.id.fare_amount, 9);
        sViewsWithIds.put(R.id.changed_fare_amount_txt, 10);
        sViewsWithIds.put(R.id.change_fare_minus_icon, 11);
        sViewsWithIds.put(R.id.fare_slider, 12);
        sViewsWithIds.put(R.id.change_fare_plus_icon, 13);
        sViewsWithIds.put(R.id.retry_trip, 14);
    }

    public TaxiLiveRideInstantBookingRescheduleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover the fourteen id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TaxiLiveRideInstantBookingRescheduleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: change_fare_minus_icon sits in
        // slot 11, so bindings[11] becomes changeFareMinusIcon, the second view argument, while
        // title in slot 1 goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.slider.Slider) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag on the root LinearLayout before setRootTag ties this binding to the root
        // view.
        this.bookingRl.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Stays false for any other id, so the caller can tell the variable was not taken; a value
        // of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 5 is the id of the model variable
        if (5 == variableId) {
            setModel((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Model) {
        this.mModel = Model;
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

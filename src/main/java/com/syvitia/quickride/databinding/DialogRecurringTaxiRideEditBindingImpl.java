/*
 * Concrete binding for the recurring taxi ride edit dialog. mapBindings walks the view tree into a
 * 24-slot array, guided by a table of twenty-one view ids and one include, and the private
 * constructor casts the slots into the base class fields. The included date layout is registered
 * as a contained child, and invalidation, pending checks, the lifecycle owner and executeBindings
 * are all forwarded to it. The layout has no variables, so executeBindings writes nothing to the
 * outer views, and its real work is running the child's bindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class DialogRecurringTaxiRideEditBindingImpl extends DialogRecurringTaxiRideEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 24 slots are laid out as follows: 0 is the root, 1 is a RelativeLayout with no entry
        // in the id table that contains the include, 2 is the included date binding, and 3 to 23
        // are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The first argument is the index of the containing view, so the date layout is looked for
        // inside slot 1 and its binding is stored in slot 2.
        sIncludes.setIncludes(1,
            new String[] {"dialog_recurring_taxi_ride_edit_date"},
            new int[] {2},
            new int[] {R.layout.dialog_recurring_taxi_ride_edit_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.recurring_taxi_title, 5);
        sViewsWithIds.put(R.id.switch_recurring_taxi, 6);
        sViewsWithIds.put(R.id.view_line_below_title, 7);
        sViewsWithIds.put(R.id.route_edit_rl, 8);
        sViewsWithIds.put(R.id.route_txt, 9);
        sViewsWithIds.put(R.id.rl_internal, 10);
        sViewsWithIds.put(R.id.tv_start_address, 11);
        sViewsWithIds.put(R.id.iv_arrow_address, 12);
        sViewsWithIds.put(R.id.tv_end_address, 13);
        sViewsWithIds.put(R.id.edit_recurring_taxi, 14);
        sViewsWithIds.put(R.id.vehicle_type_rl, 15);
        sViewsWithIds.put(R.id.vehicle_image, 16);
        sViewsWithIds.put(R.id.taxi_info, 17);
        sViewsWithIds.put(R.id.vehicle_name, 18);
        sViewsWithIds.put(R.id.vehicle_description, 19);
        sViewsWithIds.put(R.id.ic_cancel_ride, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.confirm_btn_rl, 22);
        sViewsWithIds.put(R.id.b_confirm, 23);
    }
    // bit 0: included layout changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public DialogRecurringTaxiRideEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogRecurringTaxiRideEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding, which is watched as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditDateBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[7]
            );
        this.mDirtyFlags = -1L;
        // Registers the date binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.dateEditRl);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child here means a single call refreshes the whole dialog, not only the
        // outer views.
        dateEditRl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dialog counts as pending while the child still has work, even when this binding's
        // own flags are clear.
        if (dateEditRl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the child on the same lifecycle owner as the dialog binding.
        dateEditRl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateEditRl((com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateEditRl(com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditDateBinding DateEditRl, int fieldId) {
        // fieldId 0 signals that every field of the child changed, and any other id is ignored and
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the date binding's pending work from within this rebind, after the outer flags are
        // cleared.
        executeBindingsOn(dateEditRl);
    }
}

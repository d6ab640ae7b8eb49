/*
 * Wires the views of the outstation taxi booking payment dialog layout, which holds one included
 * wallet sub-layout, into the fields of its binding base class. The public constructor walks the
 * inflated tree once with mapBindings and hands the typed views to the superclass. It then nests
 * the included wallet binding, clears the tags it used to find views, and schedules the first
 * rebind. A dirty-flag word records what is pending: bit 0 means the included binding reported a
 * change and bit 1 means a full invalidation. This binding binds no expressions of its own, so
 * executeBindings only clears the flags and runs the included binding's pending work.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.BR;
import com.syvitia.quickride.R;

public class OutstationTaxiBookingPaymentDialogBindingImpl extends OutstationTaxiBookingPaymentDialogBinding  {

    /**
     * Describes the included layouts for a 23-slot bindings array: the view in slot 1 contains one
     * include, with the layout linked_wallet_live_ride, whose binding is placed in slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in the bindings array, here slots 3 through 22. Slot 0
     * is the root and slots 1 and 2 come from the include setup, so a new view id must take an
     * unused slot below the array size of 23.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        String[] includedLayoutProps = new String[] {"linked_wallet_live_ride"};
        int[] includedLayouts = new int[] {R.layout.linked_wallet_live_ride};
        sIncludes.setIncludes(1, includedLayoutProps, new int[] {2}, includedLayouts);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tittle, 3);
        sViewsWithIds.put(R.id.twenty_percent_payment_rl, 4);
        sViewsWithIds.put(R.id.twenty_percent_radio_button, 5);
        sViewsWithIds.put(R.id.twenty_percent_payment_ll, 6);
        sViewsWithIds.put(R.id.twenty_percent_tv, 7);
        sViewsWithIds.put(R.id.twenty_percent_prize, 8);
        sViewsWithIds.put(R.id.twenty_percent_payment_below_view, 9);
        sViewsWithIds.put(R.id.hundred_percent_payment_rl, 10);
        sViewsWithIds.put(R.id.estimated_fare_radio_button, 11);
        sViewsWithIds.put(R.id.estimated_prize_tv, 12);
        sViewsWithIds.put(R.id.hundred_percent_payment_below_view, 13);
        sViewsWithIds.put(R.id.payment_view_ll, 14);
        sViewsWithIds.put(R.id.ll_payment_method, 15);
        sViewsWithIds.put(R.id.ll_shareLayout, 16);
        sViewsWithIds.put(R.id.tv_titlePayment, 17);
        sViewsWithIds.put(R.id.rl_addPayment, 18);
        sViewsWithIds.put(R.id.tvtitle, 19);
        sViewsWithIds.put(R.id.done_above_view, 20);
        sViewsWithIds.put(R.id.done_button_tv, 21);
        sViewsWithIds.put(R.id.refund_policy_tv, 22);
    }

    public OutstationTaxiBookingPaymentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 23 entries, one per slot from 0 to 22, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OutstationTaxiBookingPaymentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included wallet binding, which
        // onFieldChange handles. Each cast must match the view type in the layout, or construction
        // fails with a ClassCastException. The arguments follow the base constructor's parameter
        // order, not slot order: slot 20 comes first and slot 7 comes last.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.syvitia.quickride.databinding.LinkedWalletLiveRideBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Registers the included binding as nested in this one, so its rebinds are driven from
        // here rather than scheduled on their own.
        setContainedBinding(this.linkedWalletLiveRide);
        // Clears the tags that mapBindings relied on for the include's parent view and for the
        // root, leaving them free for app use.
        this.llWalletMethod.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-invalidation bit. It replaces any pending bit 0 rather
                // than adding to it, because executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately or
        // its views would keep stale values.
        linkedWalletLiveRide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if this object has any dirty bit set, or if the included
            // binding has work of its own, checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linkedWalletLiveRide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down, so the included binding observes data with the
        // same lifetime as this one.
        super.setLifecycleOwner(lifecycleOwner);
        linkedWalletLiveRide.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id returns false, which means no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLinkedWalletLiveRide((com.syvitia.quickride.databinding.LinkedWalletLiveRideBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkedWalletLiveRide(com.syvitia.quickride.databinding.LinkedWalletLiveRideBinding LinkedWalletLiveRide, int fieldId) {
        // Only a whole-object change notice sets bit 0. A change to a single property returns
        // false, because this binding reads nothing from the included one.
        if (fieldId == BR._all) {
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
            // Clears the flags under the lock before binding, so a change that arrives during the
            // pass is recorded again rather than lost. The only work done is the included
            // binding's own executeBindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(linkedWalletLiveRide);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkedWalletLiveRide
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the included taxi payment layout into this binding. The static include table tells
 * mapBindings to bind taxi_payment_view into slot 1, and the constructor registers that child so
 * that dirty checks, the lifecycle owner and rebinds flow down to it. Variable ids 4, 8 and 12
 * route to setters that only store the reference. invalidateAll sets bit 0x10, a change reported
 * by the child sets bit 0x1, and executeBindings clears both and then runs the child's pending
 * bindings.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.OutstationBookingPaymentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationReviewFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationReviewViewmodel;

public class OutstationBookingPaymentViewBindingImpl extends OutstationBookingPaymentViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Sized 2 for the root and the included child; entry 0 records that the root includes
        // taxi_payment_view at bindings index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"taxi_payment_view"},
            new int[] {1},
            new int[] {R.layout.taxi_payment_view});
    }

    public OutstationBookingPaymentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The id map is null because the only non-root view is the include, located through
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private OutstationBookingPaymentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0 for the child binding, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (com.syvitia.quickride.databinding.TaxiPaymentViewBinding) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the child's container, so a rebind request from the child is routed
        // through this binding.
        setContainedBinding(this.taxiPaymentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the child before scheduling, so one rebind pass covers both bindings.
        taxiPaymentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (taxiPaymentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller the variable does not belong
        // to this layout.
        if (4 == variableId) {
            setFragment((TaxiBookingOutStationReviewFragment) variable);
        }
        else if (8 == variableId) {
            setView((OutstationBookingPaymentView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((TaxiBookingOutStationReviewViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable TaxiBookingOutStationReviewFragment fragment) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mFragment = fragment;
    }

    @Override
    public void setView(@Nullable OutstationBookingPaymentView view) {
        this.mView = view;
    }

    @Override
    public void setViewmodel(@Nullable TaxiBookingOutStationReviewViewmodel viewmodel) {
        this.mViewmodel = viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout uses the same lifecycle owner as this one.
        taxiPaymentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaxiPaymentView((com.syvitia.quickride.databinding.TaxiPaymentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxiPaymentView(com.syvitia.quickride.databinding.TaxiPaymentViewBinding TaxiPaymentView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 covers any property change on the child; setting bit 0x1 and
                        // returning true asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the child's pending bindings execute in the same
        // pass.
        executeBindingsOn(taxiPaymentView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

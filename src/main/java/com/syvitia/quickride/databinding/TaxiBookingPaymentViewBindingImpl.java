/*
 * Binds the payment section, whose only content is an included payment layout with its own
 * binding. The constructor wires that nested binding in through the include table, and
 * invalidation, pending checks, binding passes and the lifecycle owner are all passed down to it.
 * The three variables are only stored and none marks this binding dirty, so executeBindings just
 * clears the flags and runs the nested binding.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingPaymentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class TaxiBookingPaymentViewBindingImpl extends TaxiBookingPaymentViewBinding {

    /**
     * Include table with two slots; slot 0, the root, holds one include that lands in slot 1,
     * inflated from the taxi_payment_view layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    static {
        String[] includeLayouts = new String[] {"taxi_payment_view"};
        sIncludes.setIncludes(0, includeLayouts, new int[]{1}, new int[]{R.layout.taxi_payment_view});
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long dirtyFlags = -1L;

    public TaxiBookingPaymentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the included binding at 1; no ids are looked up, so the
        // last argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private TaxiBookingPaymentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the included binding, matching case 0
        // in onFieldChange.
        super(bindingComponent, root, 1, (TaxiPaymentViewBinding) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the nested binding to this one as its container before the first pass is
        // scheduled.
        setContainedBinding(taxiPaymentView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // The nested binding is invalidated too, so a full refresh reaches the included layout.
        taxiPaymentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here even when this binding's own
        // flags are clear.
        if (taxiPaymentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Unknown ids return false; known ids are cast and stored.
            if (4 == variableId) {
                setFragment((TaxiBookingFragment) variable);
        }
        else if (8 == variableId) {
                setView((TaxiBookingPaymentView) variable);
        }
        else if (12 == variableId) {
                setViewmodel((TaxiBookingViewModel) variable);
        }
        else {
            variableSet = false;
            }
    return variableSet;
    }

    @Override
    public void setFragment(@Nullable TaxiBookingFragment Fragment) {
        // Stored only: no flag is set and no rebind requested, since nothing in this binding reads
        // the fragment, view or view model.
        this.mFragment = Fragment;
    }
    @Override
    public void setView(@Nullable TaxiBookingPaymentView View) {
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable TaxiBookingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaxiPaymentView((TaxiPaymentViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and reports the change as handled; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeTaxiPaymentView(TaxiPaymentViewBinding TaxiPaymentView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work is running the
            // nested binding.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending pass as part of this one.
        ViewDataBinding.executeBindingsOn(taxiPaymentView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so lifecycle-aware data in it follows the same
        // lifecycle.
        taxiPaymentView.setLifecycleOwner(lifecycleOwner);
    }
}

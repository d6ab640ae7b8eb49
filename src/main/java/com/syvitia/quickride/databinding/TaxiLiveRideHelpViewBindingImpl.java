/*
 * Concrete binding for the help layout: its RelativeLayout root contains an included layout whose
 * own binding becomes helpRl, and this class keeps that child in step with itself. Invalidation,
 * the pending-work check, binding execution and the lifecycle owner are each passed on to the
 * child. A change the child reports through field slot 0 sets a bit in helpDirtyFlags. Setting a
 * variable only stores it and schedules nothing.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public  class TaxiLiveRideHelpViewBindingImpl extends TaxiLiveRideHelpViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Declares that view index 0 holds one include, inflated from
        // taxi_new_live_ride_help_view, whose binding lands in slot 1 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"taxi_new_live_ride_help_view"},
            new int[] {1},
            new int[] {com.syvitia.quickride.R.layout.taxi_new_live_ride_help_view});
    }

    public TaxiLiveRideHelpViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 2 leaves slot 0 for the root and slot 1 for the included binding; no id-only
        // views are mapped, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private TaxiLiveRideHelpViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for watching the included binding; it reaches onFieldChange
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.syvitia.quickride.databinding.TaxiNewLiveRideHelpViewBinding) bindings[1]
            );
        // Registers the child so its changes come back through onFieldChange.
        setContainedBinding(this.helpRl);
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, then invalidates the child too, so the next pass refreshes both.
                helpDirtyFlags = 0x10L;
        }
        helpRl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (helpDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (helpRl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideHelpView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setView(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideHelpView View) {
        this.mView = View;
    }
    public void setViewmodel(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the included binding, is handled; any other slot returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHelpRl((com.syvitia.quickride.databinding.TaxiNewLiveRideHelpViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpRl(com.syvitia.quickride.databinding.TaxiNewLiveRideHelpViewBinding HelpRl, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is requested; any other field id
        // from the child is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    helpDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change reported during
            // the child's pass leaves a new bit set.
            helpDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(helpRl);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the child, so both bindings observe with one owner.
        helpRl.setLifecycleOwner(lifecycleOwner);
    }
    // pending rebind bits; starts with every bit set
    public  long helpDirtyFlags = 0xffffffffffffffffL;
}

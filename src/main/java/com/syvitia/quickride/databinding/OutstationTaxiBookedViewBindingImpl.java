/*
 * Concrete binding for the booked taxi layout. The static tables give 9 slots: the root at 0, the
 * fare change include's binding at 1, and views found by id in slots 2 to 8. The constructor
 * resolves them in one pass and hands them to the parent in parameter order. Only the included
 * binding is observed: its changes set a dirty bit, and executeBindings clears the bits and runs
 * the include's pending bindings. The three variables are stored without marking anything dirty.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.OutStationTaxiBookedView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class OutstationTaxiBookedViewBindingImpl extends OutstationTaxiBookedViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits directly under root slot 0, and its binding lands in slot 1, which
        // becomes taxiFareChangeLyt.
        sIncludes.setIncludes(
            0, new String[] {"taxi_fare_change_view"}, new int[] {1}, new int[] {R.layout.taxi_fare_change_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are found by id; for example, R.id.cancel yields slot 7, which is passed as
        // the cancel argument.
        sViewsWithIds.put(R.id.outstation_taxi_booked_ll, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.booking_description, 4);
        sViewsWithIds.put(R.id.actionView, 5);
        sViewsWithIds.put(R.id.reschedule, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.view_devider, 8);
    }

    public OutstationTaxiBookedViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves all 9 slots first, because the array must exist before the private
        // constructor's super call reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OutstationTaxiBookedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, which taxiFareChangeLyt uses.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.syvitia.quickride.databinding.TaxiFareChangeViewBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers the include as local field 0, so its changes reach onFieldChange; the line
        // above cleared the tag used to locate the root slot.
        setContainedBinding(this.taxiFareChangeLyt);
        // Attaches this binding to the root view, so later lookups for that view return it.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x10 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is set only here, apart from bit 0x1 for include changes; it makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the included fare change binding, so a full refresh reaches its views.
        taxiFareChangeLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending even when this binding's own flags are zero.
        if (taxiFareChangeLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4, 8 and 12 select the fragment, the view and the view model. Any other id returns
        // false, and an object of the wrong class throws ClassCastException.
        if (4 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (8 == variableId) {
            setView((OutStationTaxiBookedView) variable);
        }
        else if (12 == variableId) {
            setViewmodel((TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setView(OutStationTaxiBookedView View) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setViewmodel(TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        taxiFareChangeLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, taxiFareChangeLyt, is registered; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaxiFareChangeLyt((com.syvitia.quickride.databinding.TaxiFareChangeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxiFareChangeLyt(com.syvitia.quickride.databinding.TaxiFareChangeViewBinding TaxiFareChangeLyt, int fieldId) {
        // For fieldId 0 this sets bit 0x1, and returning true lets the base class schedule a
        // rebind; any other field id is ignored.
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
            // Clears the bits first, so a change arriving afterwards marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // Runs the include's bindings, which the library skips when the include has none pending;
        // this binding has no expressions of its own.
        executeBindingsOn(taxiFareChangeLyt);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the taxi booking received layout. Its constructor maps ten id-tagged views
 * plus one included fare change binding into a twelve-slot array, registers that child binding as
 * its only observed field, and invalidates itself. Dirty state is a bit mask guarded by the
 * instance lock: invalidateAll sets 0x10, a change of the child binding sets 0x1, and
 * executeBindings clears the mask and then runs the child's pending bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child, so both
 * bindings refresh and report pending work together.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiBookingReceivedView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

public class TaxiBookingReceivedViewBindingImpl extends TaxiBookingReceivedViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the twelve slots. The include is declared under slot 0, the root, and its
        // binding from R.layout.taxi_fare_change_view is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"taxi_fare_change_view"},
            new int[] {1},
            new int[] {R.layout.taxi_fare_change_view});
        // Slots 2 to 11 hold the plain views because slot 1 is taken by the include. For example,
        // R.id.title maps to bindings[2] and becomes the title field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ride_id, 3);
        sViewsWithIds.put(R.id.outstation_taxi_booked_ll, 4);
        sViewsWithIds.put(R.id.booking_description_rl, 5);
        sViewsWithIds.put(R.id.booking_description, 6);
        sViewsWithIds.put(R.id.vehicle_icon, 7);
        sViewsWithIds.put(R.id.actionView, 8);
        sViewsWithIds.put(R.id.reschedule, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.view_devider, 11);
    }
    /**
     * The value -1 sets all bits until the constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    public TaxiBookingReceivedViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 12 covers the root, the included binding and ten views. sIncludes lets
        // mapBindings create the child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TaxiBookingReceivedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observer slot, which is used for the included
        // binding at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.syvitia.quickride.databinding.TaxiFareChangeViewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[11]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers the child binding as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.taxiFareChangeLyt);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        // Invalidating the child as well means both bindings rebind on the next pass.
        taxiFareChangeLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child also counts, even when this binding's own flag is clear.
        if (taxiFareChangeLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6, 10 and 14 route to the three setters. Any other id returns false, so the caller
        // knows this binding did not take the variable.
        if (6 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else if (10 == variableId) {
            setView((TaxiBookingReceivedView) variable);
        }
        else if (14 == variableId) {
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
    public void setView(TaxiBookingReceivedView View) {
        this.mView = View;
    }
    @Override
    public void setViewmodel(TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so it observes under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        taxiFareChangeLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTaxiFareChangeLyt((com.syvitia.quickride.databinding.TaxiFareChangeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaxiFareChangeLyt(TaxiFareChangeViewBinding TaxiFareChangeLyt, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 and returns true, which tells the framework to schedule a
                    // rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // After clearing its own flag, runs the child binding's pending work so the included
        // layout is refreshed in the same pass.
        ViewDataBinding.executeBindingsOn(taxiFareChangeLyt);
    }
}

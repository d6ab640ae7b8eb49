/*
 * Binds the rental details card, which includes the travelled-locations layout twice, as a start
 * point and an end point. This binding has no expressions of its own: it acts as the container of
 * both included bindings and passes on invalidation, pending checks, lifecycle owners and
 * execution to them. Changes reported by the children set dirty bits 0x1 or 0x2, while the
 * fragment and viewmodel setters only store references.
 */
package com.syvitia.quickride.databinding;

import android.view.View;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class TaxiLiveRideRentalDetailsCardViewBindingImpl extends TaxiLiveRideRentalDetailsCardViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 slots cover indices 0 through 8. setIncludes says that the view in slot 1 contains
        // two copies of the travelled-locations layout, stored in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1, new String[] {"taxi_ride_passenger_travelled_locations", "taxi_ride_passenger_travelled_locations"},
            new int[] {2, 3},
            new int[] {com.syvitia.quickride.R.layout.taxi_ride_passenger_travelled_locations,
                com.syvitia.quickride.R.layout.taxi_ride_passenger_travelled_locations});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 hold the views that are only looked up by id.
        sViewsWithIds.put(com.syvitia.quickride.R.id.package_details, 4);
        sViewsWithIds.put(com.syvitia.quickride.R.id.rental_package, 5);
        sViewsWithIds.put(com.syvitia.quickride.R.id.scroll_icon, 6);
        sViewsWithIds.put(com.syvitia.quickride.R.id.scroll_view, 7);
        sViewsWithIds.put(com.syvitia.quickride.R.id.next_stop_address_recycler, 8);
    }
    // dirty flags: 0x1 = rentalStartPoint, 0x2 = rentalEndPoint, 0x10 = full rebind requested
    public long mDirtyFlags = -1L;

    public TaxiLiveRideRentalDetailsCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TaxiLiveRideRentalDetailsCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match onFieldChange cases 0 and 1. The constructor passes slot 3 as
        // rentalEndPoint and slot 2 as rentalStartPoint.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.syvitia.quickride.databinding.TaxiRidePassengerTravelledLocationsBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.syvitia.quickride.databinding.TaxiRidePassengerTravelledLocationsBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.syvitia.quickride.androidapp.util.MaxHeightScrollView) bindings[7]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Makes this binding the container of each included binding so that their rebinds go
        // through this one.
        setContainedBinding(this.rentalEndPoint);
        setContainedBinding(this.rentalStartPoint);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit, and it replaces any other pending bits.
                mDirtyFlags = 0x10L;
        }
        // The children must be invalidated too, or their own views would keep stale values.
        rentalStartPoint.invalidateAll();
        rentalEndPoint.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child has any.
        if (rentalStartPoint.hasPendingBindings()) {
            return true;
        }
        if (rentalEndPoint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts ids 4 and 12; id 8, which the pool-taxi binding accepts, returns false here.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment) {
        // Only stores the reference, with no dirty bit and no rebind.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to both children so that their own bindings observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rentalStartPoint.setLifecycleOwner(lifecycleOwner);
        rentalEndPoint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.syvitia.quickride.databinding.TaxiRidePassengerTravelledLocationsBinding startPoint = (com.syvitia.quickride.databinding.TaxiRidePassengerTravelledLocationsBinding) object;
                // Only fieldId 0 marks the start point dirty (0x1); any other field id returns
                // false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                com.syvitia.quickride.databinding.TaxiRidePassengerTravelledLocationsBinding endPoint = (com.syvitia.quickride.databinding.TaxiRidePassengerTravelledLocationsBinding) object;
                // Handles the end point through a helper that sets bit 0x2 for fieldId 0.
                return onChangeRentalEndPoint(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeRentalEndPoint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without reading them, since this binding sets no values of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in the start point first and then in the end point.
        executeBindingsOn(rentalStartPoint);
        executeBindingsOn(rentalEndPoint);
    }
}

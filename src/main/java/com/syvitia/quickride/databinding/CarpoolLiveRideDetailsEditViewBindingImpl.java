/*
 * Concrete binding for the carpool live ride details edit layout. The constructor collects the
 * layout's views into an array indexed by the id table, passes them to the parent in its parameter
 * order, and then marks the binding dirty. A single dirty-flag word links the methods:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * writing anything into any view. The fragment and view model setters only store their argument
 * and do not request a rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

public class CarpoolLiveRideDetailsEditViewBindingImpl extends CarpoolLiveRideDetailsEditViewBinding  {

    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is reserved for
     * the root, so the 16 entries fill slots 1 to 16.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.group_type_tittle, 2);
        sViewsWithIds.put(R.id.ride_id, 3);
        sViewsWithIds.put(R.id.outstation_trip_type, 4);
        sViewsWithIds.put(R.id.from_location_rl, 5);
        sViewsWithIds.put(R.id.iv_green_circle, 6);
        sViewsWithIds.put(R.id.from_location, 7);
        sViewsWithIds.put(R.id.edit_from_location_iv, 8);
        sViewsWithIds.put(R.id.to_location_rl, 9);
        sViewsWithIds.put(R.id.iv_red_circle, 10);
        sViewsWithIds.put(R.id.to_location, 11);
        sViewsWithIds.put(R.id.to_location_edit_iv, 12);
        sViewsWithIds.put(R.id.edit_type_km_rl, 13);
        sViewsWithIds.put(R.id.vehicle_reg_no_tv, 14);
        sViewsWithIds.put(R.id.distance_tv, 15);
        sViewsWithIds.put(R.id.distance, 16);
    }

    public CarpoolLiveRideDetailsEditViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, the root plus the 16 ids above; the null argument means the layout
        // has no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private CarpoolLiveRideDetailsEditViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, the first
        // argument, distance, comes from slot 16 because R.id.distance was put at 16 above, and
        // tripAddressDetailLl is slot 0, the root itself. The leading 0 is the observable-field
        // count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[1]
            );
        // Clears the tag the root carried from the layout; setRootTag then stores this binding on
        // the root, so a later bind on the same view can find it.
        this.tripAddressDetailLl.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is nonzero, and a nonzero value is all that hasPendingBindings checks;
                // executeBindings later resets it to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold, so it sees their
        // latest write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is routed to setFragment and id 14 to setViewmodel; any other id returns
        // false, telling the caller this binding has no such variable. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (6 == variableId) {
            setFragment((RideViewParentFragment) variable);
        }
        else if (14 == variableId) {
            setViewmodel((CarpoolLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RideViewParentFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable CarpoolLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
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

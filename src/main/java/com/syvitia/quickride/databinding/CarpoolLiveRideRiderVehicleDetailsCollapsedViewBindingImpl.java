/*
 * Builds the collapsed vehicle details binding: three view ids map to slots 1 to 3, and the root
 * LinearLayout sits in slot 0. mapBindings fills a four-slot array, which the private constructor
 * splits among the base fields. Since no observable fields are tracked and no view is written, the
 * only state is mDirtyFlags, set nonzero by invalidateAll and zeroed by executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

import de.hdodenhof.circleimageview.CircleImageView;


import androidx.databinding.DataBindingComponent;
public class CarpoolLiveRideRiderVehicleDetailsCollapsedViewBindingImpl extends CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_rider_image_full_screen, 1);
        sViewsWithIds.put(R.id.live_rider_name_full_screen, 2);
        sViewsWithIds.put(R.id.live_rider_vehicle_info_full_screen, 3);
    }

    // Pending-change bits; -1 until the first rebind.
    public long mDirtyFlags = -1L;

    public CarpoolLiveRideRiderVehicleDetailsCollapsedViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 0 through 3; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CarpoolLiveRideRiderVehicleDetailsCollapsedViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // No observable fields; slots 1, 2 and 3 go to the image, name and vehicle info views, in
        // the order the id table gives them.
        super(component, root, 0, (CircleImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Leaves a rebind pending from the start, and the first executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags outright, under the lock shared with executeBindings and
            // hasPendingBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 4 and 12 are the only ones accepted; any other returns false and leaves both fields as
     * they were.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((RideViewParentFragment) variable);
        } else if (12 == variableId) {
            setViewmodel((CarpoolLiveRideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(RideViewParentFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(CarpoolLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags so hasPendingBindings returns false until the next invalidateAll; no view
     * is updated.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}

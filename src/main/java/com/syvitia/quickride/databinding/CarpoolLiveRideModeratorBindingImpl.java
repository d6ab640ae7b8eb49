/*
 * Builds the moderator binding over an inflated view tree. A static table maps five view ids to
 * slots, mapBindings fills a slot array from it, and the private constructor hands the slots to
 * the base class. Nothing here copies a variable into a view, so executeBindings only clears the
 * dirty flags that invalidateAll set.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
public class CarpoolLiveRideModeratorBindingImpl extends CarpoolLiveRideModeratorBinding {

    /**
     * Slots 1 to 5 index the array mapBindings returns; slot 0 holds the root layout and needs no
     * entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allow_ride_rl, 1);
        sViewsWithIds.put(R.id.iv_ride_moderation, 2);
        sViewsWithIds.put(R.id.ride_moderator_text, 3);
        sViewsWithIds.put(R.id.ride_moderator_desc, 4);
        sViewsWithIds.put(R.id.toggle_switch_enabledride_moderation, 5);
    }

    // Pending-change bits; -1 until the first rebind.
    public long mDirtyFlags = -1L;

    public CarpoolLiveRideModeratorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }


    private CarpoolLiveRideModeratorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 4 goes to
        // rideModeratorDesc and slot 3 to rideModeratorText, as the id table says; the 0 means no
        // observable fields.
        super(component, root, 0, (RelativeLayout) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (RelativeLayout) bindings[0], (SwitchCompat) bindings[5]);
        this.rlRideModeration.setTag(null);

        setRootTag(root);

        // Ends construction with nonzero flags and a rebind requested, so hasPendingBindings stays
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Stores the reference only, without touching mDirtyFlags or requesting a rebind.
     */
    @Override
    public void setFragment(RideViewParentFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(CarpoolLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * No observable fields are tracked here, so every change callback is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}

/*
 * Binds the carpool live-ride content layout, whose CoordinatorLayout root includes the top view,
 * bottom sheet and pip view layouts. This class binds no views of its own. Invalidation, pending
 * checks, lifecycle owner and executeBindings are passed on to the three nested bindings. A change
 * reported by any of them sets its own bit in a long mask guarded by this object's lock.
 * setFragment and setViewmodel store their value in the inherited fields.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class CarpoolLiveRideContentViewBindingImpl extends CarpoolLiveRideContentViewBinding  {

    /**
     * Four slots: the root at 0, and three layouts included under it that fill slots 1, 2 and 3 in
     * the order of the names.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"carpool_live_ride_top_view", "bottom_sheet_live_ride", "live_ride_pip_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.carpool_live_ride_top_view,
                R.layout.bottom_sheet_live_ride,
                R.layout.live_ride_pip_view});
    }

    public CarpoolLiveRideContentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, because the only slots needed are the root and the three includes
        // described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private CarpoolLiveRideContentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed local field count, one per nested binding, matching cases 0 to 2 in
        // onFieldChange. Argument order is not slot order: bottom sheet is slot 2, top view slot
        // 1, pip view slot 3.
        super(bindingComponent, root, 3
            , (com.syvitia.quickride.databinding.BottomSheetLiveRideBinding) bindings[2]
            , (com.syvitia.quickride.databinding.CarpoolLiveRideTopViewBinding) bindings[1]
            , (com.syvitia.quickride.databinding.LiveRidePipViewBinding) bindings[3]
            );
        // Registers each nested binding as a child of this one; the root's tag is cleared after
        // mapping.
        setContainedBinding(this.bottomSheetLiveRide);
        setContainedBinding(this.carpoolLiveRideTopView);
        setContainedBinding(this.liveRidePipView);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x20 alone, then invalidates top view, bottom sheet and pip view
     * before requesting a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        carpoolLiveRideTopView.invalidateAll();
        bottomSheetLiveRide.invalidateAll();
        liveRidePipView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is nonzero or any of the three nested bindings has pending
     * work; only the mask read holds the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (carpoolLiveRideTopView.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetLiveRide.hasPendingBindings()) {
            return true;
        }
        if (liveRidePipView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the pip view, 1 the top view, 2 the bottom sheet. With fieldId 0 each sets
     * bit 0x1, 0x2 or 0x4 and returns true; otherwise the result is false. For example, the top
     * view reporting fieldId 0 turns a clear mask into 0x2, and hasPendingBindings then returns
     * true.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.syvitia.quickride.databinding.LiveRidePipViewBinding pipViewBinding = (com.syvitia.quickride.databinding.LiveRidePipViewBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                com.syvitia.quickride.databinding.CarpoolLiveRideTopViewBinding topViewBinding = (com.syvitia.quickride.databinding.CarpoolLiveRideTopViewBinding) object;
                return onChangeCarpoolLiveRideTopView(fieldId);
            case 2 :
                com.syvitia.quickride.databinding.BottomSheetLiveRideBinding bottomSheetBinding = (com.syvitia.quickride.databinding.BottomSheetLiveRideBinding) object;
                return onChangeBottomSheetLiveRide(fieldId);
        }
        return false;
    }
    public final boolean onChangeCarpoolLiveRideTopView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomSheetLiveRide(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to all three nested bindings so they observe data under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        carpoolLiveRideTopView.setLifecycleOwner(lifecycleOwner);
        bottomSheetLiveRide.setLifecycleOwner(lifecycleOwner);
        liveRidePipView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable ids 4 (fragment) and 12 (viewmodel); any other id returns false
     * without a change, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((RideViewParentFragment) variable);
        }
        else if (12 == variableId) {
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

    /**
     * Clears the mask without reading it, because no bit selects any work of its own here. It then
     * runs the nested bindings in the order top view, bottom sheet, pip view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(carpoolLiveRideTopView);
        executeBindingsOn(bottomSheetLiveRide);
        executeBindingsOn(liveRidePipView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveRidePipView
        flag 1 (0x2L): carpoolLiveRideTopView
        flag 2 (0x4L): bottomSheetLiveRide
        flag 5 (0x20L): set by invalidateAll
    flag mapping end*/
}
